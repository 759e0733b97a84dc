/*
 * Runnable posted by showMessageWithCallback. On the UI thread it builds a ConfirmDialog with the
 * given text, passing the caller's action and a NoOpCallback bound to this task as the second
 * action, then shows it.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.Action;
import richard.gamestudio.team.nguyen.ConfirmDialog;

class ShowConfirmTask implements Runnable {
    final TableBaseActivity activity;
    private final String text;
    private final Action callback;

    ShowConfirmTask(TableBaseActivity activity, String text, Action callback) {
        this.activity = activity;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ConfirmDialog(activity, text,
                callback,
                new NoOpCallback(this)).show();
    }
}
