/*
 * When run, opens a HelpCountDialog that shows the guide for helpId and counts each close under
 * that id's preference key.
 */
package richard.gamestudio.team.son;

class ShowHelpDialogTask implements Runnable
{
	
	final SonBaseActivity activity;
	private final int helpId;
	
	ShowHelpDialogTask(SonBaseActivity activity, int helpId)
	{
		this.activity = activity;
		this.helpId = helpId;
	}
	@Override
	public void run()
	{
		HelpCountDialog dialog = new HelpCountDialog(this, activity, helpId);
		dialog.showGuide(helpId);
	}
}
