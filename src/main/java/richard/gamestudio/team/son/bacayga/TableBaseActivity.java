/*
 * Keeps the client's picture of one table in step with the server through two lists, players of
 * UserProfile records and seats of one sprite per layout pair. A room-state packet rebuilds
 * players and seats them by list index. A join puts the newcomer in the first seat whose sessionId
 * is negative, and a leave clears that seat and drops the record. Commands 906, 929 and 920 are
 * sent through connection. Dialogs and toasts are posted to the UI thread through small Runnable
 * tasks, because touch handling runs on the engine's update thread.
 */
package richard.gamestudio.team.son.bacayga;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.ArrayList;

import ong.noi.thang.game.ChatState;

import org.andengine.ui.activity.BaseGameActivity;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.SocketClient;
import richard.gamestudio.team.son.MapFactory;
import richard.gamestudio.team.son.PlayerSprite;
import richard.gamestudio.team.son.TableRecord;
import richard.gamestudio.team.son.SonHelper;

import unnamed.Camera;
import unnamed.EngineHelper;
import unnamed.EngineOptions;
import unnamed.FontFactory;
import unnamed.FontOptions;
import unnamed.FrameRateEngine;
import unnamed.ItemData;
import unnamed.PopulateCallback;
import unnamed.ResolutionPolicy;
import unnamed.ResourcesCallback;
import unnamed.Scene;
import unnamed.SceneCallback;
import unnamed.ScreenOrientation;
import unnamed.TextureRegion;
import unnamed.UserProfile;
import unnamed.WakeLockOptions;
import unnamed.bl;
import unnamed.gv;
import unnamed.jx;

/**
 * Base table screen. onCreate reads the seat layout and onCreateEngineOptions sizes the camera. onCreateResources loads the
 * shared sprites and font, then runs the subclass init hooks and onGameStart. onCreateScene builds seats
 * and buttons before attaching the packet dispatcher.
 */
public abstract class TableBaseActivity extends BaseGameActivity {

    /**
     * Static. onCreateEngineOptions replaces the device size with the logical camera size, so afterwards screenWidth
     * equals scaledWidth and screenHeight is 800.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Device width scaled to a logical height of 800. A 1920 by 1080 display gives 1920 * 800 /
     * 1080 = 1422 after integer division.
     */
    public static int scaledWidth;
    /** 目标刷新率 */
    public static int frameRate = 60;
    /** 最大精灵数量 */
    public static int maxSprites = 20;
    /**
     * Static, so every table activity shares it. setBetUnit rewrites each entry as
     * GameUtils.powerOfTen(i) times the base, and indexOfBet searches it.
     */
    public static long[] betValues = {1, 10, 100, 1000, 10000};
    /**
     * Same object as BaseStudioActivity.userData, set in onCreate. Its sessionId is how
     * isLocalPlayer and applyRoomState recognise the local player.
     */
    public UserProfile localPlayerInfo;
    public Camera camera;
    /** 预加载图片数据 */
    public TextureRegion[] sprites;
    public TextureRegion edgeSprite;
    public TextureRegion cornerSprite;
    public TextureRegion chatButton;
    public TextureRegion chatGlobalButton;
    public TextureRegion settingButton;
    public TextureRegion backButton;
    public TableRecord roomInfo;
    /**
     * Debounce timestamp shared by every SeatSprite.
     */
    public long lastClickTime;
    /** 游戏主引擎 */
    public bl engine;
    public Scene uiScene;
    public jx vertexBufferObjectManager;
    public MapFactory spriteFactory;
    public EngineHelper scene;
    public SocketClient connection;
    /**
     * localSeatIndex and currentSeat change only when applyRoomState finds the local sessionId in
     * a seat, and keep their old values otherwise.
     */
    public int localSeatIndex;
    /**
     * Half the length of the layout array, so 20 floats give 10 seats.
     */
    public int seatCount;
    /** 各雀座 X,Y 坐标对 */
    public float[] seatPositions;
    /**
     * Holds UserProfile entries. It can hold more entries than there are seats, because a join
     * with no free seat still appends.
     */
    public ArrayList players;
    /** 雀座精灵列表 */
    public ArrayList seats;
    public float zoomLevel;
    public PlayerSprite currentSeat;
    /**
     * Loaded from the boolean preference "isRung" by loadRungFlag.
     */
    public boolean isRung;
    /**
     * turnLimit and turnTimer are the two ints that close a room-state packet.
     */
    public int turnLimit;
    public int turnTimer;
    public gv font;

    public void loadRungFlag() {
        isRung = PreferenceStore.getBoolean(this, "isRung");
    }

    /**
     * Command 906 has no body. onCreateScene sends it last, after the dispatcher is installed, so
     * the replies are routed.
     */
    public void sendJoinTable() {
        connection.send(new Packet((short) 906));
    }

    /**
     * Command 932 carries nothing the base reads and goes straight to the subclass hook.
     */
    public void refreshState() {
        refreshRoomState();
    }

    /**
     * Chat lines queued for the chat dialog are dropped before the lobby task is posted.
     */
    public void leaveTable() {
        ChatState.pendingMessages.clear();
        runOnUiThread(new LeaveToRoomTask(this));
    }

    public void showChatTable() {
        runOnUiThread(new ShowChatTableTask(this));
    }

    /**
     * Seat i takes seatPositions[2i] and [2i+1] and needs the sprites loaded in onCreateResources, which runs
     * first. List order is seat order, which applyRoomState relies on when it seats players by
     * index.
     */
    public void createSeats() {
        for (int i = 0; i < seatCount; i++) {
            // Each sprite index used here is one that onCreateResources fills.
            SeatSprite seat = new SeatSprite(this, engine, seatPositions[i * 2], seatPositions[i * 2 + 1], sprites[0], sprites[1], sprites[6], sprites[8], sprites[9], sprites[11], sprites[5], font, vertexBufferObjectManager);
            uiScene.attachChild(seat);
            // Without a registered touch area, the scene would not deliver touches to SeatSprite's
            // handler.
            uiScene.registerTouchArea(seat);
            seats.add(seat);
        }
    }

    /**
     * helpId is kept by TableCornerMenu for menu option 1. onCreateScene passes 25, so the settings dialog's
     * select opens help 25, and closing it bumps the key Help25.
     */
    public void createButtons(int helpId) {
        // All six textures must be loaded before TableCornerMenu is built, because they are passed
        // straight into it.
        cornerSprite = SonHelper.loadAssetSprite(this, "anh_chung/goc.png", 149, 149, 1, 1);
        edgeSprite = SonHelper.loadAssetSprite(this, "anh_chung/canh.png", 127, 13, 1, 1);
        chatButton = SonHelper.loadAssetSprite(this, "anh_chung/btn_chat.png", 104, 52, 1, 2);
        chatGlobalButton = SonHelper.loadAssetSprite(this, "anh_chung/btn_chatGlobal.png", 104, 52, 1, 2);
        settingButton = SonHelper.loadAssetSprite(this, "anh_chung/btn_setting.png", 104, 52, 1, 2);
        backButton = SonHelper.loadAssetSprite(this, "anh_chung/btn_back.png", 104, 52, 1, 2);
        // The menu gets the logical camera size, scaledWidth by 800, so it lays out in the same
        // space as the camera.
        new TableCornerMenu(this, uiScene, scaledWidth, 800.0F, cornerSprite, edgeSprite, chatButton, chatGlobalButton, settingButton, backButton, vertexBufferObjectManager, helpId);
    }

    /**
     * 更新全部下注数值
     *
     * @param baseMultiplier 基础倍率
     */
    public void setBetUnit(long baseMultiplier) {
        // This writes the static array, so a new base affects every table activity at once.
        for (int i = 0; i < betValues.length; i++) {
            betValues[i] = GameUtils.powerOfTen(i) * baseMultiplier;
        }
    }

    public void showMessage(String text) {
        BaseStudioActivity.showToastOnUi(text);
    }

    public void showNotice(String text) {
        BaseStudioActivity.showLongToastOnUi(text);
    }

    /**
     * Command 929 carries one boolean, the ready flag.
     */
    public void sendReadyState(boolean isReady) {
        Packet msg = new Packet((short) 929);
        msg.writeBoolean(isReady);
        connection.send(msg);
    }

    /**
     * Command 920 carries one short, the target's sessionId.
     */
    public void sendKick(short sessionId) {
        Packet msg = new Packet((short) 920);
        msg.writeShort(sessionId);
        connection.send(msg);
    }

    /**
     * Returns the first matching index, or -1 when there is none. After setBetUnit(0) every entry
     * is 0, so indexOfBet(0) returns 0.
     */
    public int indexOfBet(long value) {
        for (int i = 0; i < betValues.length; i++) {
            if (value == betValues[i]) {
                return i;
            }
        }
        return -1;
    }

    public void showSettingsDialog(int helpId) {
        runOnUiThread(new ShowSettingsTask(this, helpId));
    }

    /**
     * Linear scan that returns the first seat whose player has this sessionId, or null. Free seats
     * hold a negative sessionId, so looking up a negative id can return a free seat.
     */
    public PlayerSprite findSeat(short sessionId) {
        for (int i = 0; i < seats.size(); i++) {
            if (((PlayerSprite) seats.get(i)).playerInfo.sessionId == sessionId) {
                return (PlayerSprite) seats.get(i);
            }
        }
        return null;
    }

    /**
     * Command 916 carries one short, which is passed on as the new owner's sessionId.
     */
    public void handleSeatChange(Packet packet) {
        onSeatChanged(packet.readShort());
    }

    /**
     * Command 913 carries a single boolean that picks which of the two toasts is shown.
     */
    public void handleOwnerChanged(Packet packet) {
        if (packet.readBoolean()) {
            showMessage("Bạn đã làm chủ bàn");
        } else {
            showMessage("Không giành được quyền chủ bàn");
        }
    }

    public boolean isLocalPlayer(short sessionId) {
        return sessionId == localPlayerInfo.sessionId;
    }

    /**
     * The page opens automatically until it has been closed three times. A stored count of 2 still
     * opens it, and that close raises the count to 3, which stops it.
     */
    public void showHelpIfNeeded(int helpId) {
        if (PreferenceStore.getInt(this, "Help" + helpId) < 3) {
            showHelpDialog(helpId);
        }
    }

    public void showHelpDialog(int helpId) {
        runOnUiThread(new ShowHelpTask(this, helpId));
    }

    public void showSeatInfo(Context ctx, PlayerSprite sprite) {
        showPlayerInfo(ctx, sprite.playerInfo);
    }

    public void showPlayerInfo(Context ctx, UserProfile target) {
        runOnUiThread(new ShowPlayerInfoTask(this, ctx, target));
    }

    /**
     * The index must be below seats.size(), otherwise ArrayList throws IndexOutOfBoundsException.
     */
    public PlayerSprite getSeat(int index) {
        return (PlayerSprite) seats.get(index);
    }

    /**
     * Command 919 carries a boolean that picks one of two toasts.
     */
    public void handlePasswordChanged(Packet packet) {
        if (packet.readBoolean()) {
            showMessage("Mật khẩu bàn đã được đổi");
        } else {
            showMessage("Không đổi được mật khẩu trong bàn");
        }
    }

    /**
     * Command 921: the flag is read and discarded, and nothing else is read.
     */
    public void handleSimpleAck(Packet packet) {
        packet.readBoolean();
    }

    /**
     * Command 925: the long is read and passed on only when the leading flag is true.
     */
    public void handleNotice(Packet packet) {
        if (packet.readBoolean()) {
            onRoundTime(packet.readLong());
        }
    }

    /**
     * Command 909: a short and a string are read and discarded.
     */
    public void skipPacket(Packet packet) {
        packet.readShort();
        packet.readString();
    }

    /**
     * Command 927: the text is compared without case against each ChatState.emoticonNames entry.
     * The first match sends its index to onQuickChat and returns, and any other text is handled as
     * plain chat.
     */
    public void handleQuickChat(Packet packet) {
        short sessionId = packet.readShort();
        String message = packet.readString();
        for (int j = 0; j < ChatState.emoticonNames.length; j++) {
            if (message.equalsIgnoreCase(ChatState.emoticonNames[j])) {
                onQuickChat(sessionId, j);
                return;
            }
        }
        onChatMessage(sessionId, message);
    }

    /**
     * Command 930 carries a sessionId followed by one boolean.
     */
    public void handleReadyChanged(Packet packet) {
        short sessionId = packet.readShort();
        boolean playing = packet.readBoolean();
        PlayerSprite seat = findSeat(sessionId);
        // A player kept without a seat has no seat to mark.
        if (seat == null) {
            return;
        }
        UserProfile profile = seat.playerInfo;
        // The received flag is stored in isReady. handlePlayerLeft resets it to false.
        profile.isReady = playing;
        onPlayerChanged(profile);
    }

    /**
     * Command 557: two longs, a short and a string are read in order and discarded.
     */
    public void skipJoinResult(Packet packet) {
        packet.readLong();
        packet.readLong();
        packet.readShort();
        packet.readString();
    }

    /**
     * Command 972: all nine fields are read first, then applied only when the seat's player has
     * the packet's userId. For example, session 7 with userId 1001 and amount 500 adds 500 to that
     * seat and shows the text as a long toast. A sessionId now held by a different user changes
     * nothing.
     */
    public void handleBalanceChanged(Packet packet) {
        short sessionId = packet.readShort();
        int userId = packet.readInt();
        String text = packet.readString();
        long amount = packet.readLong();
        packet.readLong();
        packet.readLong();
        packet.readLong();
        packet.readShort();
        PlayerSprite seat = findSeat(sessionId);
        if (seat != null && seat.playerInfo != null && seat.playerInfo.userId == userId) {
            seat.addMoney(amount);
            showNotice(text);
        }
    }

    /**
     * Command 900: the profile fields are read in wire order, the profile is appended to players,
     * and onPlayerUpdated is notified before seating.
     */
    public void handlePlayerJoined(Packet packet) {
        UserProfile userInfo = new UserProfile();
        userInfo.sessionId = packet.readShort();
        userInfo.userId = packet.readInt();
        userInfo.fullname = packet.readString();
        userInfo.gold = packet.readLong();
        userInfo.berries = packet.readLong();
        userInfo.level = packet.readShort();
        userInfo.exp = packet.readLong();
        userInfo.avatarId = packet.readShort();
        players.add(userInfo);
        onPlayerUpdated(userInfo);

        // itemCount must be read here because the item records follow it. The seating loop reads
        // nothing from the packet, so the records are still read in order afterwards.
        int itemCount = packet.readInt();
        for (int i = 0; i < seats.size(); i++) {
            PlayerSprite seat = (PlayerSprite) seats.get(i);
            // A negative sessionId marks a free seat. The seat is cleared before it takes the new
            // profile.
            if (seat.playerInfo.sessionId < 0) {
                seat.clearSeat();
                seat.setPlayerInfo(userInfo);
                SonHelper.animateDrop(seat, 1.0f);
                // Only the first free seat is taken. With none free, the player stays in players
                // without a seat.
                break;
            }
        }

        // Item records are read and discarded.
        for (int k = 0; k < itemCount; k++) {
            new ItemData().readFrom(packet);
        }
    }

    /**
     * Command 901: an unknown sessionId changes nothing. Otherwise the seat is cleared if there is
     * one, the record is removed, isReady is reset, and both hooks are called.
     */
    public void handlePlayerLeft(Packet packet) {
        short sessionId = packet.readShort();
        for (int j = 0; j < players.size(); j++) {
            UserProfile profile = (UserProfile) players.get(j);
            if (profile.sessionId == sessionId) {
                PlayerSprite seat = findSeat(sessionId);
                // A player kept without a seat has no seat to clear.
                if (seat != null) {
                    seat.clearSeat();
                }
                players.remove(j);
                profile.isReady = false;
                onPlayerChanged(profile);
                onSeatRemoved(sessionId);
                return;
            }
        }
    }

    public void onPacketIgnored(Packet packet) {
    }

    /**
     * Command 522: a short is read and discarded before the subclass leaves the table.
     */
    public void onRoomLeft(Packet packet) {
        packet.readShort();
        onLeaveRoom();
    }

    /**
     * Command 923: the new title is shown after a fixed prefix.
     */
    public void handleTitleChanged(Packet packet) {
        showMessage("Tiêu đề bàn mới: " + packet.readString());
    }

    /**
     * Runs at the end of onCreateResources, after the init hooks and before the resources
     * callback. SettingsCancelCallback also calls it.
     */
    public abstract void onGameStart();

    /**
     * Receives the long from command 925 when its flag is true.
     */
    public abstract void onRoundTime(long remainingTime);

    @Override
    public bl onCreateEngine(EngineOptions engineOptions) {
        // frameRate is static, so changing it before the engine is created changes the rate.
        return new FrameRateEngine(engineOptions, frameRate);
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Capture the actual display resolution.
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // Scale the width so that the logical height is 800 while keeping the device aspect ratio.
        scaledWidth = (screenWidth * 800) / screenHeight;

        // For a 1920 by 1080 display, the camera covers 1422 by 800 logical units.
        camera = new Camera(0, 0, scaledWidth, 800);
        // Layout code that runs after this, such as getSeatLayout, reads the logical size from
        // these statics.
        screenWidth = scaledWidth;
        screenHeight = 800;

        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new ResolutionPolicy(), camera);
        // Touch events run on the update thread, which is why SeatSprite posts its dialogs with
        // runOnUiThread.
        engineOptions.getTouchOptions().setNeedsMultiTouch(true).setRunOnUpdateThread(true);
        // Keeps the screen on while the table is shown.
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.getAudioOptions().setNeedsSound(true);
        return engineOptions;
    }

    @Override
    public final void onPopulateScene(Scene scene, PopulateCallback callback) {
        callback.onCreated();
    }

    /**
     * Passes initValue to allocateValues on every seat.
     */
    public void allocateAllValues(int initValue) {
        for (int i = 0; i < seats.size(); i++) {
            ((PlayerSprite) seats.get(i)).allocateValues(initValue);
        }
    }

    public void showMessageWithCallback(String text, Action onConfirm) {
        runOnUiThread(new ShowConfirmTask(this, text, onConfirm));
    }

    @Override
    public final void onCreateResources(ResourcesCallback pOnCreateResourcesCallback) {
        vertexBufferObjectManager = getVertexBufferObjectManager();
        // engine is taken from the inherited field a and attached to this activity before any
        // loading.
        engine = a;

        engine.attachActivity(this);

        initServices();

        // Sized by maxSprites (20). Only indices 0, 1, 2, 3, 5, 6, 8, 9, 10, 11, 12 and 13 are
        // filled below, and the rest stay null.
        sprites = new TextureRegion[maxSprites];

        spriteFactory = new MapFactory("anh_chung/player/");
        // player.xml must be loaded before createSprite is called.
        spriteFactory.loadMap(engine, this, "player.xml");

        sprites[0] = spriteFactory.createSprite(0, 1, 1);
        sprites[1] = spriteFactory.createSprite(1, 1, 1);
        sprites[5] = spriteFactory.createSprite(5, 1, 1);
        sprites[6] = spriteFactory.createSprite(6, 1, 1);
        sprites[8] = spriteFactory.createSprite(8, 1, 12);
        sprites[9] = spriteFactory.createSprite(9, 1, 12);
        sprites[11] = spriteFactory.createSprite(11, 1, 1);
        sprites[2] = spriteFactory.createSprite(2, 1, 1);
        sprites[12] = spriteFactory.createSprite(12, 1, 1);
        sprites[3] = spriteFactory.createSprite(3, 1, 1);
        sprites[13] = spriteFactory.createSprite(13, 1, 1);
        sprites[10] = spriteFactory.createSprite(10, 1, 5);

        font = FontFactory.create(getFontManager(), getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT,
                Typeface.BOLD), 22, FontOptions.DEFAULT.hashCode());

        // The font must be loaded before seats are built with it in onCreateScene.
        font.load();

        // The subclass hooks run after the shared sprites and font exist, so they can use them.
        initTextures();
        initAudio();
        initHud();

        onGameStart();

        pOnCreateResourcesCallback.onCreated();
    }

    @Override
    public final void onCreateScene(SceneCallback callback) {
        scene = new EngineHelper();
        // The EngineHelper becomes the camera's HUD, separate from uiScene.
        camera.setHud(scene);

        uiScene = new Scene();

        // Children draw in the order they are attached, so entities from initEntities go under the
        // seats, which go under the corner menu and whatever initScene adds.
        initEntities();
        createSeats();
        createButtons(25);
        initScene();

        engine.setScene(uiScene);
        callback.onCreated(engine.getScene());

        // The dispatcher is attached only after the seats exist, so packet handlers never walk an
        // empty seat list.
        connection.listener1 = new PacketDispatcher(this);

        sendJoinTable();
    }

    /**
     * Called for each joining player before that player is seated.
     */
    public abstract void onPlayerUpdated(UserProfile profile);

    /**
     * Field order must match the packet exactly. roomInfo.playerCount is the number of player records, and
     * onRoomInfo fires before the player list is read.
     */
    public void applyRoomState(Packet packet) {
        // A new TableRecord is made each time, so references to the previous one keep the old
        // values.
        roomInfo = new TableRecord();
        roomInfo.tableId = packet.readShort();
        roomInfo.name = packet.readString();
        roomInfo.ownerName = packet.readString();
        roomInfo.bet = packet.readLong();
        roomInfo.state = packet.readShort();
        roomInfo.playerCount = packet.readShort();
        onRoomInfo(roomInfo);

        players.clear();
        // playerCount is a short, and a value of zero or less skips the loop.
        for (int i = 0; i < roomInfo.playerCount; i++) {
            UserProfile info = new UserProfile();
            info.sessionId = packet.readShort();
            info.isReady = packet.readBoolean();
            info.isOnline = packet.readBoolean();
            info.userId = packet.readInt();
            info.fullname = packet.readString();
            info.gold = packet.readLong();
            info.berries = packet.readLong();
            info.level = packet.readShort();
            info.exp = packet.readLong();
            info.avatarId = packet.readShort();
            players.add(info);
            info.printInfo();

            // Each record's items must be read to reach the next player's fields.
            int itemCount = packet.readInt();
            for (int j = 0; j < itemCount; j++) {
                new ItemData().readFrom(packet);
            }
        }

        // The owner's sessionId comes next, followed by a count of shorts that are read and
        // discarded further down.
        short ownerSessionId = packet.readShort();
        short count = packet.readShort();

        // Players fill seats in list order. Seats beyond the player count keep their previous info
        // but are still checked against ownerSessionId by setOwner.
        for (int i = 0; i < seats.size(); i++) {
            PlayerSprite seat = (PlayerSprite) seats.get(i);
            if (i < players.size()) {
                seat.setPlayerInfo((UserProfile) players.get(i));
                SonHelper.animateDrop(seat, 1.0f);
                // Only the seat holding the local sessionId updates localSeatIndex and
                // currentSeat.
                if (seat.playerInfo.sessionId == localPlayerInfo.sessionId) {
                    localSeatIndex = i;
                    currentSeat = seat;
                }
            }
            seat.setOwner(ownerSessionId == seat.playerInfo.sessionId);
        }

        for (int i = 0; i < count; i++) {
            packet.readShort();
        }

        // turnTimer is read before turnLimit, matching the wire order.
        turnTimer = packet.readInt();
        turnLimit = packet.readInt();
    }

    public abstract void onRoomInfo(TableRecord info);

    public abstract void onSeatChanged(short newOwnerId);

    public abstract void onQuickChat(short sessionId, int emoticonId);

    public abstract void onChatMessage(short sessionId, String message);

    public abstract void onPlayerChanged(UserProfile profile);

    public abstract void onSystemPacket(Packet packet);

    public abstract void onSeatRemoved(short sessionId);

    @Override
    public abstract void onPauseGame();

    @Override
    public void onBackPressed() {
        // BaCayGa_Activity replaces this with a confirmation dialog.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered as currentActivity, which ShowGlobalChatTask uses as its dialog context.
        BaseStudioActivity.currentActivity = this;
        localPlayerInfo = BaseStudioActivity.userData;
        // connection is the shared socket from BaseStudioActivity.session. Outgoing packets and
        // the dispatcher both use it.
        connection = BaseStudioActivity.session;

        zoomLevel = 5f;

        seatPositions = getSeatLayout();
        // An odd-length layout loses its last value here, because of integer division.
        seatCount = seatPositions.length / 2;
        // The capacities are only initial sizes. seats gets its entries in createSeats.
        seats = new ArrayList(seatCount);
        players = new ArrayList(seatCount);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The subclass hook runs after the platform's own pause handling.
        onPauseGame();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart fires only when returning from the stopped state, so onResumeGame does not run
        // on first launch.
        onResumeGame();
    }

    public abstract float[] getSeatLayout();

    public abstract void initServices();

    public abstract void initTextures();

    public abstract void initAudio();

    public abstract void initScene();

    public abstract void initEntities();

    public abstract void onResumeGame();

    public abstract void onLeaveRoom();

    public abstract void initHud();

    public abstract void refreshRoomState();
}
