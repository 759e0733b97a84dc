package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.duangua.DuanguaUtils;

class OwnerTask implements Runnable {
    final PacketDispatcher dispatcher;
    private final Packet packet;

    OwnerTask(PacketDispatcher dispatcher, Packet packet) {
        this.dispatcher = dispatcher;
        this.packet = packet;
    }

    @Override
    public void run() {
        // ownerSessionId is read as a short on the UI thread before ownerCallback runs.
        DuanguaUtils.ownerSessionId = this.packet.readShort();
        if (DuanguaModelSync.ownerCallback != null) {
            DuanguaModelSync.ownerCallback.run2();
        }
    }
}
