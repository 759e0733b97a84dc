/*
 * Sets up the engine with a camera 800 units tall whose width follows the screen ratio, loads the
 * shared player textures and font, builds one seat sprite per position the subclass supplies, and
 * then joins the room. From onCreateScene on, server packets reach the handle methods. These read
 * fields in a fixed wire order and keep two lists in step: profiles holds every user in the room,
 * and players holds one PlayerSprite per seat, where a sessionId below 0 means the seat is empty.
 * Subclasses supply layout, resources and reactions through the abstract hooks.
 */
package richard.gamestudio.team.son;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.ArrayList;

import org.andengine.ui.activity.BaseGameActivity;

import ong.noi.thang.game.ChatState;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.SocketClient;

import unnamed.EngineHelper;
import unnamed.EngineOptions;
import unnamed.FillResolutionPolicy;
import unnamed.FixedStepEngine;
import unnamed.FontFactory;
import unnamed.FontOptions;
import unnamed.Font;
import unnamed.GameCamera;
import unnamed.GameEngine;
import unnamed.ItemData;
import unnamed.Layer;
import unnamed.PopulateCallback;
import unnamed.ResourcesCallback;
import unnamed.SceneCallback;
import unnamed.ScreenOrientation;
import unnamed.Scene;
import unnamed.TextureRegion;
import unnamed.UserProfile;
import unnamed.WakeLockOptions;

// Base activity for the card table screens.
public abstract class SonBaseBaiActivity extends BaseGameActivity {
	/**
	 * Built in onCreateScene before createSceneObjects; subclasses attach to it.
	 */
	public Scene scene;
	public GameEngine engine;
	public GameCamera camera;
	public boolean started;
	/**
	 * One PlayerSprite per seat, in seat order as createPlayers adds them; loadRoomState sets each
	 * seatIndex to its list position.
	 */
	public ArrayList players;
	/**
	 * Profile of each user in the room, seated or not; assignSeat copies entries from here into
	 * seats.
	 */
	public ArrayList profiles;
	public Font font;
	public int maxRound;
	public int currentRound;
	public SocketClient socket;
	public Layer layer;
	public int seatCount;
	/**
	 * Pairs of x and y, one pair per seat: seat i uses [2i] and [2i+1], so seatCount is half the
	 * length.
	 */
	public float[] seatPositions;
	public long lastActionTime;
	/**
	 * These first hold device pixels, then onCreateEngineOptions overwrites them with the design
	 * size.
	 */
	public static int screenWidth;
	public static int screenHeight;
	public static int designWidth;
	public static int frameRate = 60;
	/**
	 * Seat index of the local user, set whenever a seat receives userData's session.
	 */
	public int ownSeat;
	public EngineHelper engineHelper;
	public static int spriteCount = 20;
	public UserProfile userData;
	/**
	 * Shared player textures by index, sized by spriteCount. Only the indices loaded in
	 * onCreateResources are non-null, and createPlayers reads 0, 1, 5, 6, 8, 9 and 11.
	 */
	public TextureRegion[] regions;
	public MapFactory mapFactory;
	public PlayerSprite ownPlayer;
	public TableRecord tableInfo;
	public float delaySeconds;
	public boolean ringEnabled;

	public TextureRegion cornerRegion;
	public TextureRegion edgeRegion;
	public TextureRegion chatRegion;
	public TextureRegion chatGlobalRegion;
	public TextureRegion settingRegion;
	public TextureRegion backRegion;
	public static long[] powersOfTen = { 1, 10, 100, 1000, 10000 };

	public abstract void createLayers();

	public abstract float[] computeSeatPositions();

	public abstract void onRestartGame();

	public abstract void onLeaveRoom();

	public abstract void refreshRound();

	public abstract void createSceneObjects();

	public abstract void createTouchables();

	public abstract void loadResources();

	public abstract void createSprites();

	public abstract void createMenus();

	public abstract void onResourcesLoaded();

	@Override
	public GameEngine onCreateEngine(EngineOptions pEngineOptions) {
		return new FixedStepEngine(pEngineOptions, frameRate);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		final DisplayMetrics displayMetrics = this.getResources()
				.getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		// The height is fixed at 800 and the width keeps the screen's aspect ratio; a 1920×1080
		// screen gives 1920 × 800 / 1080 = 1422 after integer division.
		designWidth = screenWidth * 800 / screenHeight;
		camera = new GameCamera(0, 0, designWidth, 800f);
		// From here on, these statics hold design units, not pixels, for every later reader.
		SonBaseBaiActivity.screenWidth = designWidth;
		SonBaseBaiActivity.screenHeight = 800;

		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), camera);
		engineOptions.getTouchOptions().setRunOnUpdateThread(true)
				.setNeedsMultiTouch(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	public PlayerSprite findPlayerBySession(short pId) {
		for (int i = 0; i < players.size(); i++)
			if (((PlayerSprite) players.get(i)).playerInfo.sessionId == pId)
				return (PlayerSprite) players.get(i);
		return null;
	}

	public void sendSitDown(byte pSeat) {
		Packet packet = new Packet((short) 954);
		packet.writeByte(pSeat);
		showToast("Call sitdown");
		socket.send(packet);
	}

	public abstract void onMoneyChanged(long money);

	public void showUserInfo(Context context, UserProfile profile) {
		// Handed to runOnUiThread so the Android view work runs on the UI thread, whatever thread
		// calls this.
		runOnUiThread(new BaiShowPlayerInfoTask(this, context, profile));
	}

	public void showUserInfo(Context context, PlayerSprite player) {
		showUserInfo(context, player.playerInfo);
	}

	@Override
	public final void onPopulateScene(Scene pScene,
			PopulateCallback mPopulateSceneCallback) {
		// Nothing is populated here; subclasses build the scene through createSceneObjects and the
		// other hooks, and final keeps them from overriding this.
		mPopulateSceneCallback.onCreated();
	}

	public void showToast(String pMessage) {
		BaseStudioActivity.showToastOnUi(pMessage);
	}

	public void openDialog(String pMessage, Action pAction) {
		runOnUiThread(new BaiOpenDialogTask(this, pMessage, pAction));
	}

	@Override
	public final void onCreateResources(ResourcesCallback mCreateResourcesCallback) {
		// Steps run in order: layers, the textures from player.xml and the loaded font all exist
		// before createSprites, createMenus, loadResources and onResourcesLoaded run, and the
		// engine callback fires last.
		layer = getVertexBufferObjectManager();
		engine = this.a;
		engine.setActivity(this);
		createLayers();
		regions = new TextureRegion[spriteCount];
		mapFactory = new MapFactory("anh_chung/player/");
		mapFactory.loadMap(engine, this, "player.xml");
		// Indices 4, 7 and 14 to 19 stay null, so any code reading regions must keep to the loaded
		// ones.
		regions[0] = mapFactory.createSprite(0, 1, 1);
		regions[1] = mapFactory.createSprite(1, 1, 1);
		regions[5] = mapFactory.createSprite(5, 1, 1);
		regions[6] = mapFactory.createSprite(6, 1, 1);
		regions[8] = mapFactory.createSprite(8, 1, 12);
		regions[9] = mapFactory.createSprite(9, 1, 12);
		regions[11] = mapFactory.createSprite(11, 1, 1);
		regions[2] = mapFactory.createSprite(2, 1, 1);
		regions[12] = mapFactory.createSprite(12, 1, 1);
		regions[3] = mapFactory.createSprite(3, 1, 1);
		regions[13] = mapFactory.createSprite(13, 1, 1);
		regions[10] = mapFactory.createSprite(10, 1, 5);
		font = FontFactory.createFont(getFontManager(), getTextureManager(),
				256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
				22, FontOptions.DEFAULT.hashCode());
		font.load();
		createSprites();
		createMenus();
		loadResources();
		onResourcesLoaded();
		mCreateResourcesCallback.onCreated();
	}

	@Override
	public final void onCreateScene(SceneCallback mCreateSceneCallback) {
		// The scene must exist before createSceneObjects and loadTextures attach to it, and seats
		// come after the textures. The packet router is installed before the join request, so
		// replies have a listener.
		engineHelper = new EngineHelper();
		camera.setHud(engineHelper);
		scene = new Scene();
		createSceneObjects();
		loadTextures();
		createPlayers();
		createTouchables();
		engine.setScene(scene);
		mCreateSceneCallback.onCreated(engine.getScene());
		socket.listener1 = new SonBaseBaiPacketRouter(this);
		sendJoinRoom();
	}

	public abstract void onRoomPacket(Packet packet);

	/**
	 * Reads a room snapshot in wire order: the table header, each user with its items, the owner
	 * session, one session per slot, then the current and maximum round. Every field must be
	 * consumed in this order, even when its value is dropped, or all later reads are misaligned.
	 */
	public void loadRoomState(Packet packet) {
		tableInfo = new TableRecord();
		tableInfo.tableId = packet.readShort();
		tableInfo.name = packet.readString();
		tableInfo.ownerName = packet.readString();
		tableInfo.bet = packet.readLong();
		tableInfo.state = packet.readShort();
		tableInfo.playerCount = packet.readShort();
		// onTableInfo sees the header before the profiles are rebuilt.
		onTableInfo(tableInfo);
		profiles.clear();

		// The short read into playerCount is the number of user entries that follow.
		for (int i = 0; i < tableInfo.playerCount; i++) {
			UserProfile profile = new UserProfile();
			profile.sessionId = packet.readShort();
			profile.isReady = packet.readBoolean();
			profile.isOnline = packet.readBoolean();
			profile.userId = packet.readInt();
			profile.fullname = packet.readString();
			profile.gold = packet.readLong();// gold
			profile.berries = packet.readLong();
			profile.level = packet.readShort();
			profile.exp = packet.readLong();
			profile.avatarId = packet.readShort();
			profiles.add(profile);
			profile.printInfo();
			// Items are read only to advance the packet; each ItemData is discarded.
			int itemCount = packet.readInt();

			for (int j = 0; j < itemCount; j++) {
				ItemData itemData = new ItemData();
				itemData.readFrom(packet);
			}
		}

		short ownerSessionId = packet.readShort();
		short slotCount = packet.readShort();

		// Each slot holds a session, or a negative value for an empty slot; for example, sessions
		// [5, -1, 9] put 5 in seat 0 and 9 in seat 2.
		for (int i = 0; i < slotCount; i++) {
			short sessionId = packet.readShort();
			if (sessionId >= 0)
				assignSeat(sessionId, (byte) i);
		}

		for (int i = 0; i < players.size(); i++) {
			PlayerSprite player = (PlayerSprite) players.get(i);
			player.seatIndex = (short) i;

			// Runs after the seats are assigned. ownSeat and ownPlayer are set only on the seat that
			// holds the local user's session.
			if (player.playerInfo.sessionId >= 0) {
				SonHelper.animateDrop(player, 1);
				if (player.playerInfo.sessionId == userData.sessionId) {
					ownSeat = i;
					ownPlayer = player;// own

				}
			}

			// The owner badge is shown only on the seat whose current session equals the first
			// short read after the user list.
			player.setOwner(ownerSessionId == player.playerInfo.sessionId);
		}

		// The round counters come last in the packet, after all seat data.
		currentRound = packet.readInt();// current
		maxRound = packet.readInt();
	}

	public abstract void onTableInfo(TableRecord pRecord);

	/**
	 * Clears any seat currently showing this session, then puts the matching profile, with the
	 * host mark it had, into seatIndex; the own seat follows the local user. seatIndex must be below
	 * players.size(). If no profile matches, only the clearing happens.
	 */
	public void assignSeat(short sessionId, byte seatIndex) {
		PlayerSprite player = findPlayerBySession(sessionId);
		// The host mark is captured before clearSeat resets it, so it moves with the user to the
		// new seat; a session not yet seated gets false.
		boolean isOwner = player != null && player.isOwner;
		if (player != null && player.playerInfo.sessionId == sessionId)
			player.clearSeat();

		for (int i = 0; i < profiles.size(); i++) {
			UserProfile profile = (UserProfile) profiles.get(i);

			if (profile.sessionId == sessionId) {

				player = ((PlayerSprite) players.get(seatIndex));
				player.setPlayerInfo(profile);
				player.setOwner(isOwner);
				if (sessionId == userData.sessionId) {
					ownSeat = seatIndex;
					ownPlayer = player;
				}

				break;
			}
		}
	}

	public abstract void onEmoticon(short sessionId, int emotionId);

	public abstract void onChat(short sessionId, String message);

	public void showToastLong(String message) {
		BaseStudioActivity.showLongToastOnUi(message);
	}

	public abstract void onUserUpdated(UserProfile profile);

	public void handleSeatPacket(Packet packet) {
		onSeatChanged(packet.readShort());
	}

	public void sendKick(short session) {
		Packet packet = new Packet((short) 920);
		packet.writeShort(session);
		socket.send(packet);// gui goi tin tren packet
	}

	public abstract void showDialog(String showFormattedString);

	public void handleHostChange(Packet packet) {
		// Only a toast results; the owner badge is not changed here.
		if (packet.readBoolean())
			showToast("Bạn đã làm chủ bàn");
		else
			showToast("Không giành được quyền chủ bàn");
	}

	public abstract void onSeatChanged(short session);

	/**
	 * Reads the flag only to consume it; nothing else changes.
	 */
	public void handleAck(Packet packet) {
		packet.readBoolean();

	}

	public abstract void onUserRemoved(short session);

	/**
	 * The requester is read to consume it; the table is left whatever its value.
	 */
	public void handleRoomLeft(Packet packet) {
		packet.readShort();
		onLeaveRoom();
	}

	@Override
	public abstract void onPauseGame();

	public void handlePasswordChange(Packet packet) {
		boolean result = packet.readBoolean();
		if (result)
			showToast("Mật khẩu bàn đã được đổi");
		else
			showToast("Không đổi được mật khẩu trong bàn");
	}

	public void handleTitleChange(Packet packet) {
		String title = packet.readString();
		showToast("Tiêu đề bàn mới: " + title);
	}

	public void handleNotice(Packet p) {
		// The money field is present only when the flag is true, so it is read only then.
		boolean flag = p.readBoolean();
		if (flag) {
			long money = p.readLong();
			onMoneyChanged(money);
		}
	}

	/**
	 * Both fields are read only to consume them.
	 */
	public void handleIgnored(Packet packet) {
		packet.readShort();
		packet.readString();
	}

	/**
	 * A message equal to an emoticon name, ignoring case, goes to onEmoticon with that name's
	 * index instead of onChat; for example, a match at index 3 calls onEmoticon(session, 3).
	 */
	public void handleChatMessage(Packet packet) {
		short sessionId = packet.readShort();
		String chat = packet.readString();
		int emoticonIndex = 0;
		while (emoticonIndex < ChatState.emoticonNames.length) {
			if (chat.equalsIgnoreCase(ChatState.emoticonNames[emoticonIndex])) {
				onEmoticon(sessionId, emoticonIndex);
				return;
			}
			emoticonIndex++;
		}
		onChat(sessionId, chat);
	}

	/**
	 * Precondition: the session must occupy a seat, because the result of findPlayerBySession is
	 * used without a null check.
	 */
	public void handleReadyUpdate(Packet packet) {
		short sessionId = packet.readShort();
		boolean isReady = packet.readBoolean();
		PlayerSprite player = findPlayerBySession(sessionId);
		player.playerInfo.isReady = isReady;
		onUserUpdated(player.playerInfo);
	}

	public void handleNoop(Packet packet) {
	}

	/**
	 * Reads the session, user id, reason and gold, then consumes three longs and a short. The gold
	 * is added to the current total only when the seat's user id also matches, so a seat whose
	 * session matches but whose user differs is left unchanged.
	 */
	public void handleMoneyChange(Packet packet) {
		short sessionId = packet.readShort();
		int userId = packet.readInt();
		String reason = packet.readString();
		long gold = packet.readLong();
		packet.readLong();
		packet.readLong();
		packet.readLong();
		packet.readShort();
		PlayerSprite player = findPlayerBySession(sessionId);
		if (player != null && player.playerInfo != null
				&& player.playerInfo.userId == userId) {
			player.addMoney(gold);// add vao gold
			showToastLong(reason);
		}
	}

	/**
	 * Adds the user to profiles and seats them in the first seat whose sessionId is below 0. If
	 * every seat is taken, the profile stays unseated. Items are read after the seat loop, which
	 * reads nothing from the packet.
	 */
	public void handleUserJoin(Packet packet) {
		UserProfile profile = new UserProfile();
		profile.sessionId = packet.readShort();
		profile.userId = packet.readInt();
		profile.fullname = packet.readString();
		profile.gold = packet.readLong();// gold
		profile.berries = packet.readLong();
		profile.level = packet.readShort();
		profile.exp = packet.readLong();
		profile.avatarId = packet.readShort();
		profiles.add(profile);
		onUserJoined(profile);
		int itemCount = packet.readInt();

		for (int i = 0; i < players.size(); i++) {
			PlayerSprite player = (PlayerSprite) players.get(i);
			if (player.playerInfo.sessionId < 0) {
				// clearSeat resets any leftover state before the profile is set.
				player.clearSeat();
				player.setPlayerInfo(profile);
				SonHelper.animateDrop(player, 1);
				break;
			}
		}

		for (int i = 0; i < itemCount; i++) {
			ItemData itemData = new ItemData();
			itemData.readFrom(packet);
		}
	}

	public abstract void onUserJoined(UserProfile profile);

	/**
	 * Only a session found in profiles is handled, and others are ignored; that session must also
	 * occupy a seat, because the player found is used without a null check.
	 */
	public void handleUserLeave(Packet packet) {
		short sessionId = packet.readShort();
		for (int i = 0; i < profiles.size(); i++) {
			UserProfile profile = (UserProfile) profiles.get(i);

			if (profile.sessionId == sessionId) {

				PlayerSprite player = findPlayerBySession(sessionId);
				player.clearSeat();
				profiles.remove(i);
				// isReady is cleared before onUserUpdated sees the leaving profile.
				profile.isReady = false;
				onUserUpdated(profile);
				onUserRemoved(sessionId);
				return;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back does not close the activity directly; the subclass's dialog handles it.
		showDialog("Are you sure you want to exit?");
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		BaseStudioActivity.currentActivity = this;
		userData = BaseStudioActivity.userData;
		socket = BaseStudioActivity.session;
		delaySeconds = 5f;
		// Seat positions are computed here, before resources or the scene, because the list
		// capacities and createPlayers depend on seatCount.
		seatPositions = computeSeatPositions();
		seatCount = seatPositions.length / 2;
		players = new ArrayList(seatCount);
		profiles = new ArrayList(seatCount);
	}

	@Override
	protected void onPause() {
		super.onPause();
		onPauseGame();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		onRestartGame();
	}

	/**
	 * Seat i is placed at seatPositions[2i] and [2i+1] and registered for touch, so list order
	 * equals seat number.
	 */
	public void createPlayers() {
		for (int i = 0; i < seatCount; i++) {
			BaiSeatSprite player = new BaiSeatSprite(this, engine,
					seatPositions[i * 2], seatPositions[i * 2 + 1],
					regions[0], regions[1], regions[6], regions[8],
					regions[9], regions[11], regions[5], font, layer,
					(byte) i);
			scene.attachChild(player);
			scene.registerTouchArea(player);
			players.add(player);
		}
	}

	/**
	 * Moves the seats so the local player's seat takes position 0, using relative = (seatIndex + 4
	 * - own) % 4. With own seat 2, seat 2 goes to position 0, seat 3 to 1, seat 0 to 2 and seat 1
	 * to 3. ownPlayer must be set, and seatPositions needs at least four pairs.
	 */
	public void rotateSeats() {
		short ownSeat = ownPlayer.seatIndex;

		for (int i = 0; i < players.size(); i++) {
			int relativeSeat = (((PlayerSprite) players.get(i)).seatIndex + (4 - ownSeat)) % 4;
			((PlayerSprite) players.get(i)).setPosition(
					seatPositions[relativeSeat * 2],
					seatPositions[relativeSeat * 2 + 1]);
		}
	}

	public void leaveTable() {
		ChatState.pendingMessages.clear();
		runOnUiThread(new ReturnToLobbyTask(this));
	}

	public void loadTextures() {
		cornerRegion = SonHelper.loadAssetSprite(this, "anh_chung/goc.png",
				149, 149, 1, 1);
		edgeRegion = SonHelper.loadAssetSprite(this, "anh_chung/canh.png", 127,
				13, 1, 1);
		chatRegion = SonHelper.loadAssetSprite(this,
				"anh_chung/btn_chat.png", 104, 52, 1, 2);
		chatGlobalRegion = SonHelper.loadAssetSprite(this,
				"anh_chung/btn_chatGlobal.png", 104, 52, 1, 2);
		settingRegion = SonHelper.loadAssetSprite(this,
				"anh_chung/btn_setting.png", 104, 52, 1, 2);
		backRegion = SonHelper.loadAssetSprite(this,
				"anh_chung/btn_back.png", 104, 52, 1, 2);

		// BaiCornerMenu receives the scene, so this must run after the scene is created.
		new BaiCornerMenu(this, scene, designWidth,
				800f, cornerRegion, edgeRegion, chatRegion,
				chatGlobalRegion, settingRegion, backRegion, layer);
	}

	public void sendJoinRoom() {
		socket.send(new Packet((short) 906));

	}

	public void refreshRoundView() {
		refreshRound();
	}

}
