/*
 * Posted for command 903 once its boolean has been read; runs refreshCallback on the UI thread
 * when it is set.
 */
package richard.gamestudio.team.nguyen.game;

class RefreshTask implements Runnable {
    final PacketDispatcher dispatcher;

    RefreshTask(PacketDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (DuanguaModelSync.refreshCallback != null) {
            DuanguaModelSync.refreshCallback.run2();
        }
    }
}
