package richard.gamestudio.team.son;

/**
 * Each run builds a fresh guide dialog for helpId, with the activity as its context.
 */
class HelpCounterTask implements Runnable
{
	
	final SonBaseActivity activity;
	private final int helpId;
	
	HelpCounterTask(SonBaseActivity activity, int helpId)
	{
		this.activity = activity;
		this.helpId = helpId;
	}
	@Override
	public void run()
	{
		HelpCountTask hct = new HelpCountTask(this, activity, helpId);
		hct.showGuide(helpId);
	}
}
