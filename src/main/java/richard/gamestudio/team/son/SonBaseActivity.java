/*
 * Base game-table activity on AndEngine: it sizes a landscape camera to a fixed height of 800,
 * runs the engine lifecycle callbacks, lets subclasses load resources and build the scene, then
 * installs SonPacketRouter as the network listener and sends command 906 through sendJoinTable.
 * Most handle methods decode one packet type field by field in wire order, so every read must stay
 * in step with the server's layout. They keep two shared lists, players of UserProfile and
 * seatViews of PlayerSprite, matched by session id, and report changes through abstract hooks the
 * subclass supplies. Dialogs and seat info are posted to the UI thread as tasks.
 */
package richard.gamestudio.team.son;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.ArrayList;

import ong.noi.thang.game.ChatState;

import org.andengine.ui.activity.BaseGameActivity;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.SocketClient;

import unnamed.Camera;
import unnamed.EngineHelper;
import unnamed.EngineOptions;
import unnamed.FrameRateEngine;
import unnamed.GameEngine;
import unnamed.Font;
import unnamed.ItemData;
import unnamed.Layer;
import unnamed.PopulateCallback;
import unnamed.ResolutionPolicy;
import unnamed.ResourcesCallback;
import unnamed.Scene;
import unnamed.SceneCallback;
import unnamed.ScreenOrientation;
import unnamed.TextureRegion;
import unnamed.UserProfile;
import unnamed.WakeLockOptions;

public abstract class SonBaseActivity extends BaseGameActivity {
  public static int screenWidth;
  public static int screenHeight;
  /**
   * Starts at 1280 but is replaced in onCreateEngineOptions by the width that keeps the screen's
   * aspect at a height of 800.
   */
  public static int designWidth = 1280;

  public static int frameRate = 60;
  public GameEngine engine;
  public Layer vbom;
  public Camera camera;
  public Scene gameScene;
  public EngineHelper scene;
  public SocketClient network;
  public MapFactory spriteFactory;

  public Font font;
  public UserProfile localPlayer;
  /**
   * Set by handleTableInfo to the index of the seat holding the local player.
   */
  public int localSeatIndex;
  public boolean started;
  /**
   * remainingTime and elapsedTime are set from the last two ints of the table snapshot.
   */
  public int remainingTime;
  public int elapsedTime;

  // co moi default bang no ra thoi
  @Override
  public GameEngine onCreateEngine(EngineOptions pEngineOptions) {
    return new FrameRateEngine(pEngineOptions, frameRate);
  }
  @Override
  public EngineOptions onCreateEngineOptions()
  {
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    // The real pixel size is read only for its aspect ratio; both statics are overwritten with the
    // design size below.
    screenWidth = metrics.widthPixels;
    screenHeight = metrics.heightPixels;
    // Integer division: a 1920 x 1080 screen gives 1920 * 800 / 1080 = 1422, so the camera is 1422
    // x 800.
    designWidth = screenWidth * 800 / screenHeight;
    camera = new Camera(0, 0, designWidth, 800);
    screenWidth = designWidth;
    screenHeight = 800;
    EngineOptions options = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new ResolutionPolicy(), camera);
    // Touch events are handled on the engine's update thread rather than the UI thread.
    options.getTouchOptions().setNeedsMultiTouch(true).setRunOnUpdateThread(true);
    options.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
    options.getAudioOptions().setNeedsSound(true);
    Log.e("=======================1>>>>>","tao xong camera + engine option");
    return options;
  }

  public TableRecord tableInfo;

  public TextureRegion[] sprites;
  public ArrayList players;
  public ArrayList seatViews;
  public PlayerSprite localSeat;

  /**
   * Linear search returning the first seat whose player has this session id, or null when none
   * does.
   */
  public PlayerSprite findSeat(short sessionId) {
    for (int i = 0; i < seatViews.size(); i++)
      if (((PlayerSprite) seatViews.get(i)).playerInfo.sessionId == sessionId)
        return (PlayerSprite) seatViews.get(i);
    return null;
  }

  /**
   * For helpId 3 the count is read from the key Help3; the dialog opens only while that count is
   * below 5.
   */
  public void showHelpOnce(final int helpId) {
    if (PreferenceStore.getInt(this, "Help" + helpId) < 5)
      showHelpDialog(helpId);
  }

  public abstract void updateBalance(long money);

  @Override
  public final void onPopulateScene(Scene paramScene, PopulateCallback paramPopulateCallback) {
    Log.e("=======================>>>>>trung gian", "on populatescene");
    paramPopulateCallback.onCreated();
  }

  @Override
  public final void onCreateResources(ResourcesCallback paramResourceCallback) {
    vbom = getVertexBufferObjectManager();
    // engine and vbom are set here, before onGameReady, and engine must be attached before
    // onCreateScene calls setScene on it.
    engine = this.a;
    engine.attachActivity(this);
    Log.e("=======================>>>>>2","Gan xong vbom va engine");
    onGameReady();
    paramResourceCallback.onCreated();
  }

  public void showMessage(String text) {
    BaseStudioActivity.showToastOnUi(text);
  }

  public void showDialog(String text, Action action) {
    runOnUiThread(new OpenDialogTask(this, text, action));
  }

  @Override
  public final void onCreateScene(SceneCallback callback) {
    Log.e("============**************====3>>>>>", "Sau do la code scene");
    scene = new EngineHelper();
    camera.attachHud(scene);
    // The subclass builds the scene only after the HUD is attached to the camera, and the engine
    // holds it before the callback reports it.
    gameScene = createGameScene();
    engine.setScene(gameScene);
    callback.onCreated(engine.getScene());
    // The router is installed before the join request goes out, so a reply arriving at once is not
    // missed.
    network.listener1 = new SonPacketRouter(this);
    sendJoinTable();
  }

  public void sendJoinTable() {
    network.send(new Packet((short) 906));
  }

  /**
   * Decodes the full table snapshot: table fields, then player records, then owner, slot and
   * timing data; onTableInfo sees the table fields before the player list is rebuilt.
   */
  public void handleTableInfo(Packet packet) {
    // Fields are read in wire order. playerCount is the number of player records that follow.
    tableInfo = new TableRecord();
    tableInfo.tableId = packet.readShort();
    tableInfo.name = packet.readString();
    tableInfo.ownerName = packet.readString();
    tableInfo.bet = packet.readLong();
    tableInfo.state = packet.readShort();
    tableInfo.playerCount = packet.readShort();
    onTableInfo(tableInfo);
    // The list is rebuilt from scratch, so players from an earlier snapshot do not linger.
    players.clear();
    for (int i = 0; i < tableInfo.playerCount; i++) {
      UserProfile otherPlayer = new UserProfile();
      otherPlayer.sessionId = packet.readShort();
      otherPlayer.isReady = packet.readBoolean();
      otherPlayer.isOnline = packet.readBoolean();
      otherPlayer.userId = packet.readInt();
      otherPlayer.fullname = packet.readString();
      otherPlayer.gold = packet.readLong();
      otherPlayer.berries = packet.readLong();
      otherPlayer.level = packet.readShort();
      otherPlayer.exp = packet.readLong();
      otherPlayer.avatarId = packet.readShort();
      players.add(otherPlayer);
      otherPlayer.printInfo();
      // Each player's extra items are read and dropped only to move past them.
      int extraNumber = packet.readInt();
      for (int j = 0; j < extraNumber; j++) {
        ItemData itemData = new ItemData();
        itemData.readFrom(packet);
      }
    }
    short ownerSession = packet.readShort();
    // slotNum shorts follow and are skipped once the seats are filled.
    short slotNum = packet.readShort();
    // The first players.size() seats receive players in packet order; later seats keep their old
    // info. Every seat is marked as the owner's only if it holds the owner's session.
    for (int i = 0; i < seatViews.size(); i++) {
      PlayerSprite sprite = (PlayerSprite) seatViews.get(i);
      if (i < players.size()) {
        sprite.setPlayerInfo((UserProfile) players.get(i));
        SonHelper.animateDrop(sprite, 1.0f);
        if (sprite.playerInfo.sessionId == this.localPlayer.sessionId) {
          localSeatIndex = i;
          localSeat = sprite;
        }
      }
      // Ownership is recomputed for every seat, including seats beyond the player list that keep
      // their previous player info.
      sprite.setOwner(ownerSession == sprite.playerInfo.sessionId);
    }
    for (int i = 0; i < slotNum; i++)
      packet.readShort();
    // The timing values are the last fields, read after the skipped slots.
    this.remainingTime = packet.readInt();
    this.elapsedTime = packet.readInt();
  }

  public void showSeatInfo(PlayerSprite seat) {
    runOnUiThread(new ShowSeatInfoTask(this, seat));
  }

  public abstract void onTableInfo(TableRecord property);

  public abstract void onQuickChat(short sessionId, int emoticonId);

  public abstract void onChatMessage(short sessionId, String message);

  public void showHelpDialog(final int helpId) {
    runOnUiThread(new ShowHelpDialogTask(this, helpId));
  }

  public void showLongMessage(String text) {
    BaseStudioActivity.showLongToastOnUi(text);
  }

  public void handleSeatChange(Packet packet) {
    short sessionId = packet.readShort();
    onSeatChanged(sessionId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // These statics from BaseStudioActivity must be set before this activity is created; network
    // is used once the scene is created.
    BaseStudioActivity.currentActivity = this;
    this.localPlayer = BaseStudioActivity.userData;
    this.network = BaseStudioActivity.session;
  }

  @Override
  protected void onPause() {
    super.onPause();
    onPauseGame();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // onResumeGame runs from onRestart, so only on return from the stopped state; a pause that
    // ends without a stop does not call it.
    onResumeGame();
  }

  public boolean isLocalPlayer(short sessionId) {
    return sessionId == localPlayer.sessionId;
  }

  /**
   * Same search as findSeat but gives the seat index, or -1 when no seat holds the session.
   */
  public int indexOfSeat(short sessionId) {
    for (int i = 0; i < seatViews.size(); i++)
      if (((PlayerSprite) seatViews.get(i)).playerInfo.sessionId == sessionId)
        return i;
    return -1;
  }

  /**
   * Shows a toast for success or failure of the request to become table owner.
   */
  public void handleBecomeOwner(Packet packet) {
    if (packet.readBoolean())
      showMessage("Bạn đã làm chủ bàn");
    else
      showMessage("Không giành được quyền chủ bàn");
  }

  public void handleAck(Packet packet) {
    packet.readBoolean();
  }

  /**
   * Command 920 carrying the session id of the player to kick.
   */
  public void sendKick(short sessionId) {
    Packet packet = new Packet((short) 920);
    packet.writeShort(sessionId);
    network.send(packet);
  }

  /**
   * All fields are read before the seat lookup, though only moneyChange and message are used.
   */
  public void handleBalanceUpdate(Packet packet) {
    short sessionId = packet.readShort();
    int userId = packet.readInt();
    String message = packet.readString();
    long moneyChange = packet.readLong();
    long safeGold = packet.readLong();
    long safeBerries = packet.readLong();
    long extraLevel = packet.readLong();
    int extraInt = packet.readShort();

    PlayerSprite seat = findSeat(sessionId);
    if (seat != null) {
      if (seat.playerInfo != null) {
        // The user id check means a seat whose session id now belongs to another user is not
        // credited.
        if (seat.playerInfo.userId == userId) {
          seat.addMoney(moneyChange);
          showLongMessage(message);
        }
      }
    }
  }

  public abstract void onSeatChanged(short ownerSessionId);

  @Override
  public abstract void onPauseGame();

  public abstract void onGameReady();

  public abstract Scene createGameScene();

  public abstract void onResumeGame();

  public void handleRoomEnd(Packet packet) {
    packet.readShort();
    onRoomLeft();
  }

  public abstract void onRoomLeft();

  public abstract void onPlayerRemoved(short sessionId);

  public void handlePasswordChanged(Packet packet) {
    if (packet.readBoolean())
      showMessage("Mật khẩu bàn đã được đổi");
    else
      showMessage("Không đổi được mật khẩu trong bàn");
  }

  public void handleTitleChanged(Packet packet) {
    String title = packet.readString();
    showMessage("Tiêu đề bàn mới: " + title);
  }

  /**
   * The gold value is present only when the flag is true; with false nothing more is read.
   */
  public void handleRewardChips(Packet packet) {
    boolean upChips = packet.readBoolean();
    if (upChips) {
      long gold = packet.readLong();
      updateBalance(gold);
    }
  }

  public void handleIgnoredMessage(Packet packet) {
    packet.readShort();
    packet.readString();
  }

  /**
   * The text is matched to emoticon names ignoring case: if it equals emoticonNames[2],
   * onQuickChat gets index 2; otherwise it goes to onChatMessage as plain chat.
   */
  public void handleQuickChat(Packet packet) {
    short id = packet.readShort();
    String name = packet.readString();
    for (int i = 0; i < ChatState.emoticonNames.length; i++) {
      if (name.equalsIgnoreCase(ChatState.emoticonNames[i])) {
        onQuickChat(id, i);
        return;
      }
    }
    onChatMessage(id, name);
  }

  public void handleIgnoredAck(Packet p) {
    p.readShort();
    p.readBoolean();
  }

  public void handlePing(Packet packet) {
    // do nothing
  }

  /**
   * A new player is always added to players but seated only in the first seat with a negative
   * session id, which marks an empty seat; with none free, the player stays unseated.
   */
  public void handleNewPlayerJoined(Packet packet) {
    UserProfile newPlayer = new UserProfile();
    newPlayer.sessionId = packet.readShort();
    newPlayer.userId = packet.readInt();
    newPlayer.fullname = packet.readString();
    newPlayer.gold = packet.readLong();
    newPlayer.berries = packet.readLong();
    newPlayer.level = packet.readShort();
    newPlayer.exp = packet.readLong();
    newPlayer.avatarId = packet.readShort();
    players.add(newPlayer);

    // The item count is read before seating and the items after; seating reads nothing from the
    // packet, so the reads stay aligned.
    int extraNumber = packet.readInt();
    for (int i = 0; i < seatViews.size(); i++) {
      PlayerSprite seat = (PlayerSprite) seatViews.get(i);
      if (seat.playerInfo.sessionId < 0) {
        seat.clearSeat();
        seat.setPlayerInfo(newPlayer);
        SonHelper.animateDrop(seat, 1);
        break;
      }
    }
    for (int i = 0; i < extraNumber; i++) {
      ItemData itemData = new ItemData();
      itemData.readFrom(packet);
    }
  }

  /**
   * Only the first matching player is handled. onPlayerRemoved runs before the player leaves the
   * list, so the hook can still find it there.
   */
  public void handlePlayerRemoved(Packet packet) {
    short sessionId = packet.readShort();
    for (int i = 0; i < players.size(); i++) {
      UserProfile oth = (UserProfile) players.get(i);
      if (oth.sessionId == sessionId) {
        // A player kept without a seat has no seat to clear.
        PlayerSprite seat = findSeat(sessionId);
        if (seat != null)
          seat.clearSeat();
        onPlayerRemoved(sessionId);
        players.remove(i);
        break;
      }
    }
  }

}
