/*
 * Handles clicks in the table chat dialog. The close button dismisses the shared static dialog,
 * and the chat button sends the input text. Any other view shows the "Đang cập nhật" toast.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;

class ChatClickListener
implements View.OnClickListener
{
	final Dialog_chatTable owner;
	
	ChatClickListener(Dialog_chatTable owner)
	{
		this.owner = owner;
	}
	
	public void onClick(View view){
		switch (view.getId()){
			default: 
				BaseStudioActivity.instance.showToast("Đang cập nhật");
				break;
			case R.id.chat_game_btnClose: 
				Dialog_chatTable.dialog.dismiss();
				break;
			case R.id.chat_game_btnChat: 
				// Empty input is ignored, but whitespace-only text is still sent.
				if (!this.owner.inputField.getText().toString().equals("")) {
					this.owner.sendMessage(this.owner.inputField.getText().toString());
				}
				break;
		}
	}
}
