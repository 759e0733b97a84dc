package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.Action;

/**
 * OK action of the exit confirmation: leaves the table for the lobby.
 */
class LeaveCallback implements Action {
    final TableBaseActivity activity;

    LeaveCallback(TableBaseActivity host) {
        this.activity = host;
    }

    @Override
    public void run2() {
        activity.leaveTable();
    }
}
