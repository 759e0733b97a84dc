/*
 * Runnable posted by showHelpDialog that opens help page helpIndex in a HelpDialog. Closing that
 * dialog bumps the Help<id> counter.
 */
package richard.gamestudio.team.son.bacayga;

class ShowHelpTask implements Runnable {
    final TableBaseActivity activity;
    private final int helpIndex;

    ShowHelpTask(TableBaseActivity host, int helpId) {
        this.activity = host;
        this.helpIndex = helpId;
    }

    @Override
    public void run() {
        HelpDialog dialog = new HelpDialog(this, activity, helpIndex);
        dialog.showGuide(helpIndex);
    }
}
