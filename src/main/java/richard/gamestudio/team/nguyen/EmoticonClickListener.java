/*
 * Sends the name of the tapped emoticon as a chat message and closes the chat dialog. The name
 * comes from ChatState.emoticonNames at the cell's position, so that array must line up index for
 * index with emoticonIds.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;
import android.widget.AdapterView;

import ong.noi.thang.game.ChatState;

class EmoticonClickListener
implements AdapterView.OnItemClickListener
{
	final SetupChatTask owner;
	
	EmoticonClickListener(SetupChatTask owner)
	{
		this.owner = owner;
	}
	
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		this.owner.owner.sendMessage(ChatState.emoticonNames[position]);
		Dialog_chatTable.dialog.dismiss();
	}
}
