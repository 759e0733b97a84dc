/*
 * Parses the top-players reply, command 543, for TopScoreDialog. The reply holds two lists in
 * order, experts then gamers. Each list is a short count followed by records, and each record is
 * an int, a short, a string, three ints, a long and a byte. After both lists are read, the expert
 * list is shown and its tab highlighted on the UI thread.
 */
package richard.gamestudio.team.nguyen;

import android.util.Log;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class TopScoreListener
implements MessageListener
{
	final TopScoreDialog owner;
	
	TopScoreListener(TopScoreDialog owner)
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
			// top players response
			case 543:
				RankPlayer player;
				int i, num;
				// Both loops read every field in wire order. Skipping or adding one read would
				// misalign all later records and the second count.
				num = p.readShort();
				// A count of zero skips the loop and adds nothing to the list.
				for (i = 0; i < num; i++) {
					player = new RankPlayer();
					player.rank = p.readInt();
					player.level = p.readShort();
					player.fullName = p.readString();
					player.wins = p.readInt();
					player.draws = p.readInt();
					player.losses = p.readInt();
					player.score = p.readLong();
					player.gender = p.readByte();
					
					Log.e("DuanguaModel", "\n\n_______________________________________________________");
					Log.e("DuanguaModel", "userid:  " + player.rank);
					Log.e("DuanguaModel", "ava:  " + player.level);
					Log.e("DuanguaModel", "fullna:  " + player.fullName);
					Log.e("DuanguaModel", "win:  " + player.wins);
					Log.e("DuanguaModel", "draw:  " + player.draws);
					Log.e("DuanguaModel", "lose:  " + player.losses);
					Log.e("DuanguaModel", "poit:  " + player.score);
					Log.e("DuanguaModel", "gend:  " + player.gender);
					owner.expertList.add(player);
				}
				// update gamers list
				Log.e("DuanguaModel", "\n\n_______________Top game thu________________________________________");
				// The gamer count starts right after the last expert record.
				num = p.readShort();
				for (i = 0; i < num; i++) {
					player = new RankPlayer();
					player.rank = p.readInt();
					player.level = p.readShort();
					player.fullName = p.readString();
					player.wins = p.readInt();
					player.draws = p.readInt();
					player.losses = p.readInt();
					player.score = p.readLong();
					player.gender = p.readByte();
					
					Log.e("DuanguaModel", "\n\n_______________________________________________________");
					Log.e("DuanguaModel", "userid:  " + player.rank);
					Log.e("DuanguaModel", "ava:  " + player.level);
					Log.e("DuanguaModel", "fullna:  " + player.fullName);
					Log.e("DuanguaModel", "win:  " + player.wins);
					Log.e("DuanguaModel", "draw:  " + player.draws);
					Log.e("DuanguaModel", "lose:  " + player.losses);
					Log.e("DuanguaModel", "poit:  " + player.score);
					Log.e("DuanguaModel", "gend:  " + player.gender);
					owner.gamerList.add(player);
				}
				
				// Passes the owner's list object itself, so the adapter reads the same entries the
				// loop just added.
				this.owner.updateList(this.owner.expertList);
				
				// Highlights the expert tab to match the list just shown. The gamer tab keeps
				// whatever background it already has.
				BaseStudioActivity.currentActivity.runOnUiThread(new SelectExpertTabTask(this));
				break;
			
				
		}
		
	}
}
