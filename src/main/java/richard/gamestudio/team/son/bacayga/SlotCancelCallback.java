package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.Action;

class SlotCancelCallback implements Action {
    final ShowSlotDialogTask task;

    SlotCancelCallback(ShowSlotDialogTask host) {
        this.task = host;
    }

    @Override
    public void run2() {
        // onGameStart already ran once during resource loading, so this is a second call.
        task.activity.onGameStart();
    }
}
