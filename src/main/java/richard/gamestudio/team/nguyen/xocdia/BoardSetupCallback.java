/*
 * Finishes table setup after initBoard installs it as activity.pendingCallback. run2 appends one
 * player view per entry in mainBetPositions to GameState.seats, creates the timer panel and the
 * result coins, and multiplies every chip value by the table bet over 100. It then dims chips the
 * user's gold cannot cover, moves the selection off an unaffordable chip and fills the table id
 * and max-bet labels. It relies on betLevels, pulseAnimation and the labels that initBoard
 * creates.
 */
package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.game.GameHelper;
import richard.gamestudio.team.nguyen.game.GameState;
import richard.gamestudio.team.nguyen.game.PlayerEntity;

import unnamed.Entity;
import unnamed.Sprite;

class BoardSetupCallback implements Action {
	final XocdiaBoard board;

	BoardSetupCallback(XocdiaBoard board) {
		this.board = board;
	}

	@Override
	public void run2() {
		for (int i = 0; i < board.mainBetPositions.length; i++) {
			// Seats past the end of GameState.pendingList get a null player, and BetSpotButton
			// skips such seats when it looks for the local user.
			if (i < GameState.pendingList.size()) 
				GameState.seats.add(new PlayerEntity(board.activity,board.mainBetPositions[i],GameState.pendingList.get(i)));
			else GameState.seats.add(new PlayerEntity(board.activity, board.mainBetPositions[i],null));

			// The seat just appended is the list's last element, so it is attached right away.
			board.activity.scene.attach(GameState.seats.get(GameState.seats.size() - 1));
		}
		board.timerPanel = new TimerPanel(board.activity);
		board.timerPanel.resizePanel();
		board.chipSprites = board.buildChipLayout();
		for (int i = 0; i < board.chipSprites.size(); i++) {
			((Sprite) board.chipSprites.get(i)).setScale(0.6F);
			board.activity.scene.attach((Entity) board.chipSprites.get(i));
		}
		// Scale chip values to the table's maximum bet
		if (board.betLevels.size() > 0) 
		{
			// Example: with tableBet 5000 the factor is 50, so the 100 chip becomes 5000 and its
			// label is rewritten from the new value.
			for (int i = 0; i < board.betLevels.size(); i++) 
			{
				((ChipEntry) board.betLevels.get(i)).value *= (GameState.tableBet / 100);
				((ChipEntry) board.betLevels.get(i)).label.setText(GameHelper.formatCount(((ChipEntry) board.betLevels.get(i)).value));
			}
			// selectedChipValue is scaled by the same factor, so it still equals the selected chip's
			// value that the loop below compares against.
			board.selectedChipValue *= (GameState.tableBet / 100);
		}

		for (int i = 0; i < board.betLevels.size(); i++) 
		{
			// Affordability is checked against the scaled values, so this pass must come after the
			// scaling above.
			if (BaseStudioActivity.userData.gold < ((ChipEntry) board.betLevels.get(i)).value) 
			{
				((ChipEntry) board.betLevels.get(i)).sprite.setScale(1.0F);
				((ChipEntry) board.betLevels.get(i)).sprite.removeModifier(board.pulseAnimation);
				((ChipEntry) board.betLevels.get(i)).sprite.setColor(board.dimColor);
				// Moving to i + 1 picks the next, smaller chip. If that one is also too dear, the
				// next iteration meets it as the selection and moves on again. The last chip keeps
				// the selection because it has no successor.
				if ((i != board.betLevels.size() - 1)
						&& (board.selectedChipValue == ((ChipEntry) board.betLevels.get(i)).value)) 
				{
					board.selectedChipValue = ((ChipEntry) board.betLevels.get(i + 1)).value;
					((ChipEntry) board.betLevels.get(i + 1)).sprite
							.addModifier(board.pulseAnimation);
					((ChipEntry) board.betLevels.get(i + 1)).sprite.setScale(1.2F);
				}
			} else {
				((ChipEntry) board.betLevels.get(i)).sprite
						.setColor(board.brightColor);
			}
		}
		board.idLabel.setText(new StringBuilder().append("ID: ")
				.append(GameState.tableId).toString());
		board.maxBetLabel.setText(new StringBuilder().append("MaxBet: ")
				.append(GameHelper.formatCount(GameState.tableBet)).toString());
	}

}
