package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;

class ResultTask implements Runnable {
    final PacketDispatcher dispatcher;
    private final Packet packet;

    ResultTask(PacketDispatcher dispatcher, Packet packet) {
        this.dispatcher = dispatcher;
        this.packet = packet;
    }

    @Override
    public void run() {
        // Parses the full state on the UI thread, then notifies; a null resultCallback only skips
        // the notice.
        DuanguaModelSync.readState(this.packet);
        if (DuanguaModelSync.resultCallback != null) {
            DuanguaModelSync.resultCallback.run2();
        }
    }
}
