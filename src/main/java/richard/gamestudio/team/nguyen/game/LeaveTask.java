package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;

class LeaveTask implements Runnable {
    final PacketDispatcher dispatcher;
    private final Packet packet;

    LeaveTask(PacketDispatcher dispatcher, Packet packet) {
        this.dispatcher = dispatcher;
        this.packet = packet;
    }

    @Override
    public void run() {
        // The packet goes to leaveCallback unread; without a callback it is dropped.
        if (DuanguaModelSync.leaveCallback != null) {
            DuanguaModelSync.leaveCallback.onMessage(this.packet);
        }
    }
}
