/*
 * Runs a horse-race betting table on the game engine. onCreateEngineOptions sets an 800-unit-high
 * logical camera. onCreateResources loads fonts, textures, sounds and emoticons, and onCreateScene
 * builds the board, corner menu, map and timers, registers handlers on DuanguaModelSync and
 * ChatState, and then sends a packet on the shared session. Touch-downs go through
 * onSceneTouchEvent, which tests player avatars, places local bets with placeBet and sends the
 * collected bet changes in one packet. showRanking ranks horses from result bytes, and
 * backToMainScene clears the race and calls startRace to animate payouts and reset the board.
 * State is shared through public fields and static lists on DuanguaUtils, so the order of the load
 * and setup calls matters.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import ong.noi.thang.game.ChatState;

import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.nguyen.game.AssetFrame1Stream;
import richard.gamestudio.team.nguyen.game.AssetFrame2Stream;
import richard.gamestudio.team.nguyen.game.AssetFrame3Stream;
import richard.gamestudio.team.nguyen.game.AssetFrame4Stream;
import richard.gamestudio.team.nguyen.game.DuanguaModelSync;
import richard.gamestudio.team.nguyen.game.GameHelper;
import richard.gamestudio.team.nguyen.game.Image5Provider;
import richard.gamestudio.team.nguyen.game.Image6Provider;
import richard.gamestudio.team.nguyen.game.RewardEntry;

import unnamed.BaseEntity;
import unnamed.BitmapTextureAtlas;
import unnamed.BitmapTextureFactory;
import unnamed.ClickListener;
import unnamed.Color2;
import unnamed.Debug;
import unnamed.EngineHelper;
import unnamed.EngineOptions;
import unnamed.Font;
import unnamed.FontFactory;
import unnamed.FontOptions;
import unnamed.FpsLogger;
import unnamed.GameCamera;
import unnamed.GameEngine;
import unnamed.GameTexture;
import unnamed.Horse;
import unnamed.InviteDialogs;
import unnamed.Layer;
import unnamed.MoveModifier;
import unnamed.Music;
import unnamed.MusicFactory;
import unnamed.ResolutionPolicy;
import unnamed.ScaleModifier;
import unnamed.Scene;
import unnamed.SceneTouchEvent;
import unnamed.SceneTouchListener;
import unnamed.ScreenOrientation;
import unnamed.Sound;
import unnamed.SoundFactory;
import unnamed.Sprite;
import unnamed.SpriteActor;
import unnamed.StreamTexture;
import unnamed.TextLabel;
import unnamed.Texture;
import unnamed.TextureException;
import unnamed.TextureFactory;
import unnamed.TextureOptions;
import unnamed.TextureRegion;
import unnamed.TiledTextureAtlas;
import unnamed.TimerHandler;
import unnamed.TmxLoadException;
import unnamed.TmxLoader;
import unnamed.TmxMap;
import unnamed.TweenTarget;
import unnamed.UserProfile;
import unnamed.WakeLockOptions;

/**
 * Implements SceneTouchListener so that onCreateScene can register the activity itself as the
 * scene's touch listener.
 */
public class DuanguaActivity extends SimpleBaseGameActivity implements SceneTouchListener {

	public static ScoreState joinedPlayer;
	/**
	 * Assigned in onCreateEngineOptions as screenWidth + 11300, so a 1280-wide screen gives 12580.
	 * The map is attached at x = screenWidth, so this point lies 11300 units into the map.
	 */
	public static float finishLineX;
	/**
	 * 1280 is only a starting value. onCreateEngineOptions replaces it with the width derived from the display.
	 */
	public static int screenWidth = 1280;
	/**
	 * Logical height. onCreateEngineOptions scales screenWidth so that the screen stays 800 units
	 * high, and this class never reassigns the value.
	 */
	public static int screenHeight = 800;

	// Scene and sprites
	public Scene scene;
	public Sprite backgroundSprite;
	/**
	 * Ready dialog attached in onCreateScene. startRace detaches it before the payout animations.
	 */
	public Sprite dialogSprite;
	/**
	 * onCreateScene also publishes this listener as InviteDialogs.chatReceivedListener.
	 */
	Action chatReceivedListener;
	/**
	 * Android view overlay added above the engine view in onCreate. It holds the spinning wheel
	 * and the full-screen loading image.
	 */
	RelativeLayout loadingLayout;
	/**
	 * Registered on the scene in onCreateScene as a non-repeating 0.001 s timer that drives
	 * CountdownListener.
	 */
	public TimerHandler finalCountdownTimer;
	public GameEngine engine;
	public GameCamera camera;
	public BaseGameActivity activityRef;
	int displayWidthPixels; // Actual screen width in pixels
	int displayHeightPixels; // Actual screen height in pixels
	TextureRegion[] horseSprites;
	TextureRegion numberSprite;
	Horse leadingHorse;
	/**
	 * Both rank arrays are created with six slots in onCreateScene, one for each horse sheet
	 * loaded in loadTextures.
	 */
	SpriteActor[] rankMarkers;
	float[] rankMarkerOffsets;
	/**
	 * Built and initialised in onCreateScene. Its cells and betSlots lists are read with the same
	 * index throughout, so entry i of one must belong to entry i of the other.
	 */
	public BoardScene board;
	public CornerMenu cornerMenu;
	EngineHelper hud;
	public Layer vertexBufferObjectManager;
	/**
	 * Created only in onCreateScene. onPauseGame and onRestart wrap their calls in try blocks
	 * because either can run before it exists.
	 */
	public DuanguaUtils soundManager;
	DuanguaLayout layout;
	ProgressWheel loadingWheel;
	ImageView loadingImage;
	/**
	 * Raw list whose elements are cast to Horse in showRanking and to TweenTarget when detached.
	 * sortHorses reorders it in place.
	 */
	public ArrayList horses;
	int startCountdown;
	TimerHandler finishTimer;
	TimerHandler startTimer;
	Sprite countdownSprite;
	Sprite winSprite;
	Sprite losingSprite;
	byte[] rankBytes;
	byte[] resultBytes;
	/**
	 * Loaded and attached in onCreateScene at x = screenWidth, so the map starts where the first
	 * screen ends.
	 */
	TmxMap tiledMap;
	/**
	 * Keeps the last modifier made by playScaleAnimation so that the next call can unregister it
	 * from the sprite first.
	 */
	ScaleModifier scaleEffect;
	private GameTexture dealerTextureSource;
	private GameTexture menuCornerTextureSource;

	// Textures, sounds and fonts
	public BitmapTextureAtlas countdownAtlas;
	public Texture countdownTexture;
	public Font smallFont, largeFont, bigFont;
	public Sound betSound;
	public Music waitingMusic, raceMusic, horseRunSound, raceBgMusic,
			winSound;
	public Texture avatarSprite;
	public Texture coinTexture;
	public Texture dealerTexture;
	public Texture currentDealerTexture;
	public Texture menuCornerTexture;
	public Texture backgroundTexture;
	public Texture menuFrameCornerTexture;
	public Texture menuBoxTexture;
	public TextureRegion chatBoxSprite;
	public TextureRegion addPlayerSprite;
	public TextureRegion winNumberSprite;
	public TextureRegion readySprite;
	/**
	 * Indices 0 to 3 hold the back, setting, group and chat images, in that order, from
	 * loadTextures. The pressed array below uses the same order.
	 */
	public Texture[] menuButtons = new Texture[4];
	public Texture[] menuButtonsPressed = new Texture[4];
	/**
	 * Six entries, filled in order from six stream openers in loadTextures.
	 */
	public Texture[] horseButtons = new Texture[6];
	/**
	 * loadTextures fills this array from the last index down, and index i gets bet(5 - i).png. So
	 * betButtons[0] is bet5.png and betButtons[4] is bet1.png.
	 */
	public Texture[] betButtons = new Texture[5];
	public Texture[] betButtonsPressed = new Texture[5];
	/**
	 * The field initialiser runs at construction, so this is the activity itself. It is used for
	 * preference reads and emoticon textures.
	 */
	Context context = this;
	/**
	 * loadEmoticonImages reads ChatState.emoticonIds[0..17], so that array needs at least 18
	 * entries.
	 */
	Texture[] emoticonImages = new Texture[18];

	// Variables for running game
	int raceStep = 0;
	int betRound = 0;
	int betCountdown = 0;
	int winnerIndex = 0;
	/**
	 * placeBet sets this true after a successful bet and false when gold runs short.
	 * onSceneTouchEvent sends bet changes only while it is true.
	 */
	boolean hasBetPlaced = false; // Flag to track if user placed a bet
	boolean isTouchEnabled = false; // Flag to enable/disable betting by touch
	boolean bgResourcesLoaded = false; // Flag indicating resources are loaded
	int finishDelay = 2;
	int arrivedHorses = 0;
	/**
	 * Cleared at the start of showRanking.
	 */
	boolean isRaceFinished = false;

	// Counts the entries of x that are smaller than x[a]
	public static int countLessThan(byte x[], int a)
	{
		// The comparison is strict, so equal values do not count: for {5, 2, 5, 9} and a = 0 the
		// result is 1. showRanking uses this count as a horse's rank.
		int countLess = 0;
		for(int i = 0; i < x.length; i++)
		{
			if(x[i] < x[a])
				countLess++;
		}
		return countLess;
	}
	
	/**
	 * Loads a w-by-h tiled atlas, then cuts the asset at path into a tiled region. The last two
	 * arguments reach createTiledFromAsset in swapped order: number.png is requested with wi = 1
	 * and hi = 12, so the factory receives 12 and then 1.
	 */
	public static TextureRegion loadTextureRegion(BaseGameActivity activity,
			String path, int w, int h, int wi, int hi) {
    	TiledTextureAtlas textureAtlas = new TiledTextureAtlas(
				activity.getTextureManager(), w, h, TextureOptions.SPRITE_SHEET);
		
		textureAtlas.load();

		return BitmapTextureFactory.createTiledFromAsset(textureAtlas,
				activity.getAssets(), path, 0, 0, hi, wi);
	}

	/**
	 * Finishes the win and losing sprites when winSprite exists, detaches every horse, stops the
	 * camera chase, and recentres the camera on the first screen before startRace runs the
	 * payouts.
	 */
	public void backToMainScene() {
		Log.e("DuanguaModel", "backMainScene()_>>finish");
		if(winSprite != null) {
			DuanguaUtils.finishEntity(winSprite);
			DuanguaUtils.finishEntity(losingSprite);
		}
		// Each horse is detached from the scene before the list is cleared. Clearing the list
		// alone would leave the horse entities attached.
		for(int i = 0; i < horses.size(); i++){
			scene.detachChild((TweenTarget)horses.get(i));
		}
		horses.clear();
		// The camera stops following any entity, so the setCenter call below keeps its effect.
		camera.setChaseEntity((TweenTarget) null);
		// The map is attached at x = screenWidth (see onCreateScene), so the bounds must reach screenWidth
		// past the map width to include the whole map.
		camera.setBounds(0, 0, screenWidth + tiledMap.getWidth(), tiledMap.getHeight());
    	// Centre of the first screen, where the background sprite sits. With 1280x800 this is
    	// (640, 400).
    	camera.setCenter(screenWidth / 2, screenHeight / 2);
		startRace();
	}
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		// ------ GET SCREEN RESOLUTION

		// Get real size of the screen
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		
		displayWidthPixels = metrics.widthPixels;
		displayHeightPixels = metrics.heightPixels;
		
		// Scale the width to a screen 800 units high
		screenWidth = displayWidthPixels * 800 / displayHeightPixels;
		
		// With a 1920x1080 display, the line above gives 1920 * 800 / 1080 = 1422 after integer
		// division, so finishLineX becomes 12722.
		finishLineX = screenWidth + 11300;
		// Set camera width and height
		camera = new GameCamera(0, 0, screenWidth, screenHeight, 100000, 100000, 0);

		// The resolution policy uses the same logical size as the camera, so the rest of the class
		// works in these units rather than in pixels. The orientation is fixed to landscape.
		EngineOptions mEngineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new ResolutionPolicy(
						screenWidth, screenHeight), camera);

		/* Enable sound and music. */
		mEngineOptions.getAudioOptions().setNeedsSound(true);
		mEngineOptions.getAudioOptions().setNeedsMusic(true);

		mEngineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

		return mEngineOptions;
	}

	/**
	 * Places the chip at the player's current position at 30% scale. Callers attach it to the
	 * scene and animate it to a cell.
	 */
	public Sprite createChipSprite(Player user, Texture chipSkin) {
		Sprite chip  = new Sprite(user.getX(), user.getY(), chipSkin,vertexBufferObjectManager);
		chip.setScale(0.3f);
		return chip;
	}

	/**
	 * Loads the background map from a tmx file
	 * 
	 * @param tmxFileName Name of the tmx file to load
	 * @param activity Context activity for file access
	 * @param resourceManager Engine providing the texture manager
	 * @param vertexBufferObjectManager Layer passed to the map loader
	 * @return the loaded map, or null if loading failed
	 */
	public TmxMap loadTiledMap(String tmxFileName,
			Activity activity, GameEngine resourceManager,
			Layer vertexBufferObjectManager) {

		// On TmxLoadException the error is only logged and null is returned. Callers therefore get
		// either a map positioned at (0, 0) or null.
		TmxLoader mTMXTiledMapLoader = new TmxLoader(
				activity.getAssets(), resourceManager.getTextureManager(), TextureOptions.TILE_MAP,
				vertexBufferObjectManager);

		TmxMap tmxTiledMap = null;

		try {
			tmxTiledMap = mTMXTiledMapLoader.loadFromAsset(tmxFileName);

			tmxTiledMap.setPosition(0, 0);
		} catch (final TmxLoadException e) {
			Log.e("Error in class: ResourceManager", e.toString());
		}

		return tmxTiledMap;
	}

	// Check click on player image
	public void checkPlayerClick(float x, float y) {
		// Each player is hit-tested with a box the size of its avatar, centred on the player
		// entity's own position. For example, a player at (200, 300) with a 100x100 avatar is hit
		// when 150 < x < 250 and 250 < y < 350.
		for (int i = 0; i < DuanguaUtils.playerList.size(); i++) {
			BaseEntity entity = (BaseEntity) DuanguaUtils.playerList.get(i);
			float spriteX = entity.getX();
			float spriteY = entity.getY();
			Sprite sprite = ((Player) DuanguaUtils.playerList.get(i)).avatar;
			UserProfile data = ((Player) DuanguaUtils.playerList.get(i)).profile;
			// Entries whose profile sessionId is -1 are skipped, so they never open the info
			// panel.
			if(data.sessionId == -1)
				continue;
			if (x > (spriteX - sprite.getWidth() / 2) && x < spriteX + sprite.getWidth() / 2) {
				if (y > (spriteY - sprite.getHeight() / 2) && y < spriteY + sprite.getHeight() / 2)  {
					// The task is posted to the UI thread through BaseStudioActivity.instance. The
					// loop does not stop at a hit, so overlapping avatars each post a task.
					BaseStudioActivity.instance.runOnUiThread(new ShowPlayerInfoTask(this, i, data));
				}
			}
		}
	}

	/**
	 * The switch has only a default branch, so every echoCount returns at once, including the 1
	 * passed by showRanking.
	 */
	public void onTick(int echoCount) {
		switch(echoCount)
		{
		default:
			return;
		}
	}

	/**
	 * Unregistering the previous scaleEffect first stops repeated calls from stacking scale
	 * modifiers on this sprite. The new modifier scales from 1 to 1.5 over duration, and
	 * ScaleResetListener is attached to it.
	 */
	public void playScaleAnimation(Sprite sprite, float duration) {
		sprite.unregisterEntityModifier(scaleEffect);
		scaleEffect = new ScaleModifier(duration, 1f, 1.5f);
		sprite.registerEntityModifier(scaleEffect);
		scaleEffect.addModifierListener(new ScaleResetListener(this, sprite));
	}
	
	/**
	 * Moves the sprite from its current position to (moveX, moveY) over a fixed 0.3 s.
	 * ChipMoveEndListener receives both labels; updateBetAmount passes null for stakeLabel.
	 */
	public void playMoveAnimation(Sprite sprite, TextLabel stakeLabel, TextLabel totalLabel, float moveX, float moveY) {
		MoveModifier moveModifier = new MoveModifier(0.3f, sprite.getX(), sprite.getY(), moveX, moveY);
		sprite.registerEntityModifier(moveModifier);
		moveModifier.addModifierListener(new ChipMoveEndListener(this, sprite, stakeLabel, totalLabel));
	}
	
	/**
	 * Finds the caller's gold label by sessionId, then hit-tests (x, y) against each cell. Each
	 * cell is a box from its position, tileSize wide and tileLargeSize high. A hit with enough
	 * gold deducts one betUnit, updates the slot labels and animates a chip.
	 */
	public void placeBet(UserProfile data, float x, float y){
		TextLabel playerBoard = null;
		
		// If several players share the sessionId, the last match supplies the label.
		for (int i = 0; i < DuanguaUtils.playerList.size(); i++) {
			if (((Player) DuanguaUtils.playerList.get(i)).profile.sessionId == data.sessionId) {
				playerBoard = ((Player) DuanguaUtils.playerList.get(i)).goldLabel;
			}
		}
		// Check click on each betting area
		for (int i = 0; i < board.cells.size(); i++) {
			float spriteX = ((BaseEntity) board.cells.get(i)).getX();
			float spriteY = ((BaseEntity) board.cells.get(i)).getY();
			// The bounds are strict, so a touch exactly on a cell edge misses that cell.
			if (x > spriteX && x < spriteX + layout.tileSize) {
				if (y > spriteY && y < spriteY + layout.tileLargeSize) {
					// Gold may reach zero but never go below it. With 100 gold and a betUnit of
					// 100 the bet goes through and leaves 0.
					if (data.gold - board.betUnit >= 0) {
						betSound.play();
						// The chip is drawn from the player matched by userId, while the gold
						// label came from the sessionId match above.
						for (int j = 0; j < DuanguaUtils.playerList.size(); j++) {
							if (((Player) DuanguaUtils.playerList.get(j)).profile.userId == data.userId) {
								
								// Half the bet-slot sprite's width is used as both the x and y
								// offset, so the chip lands that far inside the cell from its
								// corner.
								float offset = ((SpriteChain) board.betSlots.get(i)).sprite.getWidth() / 2f;
								Sprite sprite = createChipSprite(
										(Player) DuanguaUtils.playerList.get(j), 
										coinTexture);
								scene.attachChild(sprite);
								
								// Gold is taken locally, before any packet is sent. Only the local
								// player's bet also raises the slot's score, while every bet
								// raises its combo.
								data.gold -= board.betUnit;
								// The local player's own bet on this cell
								if(data.sessionId == BaseStudioActivity.userData.sessionId){
									((SpriteChain) board.betSlots.get(i)).score += board.betUnit;
									((SpriteChain) board.betSlots.get(i)).head.setText(richard.gamestudio.engine.GameUtils.formatCount(((SpriteChain) board.betSlots.get(i)).score));
								}
								((SpriteChain) board.betSlots.get(i)).combo += board.betUnit;
								((SpriteChain) board.betSlots.get(i)).middle
										.setText(richard.gamestudio.engine.GameUtils.formatCount(((SpriteChain) board.betSlots.get(i)).combo));
								playerBoard.setText(
										richard.gamestudio.engine.GameUtils.formatCount(data.gold));
								board.refresh();
								// Marks a pending local bet. onSceneTouchEvent repeats this hit
								// test after placeBet and sends slot scores only while the flag is
								// set.
								hasBetPlaced = true;
								
								playMoveAnimation(sprite, 
										((SpriteChain) board.betSlots.get(i)).head, 
										((SpriteChain) board.betSlots.get(i)).middle, 
										spriteX + offset, 
										offset + spriteY);
							}
						}
						// Returns after the first cell that was hit, so overlapping cells are
						// never charged twice for one touch.
						return;
					} else {
						// Not enough gold clears the pending flag, so this touch sends no bet
						// packet.
						hasBetPlaced = false;
						DuanguaUtils.showOutOfGoldDialog();
					}
				}
			}
		}
	}

	/**
	 * betValues[position] is the player's new total. Only its difference from user.bets[position]
	 * is added to the cell's combo and taken from the player's gold. For example, a stored 200 and
	 * a new 500 give 300, so the combo grows by 300 and the gold drops by 300. A lower total gives
	 * a negative difference, which lowers the combo and adds gold back.
	 */
	public void updateBetAmount(Player user, 
			long []betValues,
			int position){
		betSound.play();
		long difference = betValues[position] - user.bets[position];
		user.bets[position] = betValues[position];
		((SpriteChain) board.betSlots.get(position)).middle
				.setText(richard.gamestudio.engine.GameUtils.formatCount(((SpriteChain) board.betSlots.get(position)).combo + difference));
		((SpriteChain) board.betSlots.get(position)).combo += difference;
		// Update player's board
		TextLabel playerBoard = user.goldLabel;
		user.profile.gold -= difference;
		playerBoard.setText(richard.gamestudio.engine.GameUtils.formatCount(user.profile.gold));
		
		// Move a chip to the cell
		Sprite sprite = createChipSprite(user, coinTexture);
		scene.attachChild(sprite);
		// The chip aims at the cell centre, half tileSize and half tileLargeSize in from the cell
		// position. placeBet uses half the slot sprite's width instead.
		float moveX = ((BaseEntity) board.cells.get(position)).getX() + layout.tileSize / 2;
		float moveY = ((BaseEntity) board.cells.get(position)).getY() + layout.tileLargeSize / 2;
		playMoveAnimation(sprite, null, ((SpriteChain) board.betSlots.get(position)).middle, moveX, moveY);
	}
	
	/**
	 * Sorts the horses list in place. HorseComparator defines the resulting order.
	 */
	final void sortHorses(){
		Collections.sort(horses, new HorseComparator(this));
	}
	
	/**
	 * Each horse i gets as its rank the number of results smaller than results[i], so {30, 10, 20}
	 * gives ranks 2, 0 and 1, and equal results share a rank. results needs at least one entry per
	 * horse.
	 */
	public void showRanking(byte[] results) {
		isRaceFinished = false;
		// resultDigit keeps the last decimal digit of the absolute result, so -23 gives 3.
		for(int i = 0; i < horses.size(); i++){
			((Horse) horses.get(i)).rank = countLessThan(results,i);
			((Horse) horses.get(i)).resultDigit = Math.abs(results[i]) % 10; // Lay so duong
			((Horse) horses.get(i)).setState(1);
		}

		onTick(1);

		// Logs the ranks of horses 0 to 5 joined without separators, so this line needs at least
		// six results.
		Log.e("DuanguaModel", "Xếp hạng: " + countLessThan(results, 0) + countLessThan(results, 1)
				+ countLessThan(results, 2) + countLessThan(results, 3) + countLessThan(results, 4)
				+ countLessThan(results, 5));
	}
	
	/**
	 * Only touch-down, action 0, is handled, and every event returns false, which leaves it
	 * unconsumed.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene scene, SceneTouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		switch (pSceneTouchEvent.getAction()) {
		case 0: // touch down
			// The avatar hit test runs on every touch-down, even while betting is disabled.
			checkPlayerClick(x, y);
			if (BaseStudioActivity.userData != null) {
				// placeBet runs before the loop below, so hasBetPlaced already reflects this touch
				// when the loop reads it.
				if (isTouchEnabled) {
					placeBet(BaseStudioActivity.userData,
							pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY());
				}
			}
			// Check click on each betting area
			for (int i = 0; i < board.cells.size(); i++) {
				float spriteX = ((BaseEntity) board.cells.get(i)).getX();
				float spriteY = ((BaseEntity) board.cells.get(i)).getY();
				if (x > spriteX && x < spriteX + layout.tileSize) {
					if (y > spriteY && y < spriteY + layout.tileLargeSize) {
						if (hasBetPlaced) {
							boolean checkScores = false;
							for (int j = 0; j < board.betSlots
									.size(); j++) {
								int tempBet = ((SpriteChain) board.betSlots
										.get(j)).score;
								// Each slot whose local score is above its entry in
								// DuanguaUtils.betDeltas has that entry replaced by the difference.
								// For example, a score of 300 against an entry of 100 leaves 200.
								// Entries already at or above the score are left as they are but
								// are still sent below.
								if (DuanguaUtils.betDeltas[j] < tempBet) {
									checkScores = true;
									DuanguaUtils.betDeltas[j] = tempBet
											- DuanguaUtils.betDeltas[j];
								}
							}
							if (checkScores) {
								// Send the bet changes to the server
								Packet request = new Packet(
										(short) 902);
								// One long is written per betDeltas entry, in index order, and each
								// entry is reset to zero straight after. The next comparison
								// therefore starts from zero.
								for (int j = 0; j < DuanguaUtils.betDeltas.length; j++) {
									request.writeLong(DuanguaUtils.betDeltas[j]);
									DuanguaUtils.betDeltas[j] = 0;
								}
								// Sent through the shared session. hasBetPlaced stays true
								// afterwards, so a later touch on a cell compares the scores
								// again.
								BaseStudioActivity.session.send(request);
							}
						}
						// Leaves the cell loop at the first cell that was hit. The break after the
						// loop ends the switch case.
						break;
					}
				}
			}
			break;
		default:
			break;
		}

		return false;
	}
	
	/**
	 * Replaces the countdown atlas contents with the image named after amount: 2 loads 2.png from
	 * the asset base path last set on BitmapTextureFactory. The atlas is cleared, refilled, built
	 * and loaded, and countdownTexture is reassigned to the new region.
	 */
	public void loadNumberImage(int amount) {
		// Load number image
		countdownAtlas.clearTextureAtlasSources();
		countdownTexture =
				BitmapTextureFactory.createFromAsset(
						countdownAtlas, activityRef, Integer.toString(amount) + ".png");
		
		try {
			// A TextureException is logged, and load is then not reached in this call.
			countdownAtlas.build(new Color2(0, 0, 0));
			countdownAtlas.load();
		} catch (TextureException e) {
			Debug.logError(e);
		}
	}

	/**
	 * Muting goes through onPauseGame so that both pause paths share its exception guard.
	 */
	@Override protected void onPause() {
		super.onPause();
		onPauseGame();
	}

	/**
	 * soundManager is assigned only in onCreateScene, so a pause before that would throw. The exception is
	 * swallowed on purpose.
	 */
	@Override public void onPauseGame() {
		// Game sounds are switched off before music. If the first call throws, the second is
		// skipped.
		try {
			soundManager.setGameSoundsEnabled(false);
			soundManager.setMusicEnabled(false);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Routed to onBackKey, which ignores the key until the textures have loaded.
	 */
	@Override public void onBackPressed() {
		onBackKey();
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		activityRef = this;
		engine = a;
		BaseStudioActivity.currentActivity = this;
        // Display loading indicator
		loadingWheel = new ProgressWheel(getApplicationContext(), null);
        loadingLayout = new RelativeLayout(this);
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		// The wheel is a square one fifth of the display height. For a 1080-pixel-high display
		// that is 216 pixels, with a text size of 1080 / 16 = 67.
		int heightElement = metrics.heightPixels / 5;
        RelativeLayout.LayoutParams wheelLayoutParams = new RelativeLayout.
        		LayoutParams(heightElement, heightElement);
        int textSize = metrics.heightPixels / 16;
        loadingWheel.setText("");
        loadingWheel.setTextColor(FontOptions.SECONDARY.toArgb());
		loadingWheel.setTextSize(textSize);
		loadingWheel.setRimColor(FontOptions.ACCENT.toArgb());
		loadingWheel.setRimWidth(15);
		loadingWheel.setBarWidth(15);
		loadingWheel.setBarColor(FontOptions.PRIMARY.toArgb());
		loadingWheel.setBarLength(60);
		loadingWheel.setSpinSpeed(3);
		loadingWheel.setCircleColor(FontOptions.PRIMARY.toArgb());
		wheelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		wheelLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		loadingLayout.addView(loadingWheel, wheelLayoutParams);
		// Added hidden, so the full-screen loading image is what the user sees first.
		loadingWheel.setVisibility(View.INVISIBLE);
		
		loadingImage = new ImageView(this);
		Bitmap loadingBitmap = DuanguaUtils.loadBitmap(this, "nguyen/duangua/gfx/loading.png");
		loadingImage.setImageBitmap(loadingBitmap);
		loadingLayout.setBackgroundColor(0xFFFF0000);
		// Added after the wheel, so the RelativeLayout draws the image over it.
		loadingLayout.addView(loadingImage, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, 
                RelativeLayout.LayoutParams.FILL_PARENT));
		
		android.view.ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, 
                RelativeLayout.LayoutParams.FILL_PARENT); 
		// addContentView places the overlay above the engine's existing content instead of
		// replacing it.
		this.addContentView(loadingLayout, layoutParams);
	}

	@Override protected void onRestart() {
		super.onRestart();
		// This restores the two flags saved in preferences. The same swallow covers a restart
		// before onCreateScene has run.
		try {
			boolean isMusic = PreferenceStore.getBoolean(
					this,
					"isMusic");
			boolean isSound = PreferenceStore.getBoolean(
					this,
					"isSound");
			// Phat am thanh trong game
			soundManager.setGameSoundsEnabled(isSound);
			// co phat nhac khong ve dua ngua
			soundManager.setMusicEnabled(isMusic);
		} catch (Exception e) {
		}
	}

	/**
	 * Fonts, textures, sounds and emoticons load in this order. loadTextures sets
	 * bgResourcesLoaded at its end, which enables onBackKey. The banner is hidden through a task
	 * posted to the UI thread.
	 */
	@Override protected void onCreateResources() {
		// Tai cac file anh
		loadFonts();
		loadTextures();
		loadSounds();
		loadEmoticonImages();
		runOnUiThread(new HideBannerTask(this));
	}

	@Override protected Scene onCreateScene() {
		
		a.registerUpdateHandler(new FpsLogger());

		// Set scene
		scene = new Scene();

		// Touch layer
		hud = new EngineHelper();
		// The HUD is attached to the camera, so the corner menu built on it stays fixed on screen
		// while the camera moves.
		camera.setHud(hud);

		// vertexBufferObjectManager must be set before the map loader and the sprites below use it.
		vertexBufferObjectManager = getVertexBufferObjectManager();
		// Bounds are enabled here but set only later, in backToMainScene, to span the first screen
		// plus the map.
		camera.setBoundsEnabled(true);
		tiledMap = loadTiledMap("nguyen/duangua/gfx/mapnguyen.tmx", this, a, vertexBufferObjectManager);
		
		isTouchEnabled = false;
    	backgroundSprite = new Sprite(screenWidth / 2, screenHeight / 2,
    			backgroundTexture,
    			vertexBufferObjectManager);
    	
    	// Stretched to exactly one logical screen, whatever the texture's own size.
    	backgroundSprite.setSize(screenWidth, screenHeight);
    	scene.attachChild(backgroundSprite);
    	
		// layout must exist before the dialog sprites below, which read layout.buttonHeight, and
		// before any touch reaches placeBet.
		layout = new DuanguaLayout(this);
		soundManager = new DuanguaUtils(this);
		/* Create new player container */
		cornerMenu = new CornerMenu(this, hud,  getVertexBufferObjectManager());
		// The listeners are stored before build runs.
		cornerMenu.clickListeners = createTouchHandlers();
		
		cornerMenu.build();
		// The stored music and sound preferences are applied as soon as soundManager exists.
		boolean isMusic = PreferenceStore.getBoolean(
				context, "isMusic");
		soundManager.setMusicEnabled(isMusic);

		boolean isSound = PreferenceStore.getBoolean(
				context,
				"isSound");
		soundManager.setGameSoundsEnabled(isSound);
		
		// readyDialog and dialogSprite share one position, one button height below the screen
		// centre. With 1280x800 and a buttonHeight of 100, that is (640, 300).
		Sprite readyDialog = new Sprite(screenWidth / 2, screenHeight / 2 - layout.buttonHeight, dealerTexture, vertexBufferObjectManager);
		scene.attachChild(readyDialog);

		/*Tao new game model, khoi tao va khoi dong*/
		board = new BoardScene(this, scene, a,  getVertexBufferObjectManager());
		board.init();
    	DuanguaModelSync.installListener();
    	dialogSprite = new Sprite(screenWidth / 2, screenHeight / 2 - layout.buttonHeight, readySprite, getVertexBufferObjectManager());
		scene.attachChild(dialogSprite);
		// As a non-repeating 0.001 s timer, it fires CountdownListener on the first scene update
		// that passes that time.
		finalCountdownTimer = new TimerHandler(0.001f, false, new CountdownListener(this));
		scene.registerUpdateHandler(finalCountdownTimer);
		
		// Each callback is a static field on DuanguaModelSync holding a handler bound to this
		// activity, so a newer activity instance replaces the earlier handlers.
		DuanguaModelSync.tableStateCallback = new TableStateHandler(this);
		DuanguaModelSync.joinCallback = new JoinHandler(this);
		DuanguaModelSync.leaveCallback = new LeaveHandler(this);
		DuanguaModelSync.ownerCallback = new OwnerHandler(this);
		DuanguaModelSync.betCallback = new BetHandler(this);
		chatReceivedListener = new ChatHintAction(this);
		InviteDialogs.chatReceivedListener = chatReceivedListener;
		DuanguaModelSync.chatCallback = new ChatHandler(this);
		DuanguaModelSync.exitCallback = new ExitConfirmListener(new ShowExitDialogRunnable(this));
		ChatState.secondaryListener = new ScoreMessageListener(this);
        ChatState.noticeAction = new GoldRefreshListener(this);
		// Six slots, matching the six horse sheets loaded in loadTextures.
		rankMarkers = new SpriteActor[6];
        rankMarkerOffsets = new float[6];
		// The map is attached after the background and dialogs, so it is drawn above them. It is
		// then moved right by one screen width.
		scene.attachChild(tiledMap);
		tiledMap.setX(screenWidth);
		horses = new ArrayList();
        // The countdown sits at x = 1.5 * screenWidth, the middle of the map's first screen. That
        // is 1920 for a 1280-wide screen.
        countdownSprite = new Sprite(screenWidth*3/2, screenHeight/2, countdownTexture, vertexBufferObjectManager);
        countdownSprite.setScale(0.5f);
		scene.attachChild(countdownSprite);
		countdownSprite.setVisible(true);

        // Both one-second timers are created non-repeating.
        startTimer = new TimerHandler(1f, false, new StartCountdownListener(this));
		scene.registerUpdateHandler(startTimer);
		finishTimer = new TimerHandler(1f, false, new FinishDelayListener(this));
		scene.registerUpdateHandler(finishTimer);
		DuanguaModelSync.raceStartCallback = new GameStartListener(this);
		// The touch listener is set only after board and layout exist, so onSceneTouchEvent can
		// read both.
		scene.setOnSceneTouchListener(this);
		// Sent last, after every callback above is in place, so handlers for the replies are
		// already registered.
		BaseStudioActivity.session.send(new Packet((short) 906));
		return scene;
	}

	// Check whether any bet cell holds a bet
	boolean hasBet(){
		boolean bet = false;
		for(int i = 0; i < board.betSlots.size(); i++){
			if(((SpriteChain) board.betSlots.get(i)).combo > 0){
				bet = true;
				break;
			}
		}
		return bet;
    }
	
	/**
	 * Ignored until loadTextures has finished; after that the exit dialog is posted to the UI
	 * thread.
	 */
	public void onBackKey() {
		if (!bgResourcesLoaded) {
			return;
		}
		// show exit dialog
		runOnUiThread(new ShowExitDialogRunnable(this));
	}

	/**
	 * All three fonts use a bold default typeface on their own 256x256 atlas. They differ only in
	 * size: 40 for bigFont, 25 for smallFont and 27 for largeFont.
	 */
	public void loadFonts() {
		String dir = "nguyen/font/";
		FontFactory.setAssetBasePath(dir);

		bigFont = FontFactory.create(getFontManager(),
				getTextureManager(),
				256, 256, Typeface.create(
						Typeface.DEFAULT,
						Typeface.BOLD), 40f, FontOptions.PRIMARY.hashCode());
		bigFont.load();

		smallFont = FontFactory.create(getFontManager(),
				getTextureManager(),
				256, 256, Typeface.create(
						Typeface.DEFAULT,
						Typeface.BOLD), 25f, FontOptions.PRIMARY.hashCode());
		smallFont.load();

		largeFont = FontFactory.create(getFontManager(), getTextureManager(),
				256, 256, Typeface.create(
						Typeface.DEFAULT,
						Typeface.BOLD), 27f, FontOptions.PRIMARY.hashCode());

		largeFont.load();
	}

	/**
	 * Uses the cell at DuanguaUtils.patternIndex. Each reward entry is matched to a seated player
	 * by sessionId, and a positive reward floats from that cell's centre to the player. The local
	 * player gets SelfRewardAction; others get PlayerRewardAction with the entry's balance. The
	 * board is then reset and the cell pulses, with ResetListener passed as the callback.
	 */
	public void startRace(){
		BaseEntity square = (BaseEntity) board.cells.get(DuanguaUtils.patternIndex);
		Sprite sprite = ((SpriteChain) board.betSlots
				.get(DuanguaUtils.patternIndex)).sprite;
		// The ready dialog is removed before the payout animations start.
		scene.detachChild(dialogSprite);
		// Model dua ngua bat dau
		runOnUiThread(new ShowProgressRunnable(this));
        ResetListener callback = new ResetListener(this);
        /* Add floating score texts for each player */
        for (int i = 0; i < DuanguaUtils.rewardList.size(); i++) {
        	for (int j = 0; j < DuanguaUtils.playerList.size(); j++) {
        		Player currentPlayer = (Player) DuanguaUtils.playerList.get(j);
				long reward = ((RewardEntry) DuanguaUtils.rewardList.get(i)).reward;
				long balance = ((RewardEntry) DuanguaUtils.rewardList.get(i)).balance;
        		if(((RewardEntry) DuanguaUtils.rewardList.get(i)).sessionId == currentPlayer.profile.sessionId){
        			Action action = null;
        			if(currentPlayer.profile.sessionId == BaseStudioActivity.userData.sessionId)
        				action = new SelfRewardAction(this, currentPlayer);
        			else{
    					action = new PlayerRewardAction(this, currentPlayer, balance);
    				}
        			// Entries with a zero or negative reward still build an action but show no
        			// floating score.
        			if(reward > 0){
        				soundManager.showFloatingScore(a,
								scene, 
								reward, 
								square.getX()
										+ sprite.getWidth() / 2.0f, 
								square.getY()
										+ sprite.getHeight() / 2.0f,
								currentPlayer.getX(), 
								currentPlayer.getY(),
								vertexBufferObjectManager, 
								action);
		    		}
        		}
        	}
        }
        
        // The reset runs as soon as the floating scores are queued, not after they finish.
        board.reset();
        // Pulses the cell to scale 1.2, with ResetListener as the completion callback.
        DuanguaUtils.playPulseEffect(square, engine, 1.2f, callback);
	}

	/**
	 * The bet sound and the music tracks load in separate try blocks, so a failed bet.mp3 does not
	 * stop the music. Inside the music block, the first IOException skips every later track and
	 * leaves those fields null.
	 */
	public void loadSounds() {
		String dir = "nguyen/duangua/sound/";
		SoundFactory.setAssetBasePath(dir);
		try {
			betSound = SoundFactory.createSoundFromAsset(
					a.getSoundManager(), this,
					"bet.mp3");
		} catch (IOException e) {
			Debug.logError(e);
		}

		// Music comes from the gfx folder, not from the sound folder set above.
		MusicFactory.setAssetBasePath("nguyen/duangua/gfx/");
		try {
			horseRunSound = MusicFactory.createMusicFromAsset(a.getMusicManager(),
					this, "soundHorseRun.mp3");
			// raceBgMusic and raceMusic load the same file. Only raceMusic and waitingMusic are
			// set to loop.
			raceBgMusic =
					MusicFactory.createMusicFromAsset(a.getMusicManager(), this,
							"race_bg.mp3");
			waitingMusic =
					MusicFactory.createMusicFromAsset(a.getMusicManager(), this,
							"waitting.mp3");
			waitingMusic.setLooping(true);
			raceMusic =
					MusicFactory.createMusicFromAsset(a.getMusicManager(), this,
							"race_bg.mp3");
			raceMusic.setLooping(true);
			winSound =
					MusicFactory.createMusicFromAsset(a.getMusicManager(), this,
							"win.mp3");
		} catch (IOException e) {
			Debug.logError(e);
		}
	}

	/**
	 * The three opener textures and the six horse button textures share one try block. An
	 * IOException therefore leaves every texture after the failing one in that block unset.
	 */
	public void loadTextures() {
		// Textures read through stream openers
		try {
			GameTexture backgroundSource = new StreamTexture(getTextureManager(),
					new BackgroundOpener(this));
			backgroundSource.load();
			backgroundTexture = TextureFactory.extractFromTexture(backgroundSource);
			menuCornerTextureSource = new StreamTexture(getTextureManager(),
					new MenuCornerOpener(this));
			menuCornerTextureSource.load();
			menuCornerTexture = TextureFactory.extractFromTexture(menuCornerTextureSource);
			dealerTextureSource = new StreamTexture(getTextureManager(),
					new DealerOpener(this));
			dealerTextureSource.load();
			dealerTexture = TextureFactory.extractFromTexture(dealerTextureSource);
			StreamTexture horseButtonSource1 = new StreamTexture(getTextureManager(), new AssetFrame1Stream(this));
			horseButtonSource1.load();
			horseButtons[0] = TextureFactory.extractFromTexture(horseButtonSource1);
			StreamTexture horseButtonSource2 = new StreamTexture(getTextureManager(), new AssetFrame2Stream(this));
			horseButtonSource2.load();
			horseButtons[1] = TextureFactory.extractFromTexture(horseButtonSource2);
			StreamTexture horseButtonSource3 = new StreamTexture(getTextureManager(), new AssetFrame3Stream(this));
			horseButtonSource3.load();
			horseButtons[2] = TextureFactory.extractFromTexture(horseButtonSource3);
			StreamTexture horseButtonSource4 = new StreamTexture(getTextureManager(), new AssetFrame4Stream(this));
			horseButtonSource4.load();
			horseButtons[3] = TextureFactory.extractFromTexture(horseButtonSource4);
			StreamTexture horseButtonSource5 = new StreamTexture(getTextureManager(), new Image5Provider(this));
			horseButtonSource5.load();
			horseButtons[4] = TextureFactory.extractFromTexture(horseButtonSource5);
			StreamTexture horseButtonSource6 = new StreamTexture(getTextureManager(), new Image6Provider(this));
			horseButtonSource6.load();
			horseButtons[5] = TextureFactory.extractFromTexture(horseButtonSource6);
		} catch (IOException e) {
			Debug.logError(e);
		}

		BitmapTextureFactory.setAssetBasePath("nguyen/duangua/gfx/");
        countdownAtlas = new BitmapTextureAtlas(getTextureManager(), 512, 512);
        countdownTexture = BitmapTextureFactory.createFromAsset(countdownAtlas, activityRef, "3.png");
        
        countdownAtlas.load();
        try {
			countdownAtlas.build(new Color2(0, 0, 0));
			countdownAtlas.load();
		} catch (TextureException e) {
			Debug.logError(e);
		}
        // A single-tile 730x479 region loaded from the race gfx folder set above.
        readySprite = DuanguaUtils.createSprite(this,
				"ready.png", 730, 479,
				1, 1);
        //======================================================
		String dir = "anh_chung/";
		BitmapTextureFactory.setAssetBasePath(dir);
		// Collects every createFromAsset image below and is built and loaded once, after the last
		// one is added.
		BitmapTextureAtlas commonAtlas = new BitmapTextureAtlas(getTextureManager(), 512, 512);

		// Regions from DuanguaUtils.createSprite are not added to commonAtlas; they take their
		// path from the base path set just above.
		addPlayerSprite = DuanguaUtils.createSprite(this,
				"player/add_player.png", 94, 94, 1, 1);

		chatBoxSprite = DuanguaUtils.createSprite(this,
				"player/chatbox.png", 361, 135,
				1, 1);
		// Requested with the same 192x24 size and 1 and 12 split as number.png below.
		winNumberSprite = DuanguaUtils.createSprite(this,
				"player/number_win.png",
				192, 24, 1, 12);

		// Chip
		coinTexture = BitmapTextureFactory.createFromAsset(commonAtlas, this,
				"chip.png");
		// chuban
		currentDealerTexture = BitmapTextureFactory
				.createFromAsset(commonAtlas, this,
						"player/chu_ban.png");

		menuBoxTexture = BitmapTextureFactory.createFromAsset(commonAtlas, this,
				"menu_khung.png");
		menuFrameCornerTexture = BitmapTextureFactory.createFromAsset(
				commonAtlas, this,
				"menu_goc.png");

		// Avatar
		avatarSprite = BitmapTextureFactory.createFromAsset(commonAtlas, this,
				"avatar.png");

		// bet buttons
		for (int i = betButtons.length - 1; i >= 0; i--) {
			betButtons[i] = BitmapTextureFactory.createFromAsset(commonAtlas,
					this, "bet" + (betButtons.length - i) + ".png");

		}
		// The pressed images follow the same numbering with an a suffix, so i = 0 loads bet5a.png.
		for (int i = betButtonsPressed.length - 1; i >= 0; i--) {
			betButtonsPressed[i] = BitmapTextureFactory.createFromAsset(
					commonAtlas, this, "bet" + (betButtons.length - i) + "a.png");
		}
		// menu buttons
		menuButtons[0] = BitmapTextureFactory.createFromAsset(commonAtlas, this,
				"back.png");
		menuButtonsPressed[0] = BitmapTextureFactory.createFromAsset(
				commonAtlas, this, "back2.png");
		menuButtons[1] = BitmapTextureFactory.createFromAsset(commonAtlas, this,
				"setting.png");
		menuButtonsPressed[1] = BitmapTextureFactory.createFromAsset(
				commonAtlas, this, "setting2.png");
		menuButtons[2] = BitmapTextureFactory.createFromAsset(commonAtlas, this,
				"group.png");
		menuButtonsPressed[2] = BitmapTextureFactory.createFromAsset(
				commonAtlas, this, "group2.png");
		menuButtons[3] = BitmapTextureFactory.createFromAsset(commonAtlas, this,
				"chat.png");
		menuButtonsPressed[3] = BitmapTextureFactory.createFromAsset(
				commonAtlas, this, "chat2.png");
		
		
		try {
			commonAtlas.build(new Color2(0, 0, 0));
			commonAtlas.load();
		} catch (TextureException e) {
			Debug.logError(e);
		}
		// The base path is switched back so that number.png and the horse sheets come from the
		// race's own gfx folder.
		BitmapTextureFactory.setAssetBasePath("nguyen/duangua/gfx/");
		numberSprite = loadTextureRegion(activityRef,
				"number.png", 192, 24, 1, 12);
		// Texture for each horse sprite
		horseSprites = new TextureRegion[6];
		// Each horse sheet is a 972x330 atlas split with wi = 3 and hi = 6, one region for each of
		// horse1.png to horse6.png.
		for (int i = 0; i < 6; i++) {
			horseSprites[i] = loadTextureRegion(this,
					"horse" + (i + 1) + ".png", 972, 330, 3, 6);
		}
		// Set only after every load above has run, so onBackKey stays disabled until then. It is
		// also set when an earlier load only logged an error.
		bgResourcesLoaded = true;

	}

	/**
	 * Fills emoticonImages in index order from ChatState.contentLoader, so ChatState.contentLoader
	 * and emoticonIds must be ready before onCreateResources runs.
	 */
	public void loadEmoticonImages() {
		// Each emoticon image is a 180x180 texture built from the loaded emoticon content.
		for (int i = 0; i < emoticonImages.length; i++) {
			emoticonImages[i] = GameHelper.createTexture(context,
					ChatState.contentLoader.load(ChatState.emoticonIds[i]),
					getTextureManager(),
					180,
					180);
		}
	}
	
	/**
	 * Returns the handlers in the order setting, group, chat, back. onCreateScene stores the array
	 * on cornerMenu.clickListeners before calling build.
	 */
	public ClickListener[] createTouchHandlers() {
		ClickListener[] handlers = new ClickListener[4];
		handlers[0] = new SettingClickListener(this);
		handlers[1] = new GroupClickListener(this);
		handlers[2] = new ChatClickListener(this);
		handlers[3] = new BackClickListener(this);
		return handlers;
	}
	
}
