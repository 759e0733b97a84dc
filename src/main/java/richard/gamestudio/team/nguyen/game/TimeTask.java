package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.duangua.DuanguaUtils;

class TimeTask implements Runnable {
    final PacketDispatcher dispatcher;
    private final Packet packet;

    TimeTask(PacketDispatcher dispatcher, Packet packet) {
        this.dispatcher = dispatcher;
        this.packet = packet;
    }

    @Override
    public void run() {
        // ownerSessionId is read as a short on the UI thread before timeCallback runs.
        DuanguaUtils.ownerSessionId = this.packet.readShort();
        if (DuanguaModelSync.timeCallback != null) {
            DuanguaModelSync.timeCallback.run2();
        }
    }
}
