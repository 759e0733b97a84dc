package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;

class ChatTask implements Runnable {
    final PacketDispatcher dispatcher;
    private final Packet packet;

    ChatTask(PacketDispatcher dispatcher, Packet packet) {
        this.dispatcher = dispatcher;
        this.packet = packet;
    }

    @Override
    public void run() {
        // The packet goes to chatCallback unread; without a callback it is dropped.
        if (DuanguaModelSync.chatCallback != null) {
            DuanguaModelSync.chatCallback.onMessage(this.packet);
        }
    }
}
