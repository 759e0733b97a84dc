package richard.gamestudio.team.nguyen;

import android.util.Log;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class AchievementPacketListener
implements MessageListener
{
	final AchievementList owner;
	
	AchievementPacketListener(AchievementList owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onMessage(Packet p)
	{
		if (p.reading){
			return;
		}
		switch (p.getCommand()){
			// achievement list response
			case 524: 
				Log.e("DuanguaModel", "S_GET_LIST_ACHIEVEMENT_BY_USERID..................................");
				// The reply starts with a boolean, and if it is false nothing more is read and the
				// list is left unchanged. Otherwise it carries an int user id and a short count,
				// then per entry a short game id, int wins, int draws, int losses and long points.
				boolean hasRecords = p.readBoolean();
				Log.e("DuanguaModel", "isOnline: " + hasRecords);
				if (hasRecords) {
					int userid = p.readInt();
					Log.e("DuanguaModel", "userid: " + userid);
					int num = p.readShort();
					for (int i = 0; i < num; i++) {
						ScoreEntry entry = new ScoreEntry();
						entry.gameId = p.readShort();
						entry.wins = p.readInt();
						entry.draws = p.readInt();
						entry.losses = p.readInt();
						entry.points = p.readLong();
						Log.e("DuanguaModel", "achievement_Item_Listview.idGame: " + entry.gameId);
						Log.e("DuanguaModel", "achievement_Item_Listview.win: " + entry.wins);
						Log.e("DuanguaModel", "achievement_Item_Listview.lose: " + entry.losses);
						Log.e("DuanguaModel", "achievement_Item_Listview.draw: " + entry.draws);
						Log.e("DuanguaModel", "useachievement_Item_Listview.achievement_pointrid: " + entry.points);
						// Entries are appended to the existing items.
						this.owner.items.add(entry);
					}
					this.owner.updateAdapter();
				}
			
				break;
		}
		
	}
}
