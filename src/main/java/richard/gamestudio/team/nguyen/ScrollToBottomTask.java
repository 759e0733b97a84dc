/*
 * Scrolls the chat ScrollView to its bottom. SetupChatTask posts it after adding the message
 * views.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;
import android.widget.ScrollView;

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
		this.scrollView.fullScroll(View.FOCUS_DOWN);
	}
}
