package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.Action;

class SlotSelectCallback implements Action {
    final ShowSlotDialogTask task;
    private final int slot;

    SlotSelectCallback(ShowSlotDialogTask host, int initValue) {
        this.task = host;
        this.slot = initValue;
    }

    @Override
    public void run2() {
        // Opens help directly, bypassing the three-close limit that showHelpIfNeeded applies.
        task.activity.showHelpDialog(slot);
    }
}
