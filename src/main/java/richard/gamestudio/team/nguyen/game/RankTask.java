package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;

class RankTask implements Runnable {
    final PacketDispatcher dispatcher;
    private final Packet packet;

    RankTask(PacketDispatcher dispatcher, Packet packet) {
        this.dispatcher = dispatcher;
        this.packet = packet;
    }

    @Override
    public void run() {
        // The packet goes to rankCallback unread; without a callback it is dropped.
        if (DuanguaModelSync.rankCallback != null) {
            DuanguaModelSync.rankCallback.onMessage(this.packet);
        }
    }
}
