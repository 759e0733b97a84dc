/*
 * Sets up a card-table screen on top of SonBaseBaiActivity. loadResources fills twenty card
 * regions from an atlas, createSceneObjects tiles a background across the screen, and
 * createTouchables places a sit-down button. Server events reach the overridden hooks. Chat and
 * emoticons are shown over the sender's PlayerSprite, a seat change sets the owner flag on the
 * matching player, onLeaveRoom leaves the table, and room packets with command 955 go to
 * onSitDown.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import ong.noi.thang.game.ChatState;
import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.MapFactory;
import richard.gamestudio.team.son.PlayerSprite;
import richard.gamestudio.team.son.TableRecord;
import richard.gamestudio.team.son.SonBaseBaiActivity;
import richard.gamestudio.team.son.SonHelper;

import unnamed.Button;
import unnamed.FontOptions;
import unnamed.Sprite;
import unnamed.TextureRegion;
import unnamed.UserProfile;

public class TienLenMienNam_Activity extends SonBaseBaiActivity {
	public TextureRegion cards[];
	public MapFactory cardLoader;
	
	@Override
	public void onResourcesLoaded() {
		
	}

	@Override
	public void createTouchables() {
		// The button is 100 by 100 at the screen centre. SitDownButton calls createLayers only
		// when the touch is released.
		Button button = new SitDownButton(this, screenWidth/2, screenHeight/2, 100, 100, layer);
		scene.attachChild(button);
		// Without registering the touch area, the scene would not deliver touches to the button.
		scene.registerTouchArea(button);
		// Starts in the same colour SitDownButton uses for any touch that is not a release.
		button.setColor(FontOptions.c);
	}

	@Override
	public float[] computeSeatPositions() {
		// Four x,y pairs, one per seat: top centre, right, centre at a fixed y of 700, and left.
		// With a screenWidth of 800, the right seat's x is 800/8*7.5 = 750 and the left seat's x
		// is 800/8*0.5 = 50.
		return new float[] {screenWidth/2, screenHeight/8, screenWidth/8*7.5f, screenHeight/2, screenWidth/2, 700, screenWidth/8*0.5f, screenHeight/2};
	}

	@Override
	public void createLayers() {
		
	}

	@Override
	public void createMenus() {
		
	}

	@Override
	public void onPauseGame() {
		
	}

	@Override
	public void createSceneObjects() {
		// columns and rows are floats, so the loops below also cover a partial last tile. With a
		// width of 800 and a tile width of 128, columns is 6.25 and i runs from 0 to 6, giving
		// seven columns.
		float columns =  screenWidth / regions[2].b();
		float rows =  screenHeight / regions[2].c();
		
		// Tile the background texture over the whole screen
		for (int i = 0; i < columns; i++) {
			for (int j = 0; j < rows; j++) {
				// Steps by the tile size minus one, so neighbouring tiles overlap by one pixel.
				Sprite sprite = new Sprite(i*(regions[2].b()-1), j*(regions[2].c()-1), regions[2], layer);
				sprite.setPosition(sprite.getX()+sprite.getWidth()/2, sprite.getY()+sprite.getHeight()/2);
				scene.attachChild(sprite);
			}
		}
	}

	@Override
	public void onMoneyChanged(long money) {
		
	}

	@Override
	public void onUserJoined(UserProfile player) {
		
	}

	@Override
	public void loadRoomState(Packet packet) {
		super.loadRoomState(packet);
	}

	@Override
	public void onTableInfo(TableRecord roomInfo) {
		
	}

	@Override
	public void onEmoticon(short sessionId, int emoticonId) {
		// emoticonId must be a valid index into ChatState.emoticonIds, and sessionId must match a
		// seated player, because the lookup result is used directly.
		findPlayerBySession(sessionId).showBubble(SonHelper.createBitmapSprite(this, ChatState.contentLoader.load(ChatState.emoticonIds[emoticonId]), getTextureManager()));
	}

	@Override
	public void onChat(short sessionId, String message) {
		findPlayerBySession(sessionId).showMessage(message, delaySeconds);
		// Appends the sender's full name, " : " and the text to ChatState.pendingMessages, for
		// example "An : hi".
		ChatState.pendingMessages.add(findPlayerBySession(sessionId).playerInfo.fullname + " : " + message);
	}

	@Override
	public void onUserUpdated(UserProfile player) {
		
	}

	@Override
	public void showDialog(String message) {
		// If the dialog is confirmed, the callback runs leaveTable.
		Action callback = new LeaveTableCallback(this);
		openDialog(message, callback);
	}

	@Override
	public void onSeatChanged(short sessionId) {
		// Sets owner to true only for players whose sessionId matches and clears it on every other
		// player.
		for (int i = 0; i < players.size(); i++) {
			PlayerSprite player = (PlayerSprite) players.get(i);
			player.setOwner(sessionId == player.playerInfo.sessionId);
		}
	}

	@Override
	public void onUserRemoved(short sessionId) {
		
	}

	@Override
	public void onLeaveRoom() {
		// Shows a long toast, then leaves the table straight away.
		showToastLong("B\u1ea1n b\u1ecb m\u1eddi ra kh\u1ecfi b\u00e0n");
		leaveTable();
	}

	@Override
	public void onRoomPacket(Packet data) {
		// Only command 955 is handled; every other command is ignored.
		switch (data.getCommand()) {
		// sit-down reply
		case 955:
			onSitDown(data);
			break;
		default:
			break;
		}
	}
	
	/**
	 * The boolean is read before the session and the seat byte (the order sendSitDown uses for the
	 * seat is assumed). Only a true reply seats anyone; false just shows
	 * the message.
	 */
	public void onSitDown(Packet data) {
		if (data.readBoolean()) {
			assignSeat(data.readShort(), data.readByte());
		} else {
			showToast("You can't sitdown at here!");
		}
	}

	@Override
	public void onRestartGame() {
		
	}

	@Override
	public void loadResources() {
		// Twenty slots, indexes 0 to 19. Each one is filled below.
		cards = new TextureRegion[20];
		cardLoader = new MapFactory("anh_chung/card/");
		// The atlas must be loaded before any createSprite call reads from it.
		cardLoader.loadMap(engine, this, "labai.xml");
		
		cards[0] = cardLoader.createSprite(0, 1, 1);
		cards[1] = cardLoader.createSprite(1, 1, 1);
		cards[2] = cardLoader.createSprite(2, 1, 1);
		cards[3] = cardLoader.createSprite(3, 1, 1);
		cards[4] = cardLoader.createSprite(4, 1, 1);
		cards[5] = cardLoader.createSprite(5, 1, 1);
		cards[6] = cardLoader.createSprite(6, 1, 1);
		cards[7] = cardLoader.createSprite(7, 1, 1);
		cards[8] = cardLoader.createSprite(8, 1, 1);
		cards[9] = cardLoader.createSprite(9, 1, 1);
		cards[10] = cardLoader.createSprite(10, 1, 1);
		cards[11] = cardLoader.createSprite(11, 1, 1);
		cards[12] = cardLoader.createSprite(12, 1, 1);
		cards[13] = cardLoader.createSprite(13, 1, 1);
		cards[14] = cardLoader.createSprite(14, 1, 1);
		cards[15] = cardLoader.createSprite(15, 1, 1);
		// Only slots 17 and 18 pass 4 as the third argument; every other slot passes 1.
		cards[17] = cardLoader.createSprite(17, 1, 4);
		cards[18] = cardLoader.createSprite(18, 1, 4);
		cards[19] = cardLoader.createSprite(19, 1, 1);
		// Slot 16 is filled last, but like the others it is set before loadResources returns.
		cards[16] = cardLoader.createSprite(16, 1, 1);
	}

	@Override
	public void createSprites() {
		
	}
	
	@Override
	public void refreshRound() {
		
	}
}
