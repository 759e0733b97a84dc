package richard.gamestudio.team.nguyen.game;

/**
 * The lists were filled by PacketDispatcher before this task was posted.
 */
class ListTask implements Runnable {
    final PacketDispatcher dispatcher;

    ListTask(PacketDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (DuanguaModelSync.listCallback != null) {
            DuanguaModelSync.listCallback.run2();
        }
    }
}
