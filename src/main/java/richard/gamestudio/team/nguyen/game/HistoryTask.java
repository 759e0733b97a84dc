package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;

class HistoryTask implements Runnable {
    final PacketDispatcher dispatcher;
    private final Packet packet;

    HistoryTask(PacketDispatcher dispatcher, Packet packet) {
        this.dispatcher = dispatcher;
        this.packet = packet;
    }

    @Override
    public void run() {
        // The packet goes to historyCallback unread; without a callback it is dropped.
        if (DuanguaModelSync.historyCallback != null) {
            DuanguaModelSync.historyCallback.onMessage(this.packet);
        }
    }
}
