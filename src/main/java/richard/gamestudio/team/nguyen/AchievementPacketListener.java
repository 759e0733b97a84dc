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
				// then per entry a short kind, int score, int experience, int coins and long time.
				boolean isOnline = p.readBoolean();
				Log.e("DuanguaModel", "isOnline: " + isOnline);
				if (isOnline) {
					int userid = p.readInt();
					Log.e("DuanguaModel", "userid: " + userid);
					int num = p.readShort();
					for (int i = 0; i < num; i++) {
						ScoreEntry model = new ScoreEntry();
						model.kind = p.readShort();
						model.score = p.readInt();
						model.experience = p.readInt();
						model.coins = p.readInt();
						model.time = p.readLong();
						Log.e("DuanguaModel", "achievement_Item_Listview.idGame: " + model.kind);
						Log.e("DuanguaModel", "achievement_Item_Listview.win: " + model.score);
						Log.e("DuanguaModel", "achievement_Item_Listview.lose: " + model.coins);
						Log.e("DuanguaModel", "achievement_Item_Listview.draw: " + model.experience);
						Log.e("DuanguaModel", "useachievement_Item_Listview.achievement_pointrid: " + model.time);
						// Entries are appended to the existing items.
						this.owner.items.add(model);
					}
					this.owner.updateAdapter();
				}
			
				break;
		}
		
	}
}
