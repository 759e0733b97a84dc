package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.Action;

/**
 * OK action of the exit confirmation: leaves the table.
 */
class ExitConfirmAction implements Action {
    final BauCua_Activity activity;

    ExitConfirmAction(BauCua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        activity.closeGame();
    }
}
