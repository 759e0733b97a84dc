/*
 * Handles a tap on an invite-list row. It sends invite packet 908 with that player's id and the
 * inviter name, then removes the row from the shared static playerList and rebinds the list view
 * with a new adapter.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;
import android.widget.AdapterView;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

class InviteItemClickListener implements AdapterView.OnItemClickListener {
	final InviteListLoader loader;
	InviteItemClickListener(InviteListLoader loader) {
		this.loader = loader;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Packet packet = new Packet((short) 908);
		// The id is read before the remove below, because removal shifts later rows down and
		// position would then name the next player.
		packet.writeShort(((PlayerInfo) Dialog_InvitePlayer.playerList.get(position)).playerId.shortValue());
		packet.writeString(Dialog_InvitePlayer.inviterName);
		BaseStudioActivity.session.send(packet);
		// Xoa invite 
		Dialog_InvitePlayer.playerList.remove(position);
		Dialog_InvitePlayer.playerAdapter.notifyDataSetChanged();
		Dialog_InvitePlayer.playerAdapter = new PlayerListAdapter(
				Dialog_InvitePlayer.context,
				R.layout.custom_friend_item,
				Dialog_InvitePlayer.playerList);
		Dialog_InvitePlayer.playerListView.setAdapter(Dialog_InvitePlayer.playerAdapter); 
		
	}
	
}
