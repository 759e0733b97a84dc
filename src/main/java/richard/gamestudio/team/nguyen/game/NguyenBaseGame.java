/*
 * Base activity for a table game: it builds engine options, loads textures and fonts, builds a
 * scene with a background and a four-button table menu, and wires packet and chat listeners that
 * feed the shared GameState. The engine calls onCreateEngineOptions, which sets designWidth and
 * the camera, then onCreateResources to load assets, then onCreateScene, which uses both.
 * Subclasses supply the game through the abstract hooks, called from lifecycle methods and from
 * the read methods that PacketHandler invokes for server packets. The scaleModifier field is
 * shared between applyScaleEffect and the chat and group click listeners.
 */
package richard.gamestudio.team.nguyen.game;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.IOException;

import ong.noi.thang.game.ChatState;

import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;

import unnamed.BitmapTextureAtlas;
import unnamed.BitmapTextureFactory;
import unnamed.Camera2D;
import unnamed.ClickListener;
import unnamed.Color2;
import unnamed.Debug;
import unnamed.EngineHelper;
import unnamed.EngineOptions;
import unnamed.Font;
import unnamed.FontFactory;
import unnamed.FontOptions;
import unnamed.FrameUpdateHandler;
import unnamed.GameEngine;
import unnamed.InviteDialogs;
import unnamed.Layer;
import unnamed.ResolutionPolicy;
import unnamed.ScaleModifier;
import unnamed.Scene;
import unnamed.ScreenOrientation;
import unnamed.Sprite;
import unnamed.SpriteTextureAtlas;
import unnamed.StreamTexture;
import unnamed.Texture;
import unnamed.TextureException;
import unnamed.TextureFactory;
import unnamed.TextureOptions;
import unnamed.TextureRegion;
import unnamed.UserProfile;
import unnamed.WakeLockOptions;

public abstract class NguyenBaseGame extends SimpleBaseGameActivity{

	/**
	 * Created in onCreateScene; the click listeners reach its menuButtons by index.
	 */
	public TableMenu tableMenu;
	

	/**
	 * Raw display size in pixels, captured in onCreateEngineOptions to derive designWidth.
	 */
	int screenWidth, screenHeight;
	/**
	 * designHeight stays 800, but onCreateEngineOptions overwrites designWidth from the screen's
	 * aspect ratio.
	 */
	public int designWidth = 1280, designHeight = 800;
	EngineHelper engineHelper;
	public Font smallFont, largeFont;
	public GameEngine engine;
	public Texture backgroundTexture, chipTexture, dealerTexture, menuFrameTexture, menuCornerTexture, avatarTexture;
	public Texture[] buttonTextures = new Texture[4];
	public Texture[] buttonPressedTextures = new Texture[4];
	/**
	 * Filled by loadBackgroundTextures from six stream sources; an IOException stops that block,
	 * leaving the later frames null.
	 */
	public Texture[] animationFrames = new Texture[6]; 
	public Texture[] betTextures = new Texture[5];
	public Texture[] betPressedTextures = new Texture[5];
	/**
	 * Filled by loadCardTextures with one 180 by 180 texture per slot.
	 */
	public Texture[] cardTextures = new Texture[18];
	
	public TextureRegion addPlayerSprite, chatBoxSprite, numberWinSprite;

	public Scene scene;
	/**
	 * Created in onCreateScene and also installed as InviteDialogs.chatReceivedListener.
	 */
	Action gameCallback;
	/**
	 * Run on the UI thread by DelayedCallbackRunnable after each table info packet; while null,
	 * nothing runs.
	 */
	public Action pendingCallback = null;
	

	public Camera2D camera;
	public Layer gameScene;
	/**
	 * Holds only the most recent modifier from applyScaleEffect; the chat and group listeners
	 * unregister this one from their menu buttons.
	 */
	ScaleModifier scaleModifier;

	/**
	 * Loads the background and six animation frames from streams, then places the remaining images
	 * in one 512 by 512 atlas that is built and loaded at the end. Both failure kinds are logged
	 * rather than thrown, so resource loading continues.
	 */
	private void loadBackgroundTextures() {
		try {
			StreamTexture backgroundSource = new StreamTexture(j(), new BackgroundImageSource(this));
			backgroundSource.load();
			backgroundTexture = TextureFactory.extractFromTexture(backgroundSource);
		
			StreamTexture animFrame1 = new StreamTexture(j(), new AssetFrame1Stream(this));
			animFrame1.load();
			animationFrames[0] = TextureFactory.extractFromTexture(animFrame1);
			
			StreamTexture animFrame2 = new StreamTexture(j(), new AssetFrame2Stream(this));
			animFrame2.load();
			animationFrames[1] = TextureFactory.extractFromTexture(animFrame2);
			
			StreamTexture animFrame3 = new StreamTexture(j(), new AssetFrame3Stream(this));
			animFrame3.load();
			animationFrames[2] = TextureFactory.extractFromTexture(animFrame3);
			
			StreamTexture animFrame4 = new StreamTexture(j(), new AssetFrame4Stream(this));
			animFrame4.load();
			animationFrames[3] = TextureFactory.extractFromTexture(animFrame4);
			
			StreamTexture animFrame5 = new StreamTexture(j(), new Image5Provider(this));
			animFrame5.load();
			animationFrames[4] = TextureFactory.extractFromTexture(animFrame5);
			
			StreamTexture animFrame6 = new StreamTexture(j(), new Image6Provider(this));
			animFrame6.load();
			animationFrames[5] = TextureFactory.extractFromTexture(animFrame6);
		} catch (IOException e) {
			Debug.logError(e); 
		}
		BitmapTextureFactory.setAssetBasePath("anh_chung/");
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(j(), 512, 512);

		// These go through createSprite, so each gets its own atlas sized to its image instead of
		// space in the shared one.
		addPlayerSprite = createSprite(this, "player/add_player.png", 94, 94, 1, 1);
		chatBoxSprite = createSprite(this, "player/chatbox.png", 361, 135, 1, 1);
		numberWinSprite = createSprite(this, "player/number_win.png", 192, 24, 1, 12);

		chipTexture = BitmapTextureFactory.createFromAsset(atlas, this, "chip.png");

		dealerTexture = BitmapTextureFactory.createFromAsset(atlas, this, "player/chu_ban.png");
		menuFrameTexture = BitmapTextureFactory.createFromAsset(atlas, this, "menu_khung.png");
		menuCornerTexture = BitmapTextureFactory.createFromAsset(atlas, this, "menu_goc.png");
		avatarTexture = BitmapTextureFactory.createFromAsset(atlas, this, "avatar.png");

		// Counts down, so betTextures[4] gets bet1.png and betTextures[0] gets bet5.png; for
		// example, i = 3 maps to bet2.png.
		for(int i=betTextures.length-1;i>=0;i--) 
			betTextures[i] = BitmapTextureFactory.createFromAsset(atlas, this, "bet" + (betTextures.length-i) + ".png");

		// Mirrors the loop above with the a suffix, but takes its file number from
		// betTextures.length, so both arrays must keep the same length.
		for(int i=betPressedTextures.length-1;i>=0;i--) 
			betPressedTextures[i] = BitmapTextureFactory.createFromAsset(atlas, this, "bet" + (betTextures.length-i) + "a.png");

		// Index order (back, setting, group, chat) matches createButtonListeners and the
		// menuButtons indices used by the click listeners.
		buttonTextures[0] = BitmapTextureFactory.createFromAsset(atlas, this, "back.png");
		buttonPressedTextures[0] = BitmapTextureFactory.createFromAsset(atlas, this, "back2.png");

		buttonTextures[1] = BitmapTextureFactory.createFromAsset(atlas, this, "setting.png");
		buttonPressedTextures[1] = BitmapTextureFactory.createFromAsset(atlas, this, "setting2.png");

		buttonTextures[2] = BitmapTextureFactory.createFromAsset(atlas, this, "group.png");
		buttonPressedTextures[2] = BitmapTextureFactory.createFromAsset(atlas, this, "group2.png");

		buttonTextures[3] = BitmapTextureFactory.createFromAsset(atlas, this, "chat.png");
		buttonPressedTextures[3] = BitmapTextureFactory.createFromAsset(atlas, this, "chat2.png");

		try
		{
			// Build and load come after every createFromAsset call above; a TextureException is
			// only logged, so fonts and card textures still load.
			atlas.build(new Color2(0, 0, 0));
			atlas.load();
		}
		catch (TextureException e)
		{
			Debug.logError(e);
		}
	}

	/**
	 * Reads ChatState.emoticonIds by the same index, so that array needs at least 18 entries or
	 * the loop throws ArrayIndexOutOfBoundsException.
	 */
	private void loadCardTextures() {
		for(int i=0; i<cardTextures.length; i++){
			cardTextures[i] = GameHelper.createTexture(this, ChatState.contentLoader.load(ChatState.emoticonIds[i]), j(), 180, 180);
		}
	}
	/**
	 * Posts the exit confirmation to the UI thread; both onBackPressed and BackClickListener go
	 * through here.
	 */
	void showExitDialog(){
		runOnUiThread(new ExitConfirmRunnable(this));
	}

	/**
	 * Each listener keeps this activity so its click can reach the game; the group and chat
	 * listeners rely on sitting at indices 2 and 3 because they stop the modifier on those menu
	 * buttons.
	 */
	private ClickListener[] createButtonListeners() {
		ClickListener[] listeners = new ClickListener[4];
		listeners[0] = new BackClickListener(this);
		listeners[1] = new SettingsClickListener(this);
		listeners[2] = new GroupClickListener(this);
		listeners[3] = new ChatClickListener(this);
		return listeners;
	}

	/**
	 * Load sprite tu file trong assets
	 */
	public static TextureRegion createSprite(BaseGameActivity context, String fileName, int rectWidth, int rectHeight, int col, int row)
	{
		// Builds and loads a fresh atlas the exact size of the image, then reads it as a tiled
		// region; the factory receives row before col, so numberWinSprite passes 12 then 1.
		SpriteTextureAtlas atlas = new SpriteTextureAtlas(context.j(), rectWidth, rectHeight, TextureOptions.STANDARD);
		atlas.load();

		return BitmapTextureFactory.createTiledFromAsset(atlas, context.getAssets(), fileName, 0, 0, row, col);
	}

	/**
	 * Phong to sprite
	 */
	void applyScaleEffect(Sprite sprite, float duration) {
		// Detaches the previous modifier from this sprite first, so repeated calls do not stack
		// scale effects on it; a modifier still attached to a different sprite is left alone.
		sprite.unregisterModifier(scaleModifier);

		// Scales from 1 to 1.5 over the given duration, and the new modifier replaces the one
		// stored in the shared field.
		scaleModifier = new ScaleModifier(duration, 1, 1.5f);
		sprite.registerModifier(scaleModifier);

		// When the tween ends, the listener clears all modifiers on the sprite, not only this one.
		scaleModifier.addListener(new ScaleFinishedListener(this, sprite));
	}

	public abstract void onGameRestart();
	public abstract void onGamePause();
	public abstract void onGameDestroy();
	@Override
	public EngineOptions onCreateEngineOptions() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		// Keeps the height at 800 and widens designWidth to the screen's aspect; a 1920 by 1080
		// screen gives 800 * 1920 / 1080 = 1422 after integer division.
		designWidth = 800*screenWidth/screenHeight;
		camera = new Camera2D(0, 0, (float)designWidth, (float)designHeight);
		// The camera spans 0 to designWidth by 0 to designHeight, the same extent the background
		// is stretched to in onCreateScene.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new ResolutionPolicy(designWidth, designHeight), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		return engineOptions;
	}

	public abstract void setSoundVolume(float volume);
	public abstract void onPlayerEntered(UserProfile profile);
	
	/**
	 * Fields must be read in exactly this order to stay aligned with the packet. GameState is
	 * cleared first, so no old entries survive.
	 */
	public void readTableInfo(Packet pk){
		GameState.clear();
		GameState.tableId = pk.readShort();
		GameState.roomName = pk.readString();
		GameState.ownerName = pk.readString();
		GameState.tableBet = pk.readLong();
		GameState.tableState = pk.readShort();

		short num = pk.readShort();
		for(short i = 0; i < num; i++) {
			UserProfile profile = new UserProfile();
			profile.readSummary(pk);
			GameState.pendingList.add(profile);
		}

		GameState.ownerSessionId = pk.readShort();
		num = pk.readShort();

		for (int i = 0; i < num; i++)
			pk.readShort();

		GameState.roundLength = pk.readInt();
		GameState.timeLeft = pk.readInt();
		GameState.lastResult = pk.readByte();
		Log.e("Xocdia", "GameTableInfo result: " + GameState.lastResult);

		// The count is a signed byte, so it covers at most 127 players, and a negative value reads
		// no stakes.
		byte numPlayers = pk.readByte();
		for (int i = 0; i < numPlayers; i++)
		{
			short playerId = pk.readShort();
			// Each player record is a short id followed by exactly nine ints, read into a fresh
			// array per player.
			int[] bets = new int[9];
			for (int j = 0; j < bets.length; j++)
				bets[j] = pk.readInt();
			PlayerStakes stakes = new PlayerStakes(playerId, bets);
			GameState.playerStakes.add(stakes);
		}
	}
	public abstract void setMusicVolume(float volume);

	/**
	 * The session id is read before the basic profile fields, and the profile is added to
	 * pendingList before the subclass is told, so onPlayerEntered already finds it listed.
	 */
	public void readPlayerEntered(Packet pk){
		UserProfile profile = new UserProfile();
		profile.sessionId = pk.readShort();
		profile.readBasic(pk);
		GameState.pendingList.add(profile);
		onPlayerEntered(profile);
	}

	/**
	 * The packet reaches the subclass unread, so onGameMessage owns its whole payload.
	 */
	public void readGameMessage(Packet pk){
		onGameMessage(pk);		
	}
	public abstract void onGameMessage(Packet pk);

	@Override
	public void onPauseGame() {
		onGamePause();
	}

	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour with the exit confirmation.
		showExitDialog();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The subclass setup hook runs only after the activity's own creation has finished.
		setupActivity();
	}
	@Override
	protected void onPause() {		
		super.onPause();
		onPauseGame();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		onGameRestart();
	}
	@Override
	protected void onCreateResources() {
		// Subclass resources load first, then shared textures, fonts and cards; saved sound and
		// music settings are applied last through the subclass volume setters.
		onInitResources();
		loadBackgroundTextures();
		loadFonts();
		loadCardTextures();

		applyMusicSetting();
		applySoundSetting();
	}
	@Override
	protected Scene onCreateScene() {
		// The engine is stored before the scene is built. The camera gets the helper before the
		// table menu uses it.
		this.a.registerUpdateHandler(new FrameUpdateHandler());
		this.engine = a;

		// Set before PacketHandler is installed, because PacketHandler posts table info work
		// through currentActivity.
		BaseStudioActivity.currentActivity = this;
		scene = new Scene();
		engineHelper = new EngineHelper();
		camera.setEngineHelper(engineHelper);
		gameScene = i();

		// Centered at half the design size and stretched to the full design size, so it fills the
		// camera on any aspect.
		final Sprite background = new Sprite(designWidth/2, designHeight/2, backgroundTexture, gameScene);
		background.setSize(designWidth, designHeight);
		scene.attachChild(background);
		
		tableMenu = new TableMenu(this, engineHelper, gameScene);
		// Listeners must be set before populateButtons.
		tableMenu.buttonListeners = createButtonListeners();
		tableMenu.populateButtons();

		// The same hint callback is kept in gameCallback and handed to InviteDialogs.
		gameCallback = new ShowHintCallback(this);
		InviteDialogs.chatReceivedListener = gameCallback;
		
		// These global hooks route gold updates and user info refreshes to this game's seats.
		ChatState.secondaryListener = new MoneyUpdateListener(this);
		ChatState.noticeAction = new UserInfoCallback(this);

		// From here server packets go to PacketHandler, which calls the read methods of this
		// class.
		BaseStudioActivity.session.listener1 = new PacketHandler(this);
		// Subclass listeners are set up last, after tableMenu and every shared hook exist.
		setupGameListeners();
		return scene;
	}
	
	public abstract void onGameStateChanged();
	
	public void loadFonts() {
		FontFactory.setAssetBasePath("nguyen/font/");

		// Both fonts use the bold default typeface in 256 by 256 textures, at sizes 25 and 40.
		smallFont = FontFactory.create(k(), j(), 256, 256,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 25, FontOptions.DEFAULT.hashCode());
		smallFont.load();

		largeFont = FontFactory.create(k(), j(), 256, 256,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40, FontOptions.DEFAULT.hashCode());
		largeFont.load();
	}
	public void applySoundSetting() {
		// The stored flag maps to full or zero volume, with no level in between.
		boolean isSound = PreferenceStore.getBoolean(this, "isSound");
		setSoundVolume(isSound ? 1.0f : 0.0f);
	}
	public void applyMusicSetting() {
		boolean isMusic = PreferenceStore.getBoolean(this, "isMusic");
		setMusicVolume(isMusic ? 1.0f : 0.0f);
	}
	public abstract void onInitResources();
	public abstract void setupGameListeners();
	public abstract void setupActivity();
	public abstract void onSceneUpdate();
}
