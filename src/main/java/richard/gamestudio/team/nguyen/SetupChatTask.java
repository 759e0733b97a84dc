package richard.gamestudio.team.nguyen;

import android.graphics.Color;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.R;

/**
 * Prepares the table chat dialog. It attaches the emoticon grid and its click handler. It then
 * replays ChatState.pendingMessages into the content layout as yellow text views and posts a
 * scroll to the bottom.
 */
class SetupChatTask
implements Runnable
{
	final Dialog_chatTable owner;
	
	SetupChatTask(Dialog_chatTable owner)
	{
		this.owner = owner;
	}
	
	public void run()
	{
		ScrollView scrollView = 
			(ScrollView)Dialog_chatTable.dialog.findViewById(R.id.scrollView1);
    	GridView gridView = 
    		(GridView)Dialog_chatTable.dialog.findViewById(R.id.chat_game_gridEmoticon);
    	gridView.setAdapter(new EmoticonAdapter(this.owner, this.owner.context));
    	gridView.setOnItemClickListener(new EmoticonClickListener(this));
    	for (int i = 0; i < ChatState.pendingMessages.size(); i++)
        {
    		String str = (String)ChatState.pendingMessages.elementAt(i);
    		// Messages that begin with emoticonTitle are skipped, so emoticon messages are not
    		// shown as text. The length check keeps substring from throwing on shorter messages.
    		if ((str.length() >= this.owner.emoticonTitle.length()) && 
    				(str.substring(0, this.owner.emoticonTitle.length()).equals(this.owner.emoticonTitle))) {
    			continue;
    		}
    		TextView textView = new TextView(this.owner.context);
    		textView.setTextColor(Color.parseColor("#FFFA8C"));
    		textView.setText((CharSequence)ChatState.pendingMessages.elementAt(i));
    		this.owner.contentLayout.addView(textView);
        }
    	// Posted so it runs on a later pass of the message queue, after the new views have been
    	// laid out.
    	scrollView.post(new ScrollToBottomTask(this, scrollView));
	}
}
