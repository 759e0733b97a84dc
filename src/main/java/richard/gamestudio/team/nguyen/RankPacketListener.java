/*
 * Parses the three leaderboard replies into fresh TopPlayer lists on RankDialog.entries. Each case
 * posts its title setter to the UI thread and reads a short count followed by that many player
 * records. It then calls loadTab with 0, 1 or 2 so the list view is rebound.
 */
package richard.gamestudio.team.nguyen;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class RankPacketListener implements MessageListener{	
	final RankDialog owner;
	RankPacketListener(RankDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onMessage(Packet rs) {
		if(rs.reading)
			return;				
		switch (rs.getCommand()) {
		// 0x219 is 537, one above the 536 request sent by show and by the Daigia tab; this case
		// fills tab 0 with the daigia title.
		case 0x219:
			// A new list for each reply, so it replaces the whole list instead of adding to it,
			// and the list the shown adapter reads is never changed on this thread.
			owner.entries = new ArrayList();
			BaseStudioActivity.currentActivity.runOnUiThread(new RankTitleDaigiaSetter(this));
			// Record layout: int rank, short level, string name, long gold, long berries, long
			// exp, byte gender. A count of zero or less leaves the list empty.
			short size_daigia = rs.readShort();
			for (int i = 0; i < size_daigia; i++) {
				TopPlayer player = new TopPlayer();
				player.rank = rs.readInt();
				player.level = rs.readShort();
				player.fullName = rs.readString();
				player.gold = rs.readLong();
				player.berries = rs.readLong();
				player.exp = rs.readLong();
				player.gender = rs.readByte();									
				owner.entries.add(player);
			}
			owner.loadTab(0);
			break;
		// 0x21b is 539, one above the Berries tab's 538 request; this case fills tab 1.
		case 0x21b:
			owner.entries = new ArrayList();
			BaseStudioActivity.currentActivity.runOnUiThread(new RankTitleBerriesSetter(this));
			short size_berries = rs.readShort();
			for (int i = 0; i < size_berries; i++) {
				TopPlayer player = new TopPlayer();
				player.rank = rs.readInt();
				player.level = rs.readShort();
				player.fullName = rs.readString();
				player.gold = rs.readLong();
				player.berries = rs.readLong();
				player.exp = rs.readLong();
				player.gender = rs.readByte();				
				owner.entries.add(player);
			}
			owner.loadTab(1);
			break;
		// 0x21d is 541, one above the Kinhnghiem tab's 540 request; this case fills tab 2 with the
		// exp title.
		case 0x21d:
			owner.entries = new ArrayList();
			BaseStudioActivity.currentActivity.runOnUiThread(new RankTitleExpSetter(this));			
			short size_exp = rs.readShort();
			for (int i = 0; i < size_exp; i++) {
				TopPlayer player = new TopPlayer();
				player.rank = rs.readInt();
				player.level = rs.readShort();
				player.fullName = rs.readString();
				player.gold = rs.readLong();
				player.berries = rs.readLong();
				player.exp = rs.readLong();
				player.gender = rs.readByte();				
				owner.entries.add(player);
			}
			owner.loadTab(2);
			break;
		}
	}
}
