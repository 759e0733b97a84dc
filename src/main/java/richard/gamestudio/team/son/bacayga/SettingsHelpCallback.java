/*
 * Action that opens help page helpId through showHelpDialog. Unlike showHelpIfNeeded, it opens the
 * page whatever the stored close count is.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.Action;

class SettingsHelpCallback implements Action {
    final ShowSettingsTask task;
    private final int helpId;

    SettingsHelpCallback(ShowSettingsTask host, int helpId) {
        this.task = host;
        this.helpId = helpId;
    }

    @Override
    public void run2() {
        task.activity.showHelpDialog(helpId);
    }
}
