/*
 * Action that calls the activity's onGameStart hook when run; in BaCayGa_Activity that hook is
 * empty.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.Action;

class SettingsCancelCallback implements Action {
    final ShowSettingsTask task;

    SettingsCancelCallback(ShowSettingsTask host) {
        this.task = host;
    }

    @Override
    public void run2() {
        task.activity.onGameStart();
    }
}
