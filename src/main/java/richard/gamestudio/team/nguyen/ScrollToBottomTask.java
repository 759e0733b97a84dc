package richard.gamestudio.team.nguyen;

import android.widget.ScrollView;

/**
 * fullScroll runs from a post, after the pending layout pass.
 */
class ScrollToBottomTask
implements Runnable
{
	final SetupChatTask owner;
	private final ScrollView scrollView;
	
	ScrollToBottomTask(SetupChatTask owner, ScrollView scrollView)
	{
		this.owner = owner;
		this.scrollView = scrollView;
	}
	
	public void run()
	{
		// 130 = View.FOCUS_DOWN
		this.scrollView.fullScroll(130);
	}
}
