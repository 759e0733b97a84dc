package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;

class TableStateTask implements Runnable {
    final PacketDispatcher dispatcher;
    private final Packet packet;

    TableStateTask(PacketDispatcher dispatcher, Packet packet) {
        this.dispatcher = dispatcher;
        this.packet = packet;
    }

    @Override
    public void run() {
        // Parses the full state on the UI thread, then notifies; a null tableStateCallback only skips
        // the notice.
        DuanguaModelSync.readState(this.packet);
        if (DuanguaModelSync.tableStateCallback != null) {
            DuanguaModelSync.tableStateCallback.run2();
        }
    }
}
