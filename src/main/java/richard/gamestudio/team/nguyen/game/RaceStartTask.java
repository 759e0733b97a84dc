/*
 * Posted after command 968 has been fully parsed; runs raceStartCallback on the UI thread if it is
 * set.
 */
package richard.gamestudio.team.nguyen.game;

class RaceStartTask implements Runnable {
    final PacketDispatcher dispatcher;

    RaceStartTask(PacketDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (DuanguaModelSync.raceStartCallback != null) {
            DuanguaModelSync.raceStartCallback.run2();
        }
    }
}
