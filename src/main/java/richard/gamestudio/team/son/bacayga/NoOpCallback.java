package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.Action;

/**
 * Action whose run2 does nothing; it fills the second action slot of the dialog built by
 * ShowConfirmTask.
 */
class NoOpCallback implements Action {
    final ShowConfirmTask parent;

    NoOpCallback(ShowConfirmTask task) {
        this.parent = task;
    }

    @Override
    public void run2() {
    }
}
