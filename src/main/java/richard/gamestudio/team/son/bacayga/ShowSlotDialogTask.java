package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.nguyen.SettingsDialog;

class ShowSlotDialogTask implements Runnable {
    final TableBaseActivity activity;
    private final int slot;

    ShowSlotDialogTask(TableBaseActivity host, int initValue) {
        this.activity = host;
        this.slot = initValue;
    }

    @Override
    public void run() {
        // Select opens help for slot. Cancel runs the activity's onGameStart again.
        SettingsDialog dialog = new SettingsDialog(activity, new SlotSelectCallback(this, slot), new SlotCancelCallback(this));
        dialog.show();
    }
}
