package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class MoneyUpdateListener implements MessageListener {
	final NguyenBaseGame game;
	MoneyUpdateListener(NguyenBaseGame game) {
		this.game = game;
	}

	@Override
	public void onMessage(Packet p) {
		// Layout is: a skipped short, sender id, sender name, gold added, then two skipped longs.
		// Every seat matching the sender is updated, and each match triggers its own toast and
		// onSceneUpdate.
		p.readShort();
		int senderId = p.readInt();
		String senderName = p.readString();
		long addGold = p.readLong();
		p.readLong();
		p.readLong();
		for (int i=0;i<GameState.seats.size();i++){
			if (GameState.seats.get(i).player != null && GameState.seats.get(i).player.userId == senderId){
				GameState.seats.get(i).player.gold +=addGold; 
				GameState.seats.get(i).goldLabel.setText(GameUtils.formatScaled(GameState.seats.get(i).player.gold));
				GameHelper.playScaleAnimation(GameState.seats.get(i).goldLabel, 0.2f);
				BaseStudioActivity.showToastOnUi(senderName);
				game.onSceneUpdate();
			}
		}	
	}
}
