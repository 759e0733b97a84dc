package richard.gamestudio.engine;

import unnamed.InviteDialogs;

/**
 * Carries the fields of a 909 packet, already read on the network thread, to showRoomInviteDialog on
 * the UI thread.
 */
class RoomInviteTask implements Runnable {
    private  final short roomId;
    private  final String inviterName;
    private  final long bet;
    private  final String password;

    RoomInviteTask(short roomId, String inviterName, long bet, String password) {
        this.roomId = roomId;
        this.inviterName = inviterName;
        this.bet = bet;
        this.password = password;
    }

    @Override
    public void run() {
        InviteDialogs.showRoomInviteDialog(roomId, inviterName, bet, password);
    }
}
