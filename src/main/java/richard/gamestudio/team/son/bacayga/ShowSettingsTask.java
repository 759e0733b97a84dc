package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.nguyen.SettingsDialog;

class ShowSettingsTask implements Runnable {
    final TableBaseActivity activity;
    private final int helpId;

    ShowSettingsTask(TableBaseActivity host, int helpId) {
        this.activity = host;
        this.helpId = helpId;
    }

    @Override
    public void run() {
        // Select opens the help for helpId. Cancel runs the activity's onGameStart again.
        SettingsDialog dialog = new SettingsDialog(activity, new SettingsHelpCallback(this, helpId), new SettingsCancelCallback(this));
        dialog.show();
    }
}
