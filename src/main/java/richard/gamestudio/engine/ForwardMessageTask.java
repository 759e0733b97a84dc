package richard.gamestudio.engine;

import unnamed.InviteDialogs;

/**
 * Carries the fields of a 909 packet, already read on the network thread, to showLeaveDialog on
 * the UI thread.
 */
class ForwardMessageTask implements Runnable {
    private  final short playerId;
    private  final String playerName;
    private  final long goldAmount;
    private  final String text;

    ForwardMessageTask(short playerId, String playerName, long goldAmount, String text) {
        this.playerId = playerId;
        this.playerName = playerName;
        this.goldAmount = goldAmount;
        this.text = text;
    }

    @Override
    public void run() {
        InviteDialogs.showLeaveDialog(playerId, playerName, goldAmount, text);
    }
}
