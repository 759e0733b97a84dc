/*
 * Runnable posted to the UI thread by InvitePacketListener. It parses an invite-list reply into
 * Dialog_InvitePlayer.playerList, then binds a fresh adapter and click handler to the list view.
 * The list is cleared first, so each reply replaces it rather than extending it.
 */
package richard.gamestudio.team.nguyen;

import android.util.Log;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.Packet;

import unnamed.ItemData;

class InviteListLoader implements Runnable {
	final InvitePacketListener owner;
	private final Packet packet;
	InviteListLoader(InvitePacketListener owner,
			Packet packet) {
		this.owner = owner;
		this.packet = packet;
	}
	
	@Override
	public void run() {
		Dialog_InvitePlayer.playerList.clear();
		// Each player record is preceded by a true flag, and a false flag ends the list, so a
		// reply that starts with false yields an empty list. Fields must be read in the order the
		// reply writes them.
		while(packet.readBoolean()){
			PlayerInfo info = new PlayerInfo();			
			info.playerId = packet.readShort();			
			info.level = packet.readInt();
			info.name = packet.readString();
			info.gold = packet.readLong();
			info.exp = packet.readLong();
			info.status = packet.readShort();
			info.timestamp = packet.readLong();	
			info.rank = packet.readShort();
			int n = packet.readInt();
			// Item records are read in full so that the next readBoolean lands on the following
			// player's flag; a count of zero or less skips the loop.
			for (int i = 0; i < n; i++) {
				ItemData item = new ItemData();
				item.id = packet.readInt();
				item.itemId = packet.readInt();
				item.value = packet.readLong();
				item.count = packet.readInt();
				item.timeOut = packet.readLong();
				item.endTime = packet.readLong();				
			}
			Dialog_InvitePlayer.playerList.add(info);			
		}
		Log.e("==============","  listplayer "+Dialog_InvitePlayer.playerList.size());		
		Dialog_InvitePlayer.playerAdapter = new PlayerListAdapter(
				Dialog_InvitePlayer.context, R.layout.custom_friend_item,
				Dialog_InvitePlayer.playerList);
		Dialog_InvitePlayer.playerListView.setAdapter(Dialog_InvitePlayer.playerAdapter);
		Dialog_InvitePlayer.playerListView.setOnItemClickListener(new InviteItemClickListener(this));
	}
	
}
