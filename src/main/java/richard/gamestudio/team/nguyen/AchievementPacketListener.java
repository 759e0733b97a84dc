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
				boolean isOnline = p.readBoolean();
				Log.e("DuanguaModel", "isOnline: " + isOnline);
				if (isOnline) {
					int userid = p.readInt();
					Log.e("DuanguaModel", "userid: " + userid);
					int num = p.readShort();
					for (int i = 0; i < num; i++) {
						ScoreEntry model = new ScoreEntry();
						model.gameId = p.readShort();
						model.wins = p.readInt();
						model.draws = p.readInt();
						model.losses = p.readInt();
						model.points = p.readLong();
						Log.e("DuanguaModel", "achievement_Item_Listview.idGame: " + model.gameId);
						Log.e("DuanguaModel", "achievement_Item_Listview.win: " + model.wins);
						Log.e("DuanguaModel", "achievement_Item_Listview.lose: " + model.losses);
						Log.e("DuanguaModel", "achievement_Item_Listview.draw: " + model.draws);
						Log.e("DuanguaModel", "useachievement_Item_Listview.achievement_pointrid: " + model.points);
						// Entries are appended to the existing items.
						this.owner.items.add(model);
					}
					this.owner.updateAdapter();
				}
			
				break;
		}
		
	}
}
