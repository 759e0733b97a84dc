/*
 * A task posted to the UI thread for command 965 that passes the still unread packet to
 * lotteryCallback, and does nothing when no listener is set.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;

class LotteryTask implements Runnable {
    final PacketDispatcher dispatcher;
    private final Packet packet;

    LotteryTask(PacketDispatcher dispatcher, Packet packet) {
        this.dispatcher = dispatcher;
        this.packet = packet;
    }

    @Override
    public void run() {
        if (DuanguaModelSync.lotteryCallback != null) {
            DuanguaModelSync.lotteryCallback.onMessage(this.packet);
        }
    }
}
