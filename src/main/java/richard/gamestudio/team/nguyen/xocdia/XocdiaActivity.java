/*
 * Runs the client side of one xocdia table: it loads the textures, sounds and music, builds the
 * board and installs the message handler, then keeps round, seat and chip state in step with the
 * static GameState. onInitResources loads the assets before setupGameListeners creates roundState
 * and plays the music, and every round, bet and payout method reads that board. Between rounds
 * onNewRoundCreated clears the chips and stakes, applyBet moves gold from a seat into a bet slot,
 * and payoutWinningBets credits winners through chipSlotsFor. Each frame onSceneUpdate dims the
 * chip levels the local player cannot afford.
 */
package richard.gamestudio.team.nguyen.xocdia;

import java.io.IOException;
import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.game.GameHelper;
import richard.gamestudio.team.nguyen.game.GameState;
import richard.gamestudio.team.nguyen.game.NguyenBaseGame;
import richard.gamestudio.team.nguyen.game.RewardEntry;
import richard.gamestudio.team.nguyen.game.PlayerEntity;

import unnamed.BitmapTextureAtlas;
import unnamed.BitmapTextureFactory;
import unnamed.Color2;
import unnamed.Debug;
import unnamed.Music;
import unnamed.MusicFactory;
import unnamed.Sound;
import unnamed.SoundFactory;
import unnamed.Sprite;
import unnamed.TextureException;
import unnamed.Texture;
import unnamed.TextureRegion;
import unnamed.UserProfile;

public class XocdiaActivity extends NguyenBaseGame {

	// Reusable derived objects
	public Texture[] betChipImages;
	public TextureRegion[] bowlImages;
	/**
	 * Three timer regions and five bowl regions, sized by the instance initializer and filled in
	 * loadImages.
	 */
	public TextureRegion[] timerImages;
	public Texture banBackgroundImage;
	public Texture lastResultImage;
	/**
	 * Set back to true each time onNewRoundCreated finishes resetting the table.
	 */
	boolean roundReady = true;

	// Sound management
	public Sound diceSound; // of bowl shaking
	public Sound coinDropSound; // of coin dropping on table

	// Music management
	public Music backgroundMusic;

	/**
	 * Created in setupGameListeners. Every method that reads the board needs that call to have run
	 * first.
	 */
	XocdiaBoard roundState;

	/***
	 * Instantiate objects here. Will be executed in ctor before onCreate
	 */
	{

		// Twelve chip textures, loaded as cuoc1 to cuoc12 into the shared atlas.
		betChipImages = new Texture[12];
		bowlImages = new TextureRegion[5];
		timerImages = new TextureRegion[3];
	}

	/***
	 * On game restarted
	 */
	@Override
	public void onGameRestart() {
		// Restarting re-applies the music and sound preferences. Any exception is ignored.
		try {
			applyMusicSetting();
			applySoundSetting();
		} catch (Exception e) {
		}
	}

	/**
	 * Pausing re-applies the same preferences as restarting, and it also ignores any exception.
	 */
	@Override
	public void onGamePause() {
		try {
			applyMusicSetting();
			applySoundSetting();
		} catch (Exception e) {
		}
	}

	@Override
	public void onGameDestroy() {

	}

	/***
	 * New round created
	 */
	public void onNewRoundCreated() {

		// Resets
		if (roundState.chipHistory.size() > 0) {
			// Each chip sprite left from the last round is reset before the history is cleared, so
			// no chip remains on the table.
			for (int i = 0; i < roundState.chipHistory.size(); i++) {
				GameHelper.resetTarget(roundState.chipHistory.get(i));
			}
			roundState.chipHistory.clear();
		}

		// Reset the bets of every player
		for (int i = 0; i < GameState.seats.size(); i++) {
			// Seats with no stakes array are skipped.
			if (GameState.seats.get(i).stakes != null) {
				for (int k = 0; k < GameState.seats.get(i).stakes.length; k++) {
					GameState.seats.get(i).stakes[k] = 0;
				}
			}
		}

		// placedBets is indexed in step with betSlots, so it must hold at least one entry per
		// slot.
		for (int i = 0; i < roundState.betSlots.size(); i++) {

			roundState.betSlots.get(i).ownStake = 0;
			roundState.placedBets[i] = 0;
			roundState.betSlots.get(i).totalStake = 0;
			roundState.betSlots.get(i).totalStakeLabel.setText(""
					+ roundState.betSlots.get(i).totalStake);
			roundState.betSlots.get(i).ownStakeLabel.setText(""
					+ roundState.betSlots.get(i).ownStake);
		}

		roundReady = true;
	}

	public void installMessageHandler() {
		BaseStudioActivity.session.listener2 = new XocdiaMessageHandler(
				this);
	}

	/**
	 * Pays the winners of the round result and highlights the winning slots
	 */
	public void payoutWinningBets() {
		// Winning slot ids for the last result. For example, result 1 gives slots {1, 2, 5}.
		byte[] winningSlots = chipSlotsFor(GameState.lastResult);
		ArrayList<BetSpot> winningNodes = new ArrayList<>();
		for (int i = 0; i < winningSlots.length; i++) {
			winningNodes.add(roundState.betSlots.get(winningSlots[i]));
		}
		GameEndCallback resultListener = new GameEndCallback(this);

		if (GameState.winners.size() > 0) {
			for (int i = 0; i < GameState.winners.size(); i++) {
				RewardEntry payout = GameState.winners.get(i);
				for (int j = 0; j < GameState.seats.size(); j++) {
					PlayerEntity entity = GameState.seats.get(j);
					// A payout is matched to a seat by session id, and only occupied seats are
					// compared.
					if (entity.player != null
							&& payout.sessionId == entity.player.sessionId) {
						// The seat is credited the whole reward once. The per-slot amounts below
						// are only shown, not added again.
						entity.player.gold += payout.reward;
						// The local player's gold is kept in userData too, which the chips are dimmed by.
						if (entity.player.userId == BaseStudioActivity.userData.userId)
							BaseStudioActivity.userData.gold = entity.player.gold;
						SeatAnimationCallback payoutListener = new SeatAnimationCallback(
								this, entity);
						for (int k = 0; k < winningSlots.length; k++) {
							BetSpot node = roundState.betSlots
									.get(winningSlots[k]);
							// Slot rate times this seat's stake on it, truncated by the long cast.
							// For example, a 1.5 rate on a 1000 stake shows 1500.
							long winnings = (long) (node.payoutRate * entity.stakes[winningSlots[k]]);
							// Slots this seat did not bet on show nothing.
							if (winnings > 0L) {
								GameHelper.showPlusScore(this, winnings,
										node.spotButton,
										entity.position.x,
										entity.position.y, payoutListener);
							}
						}
						// Stops at the first matching seat, so each payout entry is applied once.
						break;
					}
				}
			}
		}

		// Only the last highlighted slot reports back
		for (int i = 0; i < winningNodes.size(); i++) {
			// Every slot flashes, but only the last one gets the GameEndCallback, so the end of
			// the round is reported once.
			if (i == winningNodes.size() - 1) {
				GameHelper.playFlashAnimation(winningNodes.get(i).spotButton,
						engine, 1.2f, resultListener);
			} else {
				GameHelper.playFlashAnimation(winningNodes.get(i).spotButton,
						engine, 1.2f, null);
			}
		}
	}

	public void loadSounds() {

		// load sounds to memory
		SoundFactory.setAssetBasePath("soundchung/");
		try {
			diceSound = SoundFactory.createSound(a.getSoundManager(), this,
					"dice.mp3");
			// The dice sound loops until it is stopped.
			diceSound.setLooping(true);
			coinDropSound = SoundFactory.createSound(a.getSoundManager(),
					this, "coin_drop.mp3");
		} catch (IOException e) {
			Debug.log(e);
		}

		// Load backgroundMusic
		MusicFactory.setAssetBasePath("soundchung/");
		try {
			backgroundMusic = MusicFactory.createMusic(
					a.getMusicManager(), this, "xocdia_background.mp3");
			backgroundMusic.setLooping(true);
		} catch (IOException e) {
			Debug.log(e);
		}
	}

	/**
	 * Loads the table images
	 */
	public void loadImages() {

		BitmapTextureFactory.setAssetBasePath("nguyen/");

		// create another texture atlas to hold all
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(getTextureManager(),
				1060, 1060);
		lastResultImage = BitmapTextureFactory.createFromAsset(atlas, this,
				"xocdia/lastresult.png");

		banBackgroundImage = BitmapTextureFactory.createFromAsset(atlas, this,
				"xocdia/ban_background.png");
		for (int i = 0; i < betChipImages.length; i++) {
			betChipImages[i] = BitmapTextureFactory.createFromAsset(atlas, this,
					"xocdia/cuoc" + (i + 1) + ".png");
		}

		try {
			// build packs the regions added above, and load then loads the atlas. A
			// TextureException is only logged.
			atlas.build(new Color2(0, 0, 0));
			atlas.load();
		} catch (TextureException te) {
			Debug.log(te);
		}

		for (int i = 0; i < bowlImages.length; i++) {

			// Each bowl image bat1 to bat5 is created with its own pair of numbers. bat3 and bat4
			// share the same pair.
			switch (i) {
			case 0:
				bowlImages[i] = createSprite(this, "xocdia/bat" + (i + 1)
						+ ".png", 424, 425, 1, 1);
				break;
			case 1:
				bowlImages[i] = createSprite(this, "xocdia/bat" + (i + 1)
						+ ".png", 631, 632, 1, 1);
				break;
			case 2:
				bowlImages[i] = createSprite(this, "xocdia/bat" + (i + 1)
						+ ".png", 130, 130, 1, 1);
				break;
			case 3:
				bowlImages[i] = createSprite(this, "xocdia/bat" + (i + 1)
						+ ".png", 130, 130, 1, 1);
				break;
			case 4:
				bowlImages[i] = createSprite(this, "xocdia/bat" + (i + 1)
						+ ".png", 1060, 800, 1, 1);
				break;
			}

		}

		for (int i = 0; i < timerImages.length; i++) {
			// time1 and time2 share one pair of numbers, and the last image, time3, has its own.
			if (i < timerImages.length - 1) {
				timerImages[i] = createSprite(this, "xocdia/time" + (i + 1)
						+ ".png", 20, 690, 1, 1);
			} else {
				timerImages[i] = createSprite(this, "xocdia/time" + (i + 1)
						+ ".png", 35, 35, 1, 1);
			}
		}
	}

	@Override
	public void setSoundVolume(float volume) {
		// Both sounds must have loaded in loadSounds for this to work.
		coinDropSound.setVolume(volume);
		diceSound.setVolume(volume);
	}

	@Override
	public void onPlayerEntered(UserProfile player) {

		// The player takes the first empty seat. If every seat is taken, the player is not seated.
		for (int i = 0; i < GameState.seats.size(); i++) {
			if (GameState.seats.get(i).player == null) {
				GameState.seats.get(i).setPlayer(player);
				break;
			}
		}
	}

	public void applyBet(PlayerEntity entity, long[] playerStakes,
			int activeIndex) {

		// playerStakes holds running totals, so only the change is applied. For example, a stake
		// going from 500 to 1500 adds 1000 to the slot total and takes 1000 from the seat's gold.
		long deltaBet = playerStakes[activeIndex]
				- entity.stakes[activeIndex];
		entity.stakes[activeIndex] = playerStakes[activeIndex];
		BetSpot betSpot = roundState.betSlots.get(activeIndex);
		betSpot.totalStake += deltaBet;
		betSpot.totalStakeLabel.setText(GameUtils
				.formatCount(betSpot.totalStake));
		entity.player.gold -= deltaBet;
		entity.goldLabel.setText(GameUtils.formatCount(entity.player.gold));

		// Create a new chip
		Sprite chipToAnimate = roundState.createBetChip(entity,
				chipTexture);

		// Attached to the scene
		scene.attachChild(chipToAnimate);

		// Play the animation
		roundState.animateBetChip(chipToAnimate, betSpot.ownStakeLabel,
				betSpot.totalStakeLabel, betSpot.spotButton);
	}

	/**
	 * Maps a result type to the ids of its winning bet slots
	 */
	public byte[] chipSlotsFor(byte type) {

		byte[] result = null;

		// Type 0 gives {0, 2, 4}, because index 0 keeps its default 0. Types 5 to 10 give {0, 6},
		// and 15 gives {0, 3, 8}. Any type not listed returns null.
		if (type == 0) {
			result = new byte[3];
			result[1] = 2;
			result[2] = 4;
		} else if (type == 5 || type == 6
				|| type == 7 || type == 8
				|| type == 9 || type == 10) {
			result = new byte[2];
			result[1] = 6;
		} else if (type == 15) {
			result = new byte[3];
			result[1] = 3;
			result[2] = 8;
		} else if (type == 1 || type == 2
				|| type == 3 || type == 4) {
			result = new byte[] { 1, 2, 5 };
		} else if (type == 11 || type == 12
				|| type == 13 || type == 14) {
			result = new byte[] { 1, 3, 7 };
		}
		return result;
	}

	@Override
	public void setMusicVolume(float volume) {
		backgroundMusic.setVolume(volume);
	}

	@Override
	public void onGameMessage(Packet packet) {
		// Reads the leaving player's session id. The first seat holding that id is emptied, and an
		// id with no match changes nothing.
		short sessionId = packet.readShort();
		// Reset the seat of the player with this session id
		for (int i = 0; i < GameState.seats.size(); i++) {
			if (GameState.seats.get(i).player != null) {
				if (GameState.seats.get(i).player.sessionId == sessionId) {
					GameState.seats.get(i).resetToEmpty();
					break;
				}
			}
		}
	}

	@Override
	public void onInitResources() {
		// Load Images to Atlas
		loadImages();
		// Load Sounds and Music to Memory
		loadSounds();
	}

	@Override
	public void setupGameListeners() {
		// The board is built and the music started before the message handler is installed. The
		// music needs loadSounds to have run first.

		// Init state
		roundState = new XocdiaBoard(this);
		// initBoard fills the bet slots, chip levels and animations that the other methods read
		// from roundState.
		roundState.initBoard();

		// Start playing background
		backgroundMusic.play();

		// Handle incoming messages
		installMessageHandler();
		// The table is asked for only once its replies have handlers.
		BaseStudioActivity.session.send(new Packet((short) 906));
	}

	@Override
	public void setupActivity() {

	}

	@Override
	public void onSceneUpdate() {
		// Any chip level worth more than the local gold is dimmed and stops pulsing. If it was
		// selected, the selection moves to the next level, which starts pulsing. For example, with
		// 300 gold and levels 100, 500 and 1000 with 500 selected, the selection moves to 1000.
		// That level is also dimmed, but as the last level it keeps the selection.
		for (int i = 0; i < roundState.betLevels.size(); i++) {
			if (BaseStudioActivity.userData.gold < roundState.betLevels.get(i).value) {
				roundState.betLevels.get(i).sprite
						.unregisterModifier(roundState.pulseAnimation);
				roundState.betLevels.get(i).sprite
						.setColor(roundState.dimColor);
				if (i != roundState.betLevels.size() - 1) {
					if (roundState.selectedChipValue == roundState.betLevels.get(i).value) {
						roundState.selectedChipValue = roundState.betLevels
								.get(i + 1).value;
						roundState.betLevels.get(i + 1).sprite
								.registerModifier(roundState.pulseAnimation);
					}
				}
			} else {
				roundState.betLevels.get(i).sprite
						.setColor(roundState.brightColor);
				// Only the last level, when it is affordable and selected, is enlarged to 1.2 and
				// given the pulse again.
				if (i == roundState.betLevels.size() - 1) {
					if (roundState.selectedChipValue == roundState.betLevels.get(
							roundState.betLevels.size() - 1).value) {
						roundState.betLevels.get(i).sprite.setScale(1.2f);

						// Removing the pulse before adding it keeps it from piling up call by call.
						roundState.betLevels.get(i).sprite
								.unregisterModifier(roundState.pulseAnimation);
						roundState.betLevels.get(i).sprite
								.registerModifier(roundState.pulseAnimation);
					}
				}

			}
		}

	}

	@Override
	public void onGameStateChanged() {
		// Only the seat holding the owner's session id shows the indicator, and empty seats are
		// left as they are.
		for (int i = 0; i < GameState.seats.size(); i++) {
			if (GameState.seats.get(i).player != null) {
				GameState.seats.get(i).setIndicatorVisible(GameState.seats.get(i).player.sessionId == GameState.ownerSessionId);
			}
		}

	}
}
