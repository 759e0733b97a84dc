/*
 * Posted to the UI thread for command 900: it merges the joining player into the profile list
 * through readUserJoin, then fires joinCallback if it is set.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;

class JoinTask implements Runnable {
    final PacketDispatcher dispatcher;
    private final Packet packet;

    JoinTask(PacketDispatcher dispatcher, Packet packet) {
        this.dispatcher = dispatcher;
        this.packet = packet;
    }

    @Override
    public void run() {
        DuanguaModelSync.readUserJoin(this.packet);
        if (DuanguaModelSync.joinCallback != null) {
            DuanguaModelSync.joinCallback.run2();
        }
    }
}
