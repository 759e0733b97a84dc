/*
 * Runs the client side of a two-player falling-block battle table: it loads images, sounds and
 * music, builds two mirrored boards with hero views, HP and mana bars and touch controls, then
 * turns server packets into board and stat changes. initServices, initAudio and initHud fill the
 * texture, sound and music fields that initScene and onGameStart read, so they must run first.
 * onSystemPacket routes each server command to a reader that must take the fields in the exact
 * order the server writes them. Most readers first read a boolean that picks the left or right
 * group of fields. Local input leaves through performAction and the send methods as packets that
 * carry only a command id.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.R;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.son.MapFactory;
import richard.gamestudio.team.son.PlayerSprite;
import richard.gamestudio.team.son.TableRecord;
import richard.gamestudio.team.son.SonHelper;
import richard.gamestudio.team.son.TitleText;
import richard.gamestudio.team.son.bacayga.TableBaseActivity;

import unnamed.Sprite;
import unnamed.TextureRegion;
import unnamed.UserProfile;
import unnamed.bb;
import unnamed.MusicFactory;
import unnamed.SoundFactory;
import unnamed.BaseBar;
import unnamed.bg;
import unnamed.MoveModifier;
import unnamed.SequenceModifier;
import unnamed.dp;
import unnamed.ei;
import unnamed.jx;
import unnamed.kp;

/**
 * Every per-side element exists as a left and a right field, and each handler picks one pair with
 * the same boolean before it touches any of them.
 */
public class XepHinhChienDau_Activity extends TableBaseActivity
{
	/**
	 * Sound effects made in initAudio; onGameStart sets each to volume 1 or 0 from the isSound
	 * preference, except move and rotate, which get 0.5 when sound is on.
	 */
	public bg sfxTuong1Pick;
	public bg sfxTuong0Pick;
	public bg sfxStartGame;
	public bg sfxClick;
	public bg sfxReady;
	public bg sfxVictory;
	public bg sfxDefeat;
	public bg sfxDrop;
	public bg sfxMove;
	public bg sfxRotate;
	public bg sfxEat;
	public bg sfxLuxAttack2;
	public bg sfxAhriAttack2;
	public bg sfxLuxAttack0;
	public bg sfxAhriAttack0;
	public bg sfxLuxAttack1;
	public bg sfxAhriAttack1;
	private TextureRegion bgImage;
	private TextureRegion charImage;
	private TextureRegion avtImage;
	private TextureRegion characterImage;
	private TextureRegion amorImage;
	private TextureRegion attackImage;
	private TextureRegion inviteImage;
	private TextureRegion lux2aImage;
	private TextureRegion lux2bImage;
	private TextureRegion lux1Image;
	private TextureRegion ahriCauImage;
	private TextureRegion ahriHonImage;
	private TextureRegion frame1Image;
	private TextureRegion frame2Image;
	private TextureRegion set1Image;
	private TextureRegion set2Image;
	private TextureRegion hp1Image;
	private TextureRegion hp2Image;
	private TextureRegion mana1Image;
	private TextureRegion loseImage;
	private TextureRegion win1Image;
	private TextureRegion win2Image;
	private TextureRegion helpImage;
	/**
	 * Holds two entries, for hero ids 0 and 1, each an array of four regions loaded in
	 * initServices; the whole list goes to every HeroView.
	 */
	private ArrayList heroFrames;
	SeatPanel leftPlayer;
	SeatPanel rightPlayer;
	/**
	 * Tracks made in initHud; updateMusicForState stops the previous stage's track and starts the
	 * next one.
	 */
	public bb musicFirstGame;
	public bb musicMidGame;
	public bb musicLastGame;
	public bb musicFinishGame;
	final private byte sizeUnit = 32;
	final private byte rowCount = 6;
	final private byte columnCount = 3;
	final private byte maxLevel = 10;
	final private float gravityScale = 5.0f;
	final private float speedScale = 5.0f;
	final private int cellWidth = 12;
	final private int cellHeight = 6;
	final private int sideNone = 0;
	final private int sideLeft = 1;
	final private int sideRight = 2;
	final private int sideBoth = 3;
	/**
	 * Filled by command 1510, one byte each, in the order A, B, C, D.
	 */
	private byte settingA;
	private byte settingB;
	private byte settingC;
	private byte settingD;
	/**
	 * Set in updatePlayerPicks to true when the local player holds the left seat; when the right
	 * seat is filled, that branch sets it again from the right seat.
	 */
	boolean isLeftTurn;
	private TitleText betLabel;
	private TitleText tableLabel;
	private MapFactory spriteLoader;
	/**
	 * Indexed by the same id that is passed to createSprite in initServices, so sprites2[n] is map
	 * sprite n; the 32 slots cover ids 0 to 31.
	 */
	private TextureRegion[] sprites2;
	/**
	 * Result effects that start hidden through hideBoardEffects and are switched on together by
	 * showResult when the local side wins.
	 */
	private ei towerA;
	private ei towerB;
	private ei towerC;
	private boolean isMusicOn;
	private boolean isSoundOn;
	/**
	 * Created in initScene with an empty 12 x 6 grid each; loadBoardState, readBoardCells,
	 * readBoardPieces and readTerrainState write into them.
	 */
	private GameBoard leftBoard;
	private GameBoard rightBoard;
	private ei bgCircle;
	/**
	 * Hero choice panel; its pickState decides whether sendReadyState may pass readiness on, and
	 * setPickable is driven by the local player's isReady.
	 */
	private HeroSelectPanel heroPanel;
	private ei moveLeftButton;
	private ei dropButton;
	private ei moveRightButton;
	private ei rotateButton;
	/**
	 * Strips that show each side's upcoming piece list; they get the same byte array that is
	 * passed to the board's setNextPiece.
	 */
	private PieceStrip leftBottomPanel;
	private PieceStrip rightBottomPanel;
	/**
	 * Made only in createPlayerBoards, when a round starts, and linked to each other through peer.
	 */
	HeroView leftPlayerView;
	HeroView rightPlayerView;

	private ei leftGauge;
	private ei rightGauge;
	private ei leftTopBar;
	private ei rightTopBar;
	private ei leftBottomBar;
	private ei rightBottomBar;
	/**
	 * HP bars take the raw hp value, while mana bars always take mana times two, for example mana
	 * 30 gives progress 60.
	 */
	private PercentBar leftHpBar;
	private PercentBar rightHpBar;
	private PercentBar leftManaBar;
	private PercentBar rightManaBar;
	/**
	 * The most recent label made by showHealthChange; each call replaces it.
	 */
	dp damageLabel;
	/**
	 * Each holds the player seated on its side, which the chat, balance and turn-result handlers
	 * compare against incoming session ids.
	 */
	private BaseTable leftAttackButton;
	private BaseTable rightAttackButton;
	/**
	 * Full-screen touchable rectangle, shown by showResult only when the local side loses.
	 */
	private dp centerEffect;

	/**
	 * Adds 100 particles; 200 / 100 is integer division, so both size arguments are 2.
	 */
	private void spawnParticles()
	{
		for (int i = 0; i < 100; i++)
		{
			FallingSnow snow = new FallingSnow(200 / 100, 200 / 100, vertexBufferObjectManager);
			scene.b(snow);
		}
	}

	/**
	 * Puts a bar at one quarter and one at three quarters of the width, each with a label at the
	 * same x; onRoomInfo later replaces the label texts.
	 */
	private void createLabels()
	{
		ei leftBar = new ei(screenWidth / 4, 0, sprites2[6], vertexBufferObjectManager);
		scene.b(leftBar);
		ei rightBar = new ei(screenWidth * 3 / 4, 0, sprites2[6], vertexBufferObjectManager);
		scene.b(rightBar);
		betLabel = new TitleText(screenWidth / 4, 0, font, "BET: 0", 20, vertexBufferObjectManager);
		betLabel.b(betLabel.k());
		scene.b(betLabel);
		tableLabel = new TitleText(screenWidth * 3 / 4, 0, font, "TABLE ID: 0", 20, vertexBufferObjectManager);
		tableLabel.b(tableLabel.k());
		scene.b(tableLabel);
		tableLabel.j(1);
		betLabel.j(1);
		leftBar.b(tableLabel.h());
		rightBar.b(tableLabel.h());
	}

	/**
	 * Builds the walls first, which also adds the chat and help buttons, then the top gauges and
	 * the HP and mana bars nested in them.
	 */
	private void createGauges()
	{
		createWalls();
		leftGauge = new ei(0, 0, sprites2[1], vertexBufferObjectManager);
		rightGauge = new ei(0, 0, sprites2[14], vertexBufferObjectManager);
		leftGauge.b(leftGauge.i() / 2, screenHeight - leftGauge.k() / 2);
		rightGauge.b(screenWidth - leftGauge.i() / 2, screenHeight - leftGauge.k() / 2);

		// The two bars use the same region; each is offset by half its own width from the centre,
		// so the left bar ends at the centre line and the right bar starts there.
		leftTopBar = new ei(0, 0, sprites2[16], vertexBufferObjectManager);
		rightTopBar = new ei(0, 0, sprites2[16], vertexBufferObjectManager);
		rightTopBar.e(true);
		leftTopBar.b(screenWidth / 2 - leftTopBar.i() / 2, screenHeight - leftTopBar.k() / 2);
		rightTopBar.b(screenWidth / 2 + rightTopBar.i() / 2, screenHeight - rightTopBar.k() / 2);

		leftBottomBar = new ei(0, 0, sprites2[18], vertexBufferObjectManager);
		rightBottomBar = new ei(0, 0, sprites2[18], vertexBufferObjectManager);
		rightBottomBar.e(true);
		leftBottomBar.b(screenWidth / 2 - leftBottomBar.i() / 2, screenHeight - leftBottomBar.k() / 2);
		rightBottomBar.b(screenWidth / 2 + rightBottomBar.i() / 2, screenHeight - rightBottomBar.k() / 2);

		scene.b(leftTopBar);
		scene.b(rightTopBar);
		scene.b(leftBottomBar);
		scene.b(rightBottomBar);

		// The right HP bar's x is the bar width minus 427, which mirrors the left bar's offset
		// inside the right bar.
		leftHpBar = new PercentBar(360, true, 427, 67, sprites2[17], vertexBufferObjectManager);
		leftHpBar.setProgress(50);
		leftTopBar.b(leftHpBar);
		rightHpBar = new PercentBar(360, false, rightTopBar.i() - 427, 67, sprites2[17], vertexBufferObjectManager);
		rightHpBar.setProgress(10);
		rightTopBar.b(rightHpBar);
		leftManaBar = new PercentBar(300, true, 471, 35, sprites2[17], vertexBufferObjectManager);
		leftManaBar.c(1);
		leftManaBar.e(10);
		// loadBoardState and applyTurnResult overwrite these starting progress values with server
		// data.
		leftManaBar.setProgress(50);
		leftTopBar.b(leftManaBar);
		rightManaBar = new PercentBar(300, false, 43, 35, sprites2[17], vertexBufferObjectManager);
		rightManaBar.c(1);
		rightManaBar.e(10);
		rightManaBar.setProgress(100);
		rightTopBar.b(rightManaBar);

	}

	/**
	 * Puts a core sprite with a pulsing sprite over it at one sixth and five sixths of the width
	 * on uiScene, then the side walls and the chat and help buttons on scene.
	 */
	private void createWalls()
	{
		// Only the right core uses BaseBar and selects frame 1 of set2, which is loaded with two
		// frames; the left core is a plain Sprite.
		BaseBar rightCore = new BaseBar(screenWidth / 6 * 5, screenHeight / 2, set2Image, vertexBufferObjectManager);
		rightCore.c(1);
		ei rightPulse = new PulsingSprite(this, screenWidth / 6 * 5, screenHeight / 2, set1Image, vertexBufferObjectManager, rightCore);
		rightPulse.e(rightPulse.k() * 2);
		rightCore.e(rightCore.k() * 2);
		rightPulse.d(true);
		rightCore.d(true);
		uiScene.b(rightCore);
		uiScene.b(rightPulse);

		Sprite leftCore = new Sprite(screenWidth / 6, screenHeight / 2, set2Image, vertexBufferObjectManager);
		ei leftPulse = new PulsingSprite(this, screenWidth / 6, screenHeight / 2, set1Image, vertexBufferObjectManager, leftCore);
		leftPulse.e(leftPulse.k() * 2);
		leftCore.e(leftCore.k() * 2);
		leftPulse.d(true);
		leftCore.d(true);
		uiScene.b(leftCore);
		uiScene.b(leftPulse);

		// Both walls are built at x 0; the a() calls below move them so each sits flush against
		// its own screen edge.
		SideWall leftWall = new SideWall(scene, true, screenWidth, screenHeight, 0, screenHeight / 2, sprites2, vertexBufferObjectManager);
		SideWall rightWall = new SideWall(scene, false, screenWidth, screenHeight, 0, screenHeight / 2, sprites2, vertexBufferObjectManager);
		leftWall.a(leftWall.i() / 2);
		rightWall.a(screenWidth - rightWall.i() / 2);
		scene.b(leftWall);
		scene.b(rightWall);
		// The chat and help buttons sit 40 units apart, centred on the screen at y 75, and both
		// are registered for touch on scene.
		ei chatButton = new ChatButton(this, screenWidth / 2 - 20, 75, sprites2[9], vertexBufferObjectManager);
		chatButton.j(1.2f);
		chatButton.m(1);
		scene.b(chatButton);
		scene.registerTouchArea(chatButton);
		ei helpButton = new HelpButton(this, screenWidth / 2 + 20, 75, sprites2[27], vertexBufferObjectManager);
		helpButton.j(1.2f);
		helpButton.m(0);
		scene.b(helpButton);
		scene.registerTouchArea(helpButton);

	}

	/**
	 * towerA and towerB share the win2 region at the centre and towerC adds a touchable win1
	 * region; the overlay holds the lose image as a child.
	 */
	private void createCenterEffects()
	{
		towerA = new IncrementSprite(this, screenWidth / 2, screenHeight / 2, win2Image, vertexBufferObjectManager);
		towerB = new DecrementSprite(this, screenWidth / 2, screenHeight / 2, win2Image, vertexBufferObjectManager);
		towerA.d(true);
		scene.b(towerA);
		towerB.d(true);
		scene.b(towerB);

		towerC = new ConfirmTouchSprite(this, screenWidth / 2, screenHeight / 2, win1Image, vertexBufferObjectManager);
		towerC.d(true);
		scene.registerTouchArea(towerC);
		scene.b(towerC);

		centerEffect = new ConfirmRectSprite(this, screenWidth / 2, screenHeight / 2, screenWidth, screenHeight, vertexBufferObjectManager);
		scene.registerTouchArea(centerEffect);
		centerEffect.a(kp.c);
		centerEffect.n(.35f);
		centerEffect.d(true);
		scene.b(centerEffect);

		ei centerSprite = new ei(screenWidth / 2, screenHeight / 2, loseImage, vertexBufferObjectManager);
		centerEffect.b(centerSprite);
		centerSprite.d(true);
		// Everything built above starts hidden until showResult picks which parts to show.
		hideBoardEffects();
	}

	/**
	 * Both boards are inset from their screen edge by half the width of sprites2[13] and sit flush
	 * against the screenHeight edge; both are registered for touch on uiScene.
	 */
	private void createHeroBars()
	{
		leftAttackButton = new InviteHostBoard(this, true, font, 300, 300, sprites2, vertexBufferObjectManager, sprites[5], sprites[11], inviteImage);
		leftAttackButton.b(sprites2[13].b() / 2 + leftAttackButton.i() / 2, screenHeight - leftAttackButton.k() / 2);
		uiScene.b(leftAttackButton);

		rightAttackButton = new InviteGuestBoard(this, false, font, 800, 300, sprites2, vertexBufferObjectManager, sprites[5], sprites[11], inviteImage);
		rightAttackButton.b(screenWidth - sprites2[13].b() / 2 - rightAttackButton.i() / 2, screenHeight - rightAttackButton.k() / 2);
		uiScene.b(rightAttackButton);
		uiScene.registerTouchArea(leftAttackButton);
		uiScene.registerTouchArea(rightAttackButton);
	}

	/**
	 * The move and drop buttons share region sprites2[12], so the left and right buttons are told
	 * apart only by the g(90) and g(-90) calls below.
	 */
	private void createControlButtons()
	{
		moveLeftButton = new MoveLeftButton(this, 100, 0, sprites2[12], vertexBufferObjectManager);
		dropButton = new DropButton(this, 210, 0, sprites2[12], vertexBufferObjectManager);
		moveRightButton = new MoveRightButton(this, 320, 0, sprites2[12], vertexBufferObjectManager);
		rotateButton = new RotateButton(this, screenWidth, 0, sprites2[7], vertexBufferObjectManager);
		rotateButton.i(1, 0);
		rotateButton.j(1.5f);
		// The x values are 0.5, 1.5 and 2.5 times moveLeftButton.i(), so the three icons sit side by
		// side at equal spacing. The x passed to the constructors is not used for placement.
		moveLeftButton.b(moveLeftButton.i() / 2, moveLeftButton.k() * 1.5f);
		moveRightButton.b(moveLeftButton.i() * 2.5f, moveRightButton.k() * 1.5f);
		dropButton.b(moveLeftButton.i() * 1.5f, moveRightButton.k() / 2);
		// The move buttons sit at 1.5 times the button height and the drop button at 0.5, so the
		// drop button lies one height below the line between them.
		moveLeftButton.g(90);
		moveRightButton.g(-90);
		scene.b(rotateButton);
		scene.b(moveLeftButton);
		scene.b(moveRightButton);
		scene.b(dropButton);
		scene.registerTouchArea(rotateButton);
		scene.registerTouchArea(moveLeftButton);
		scene.registerTouchArea(moveRightButton);
		scene.registerTouchArea(dropButton);
	}

	/**
	 * Calls a(false) on every seat sprite held by the base class.
	 */
	private void resetSlotStates()
	{
		for (int i = 0; i < seats.size(); i++)
		{
			((PlayerSprite) seats.get(i)).a(false);
		}
	}

	/**
	 * Takes healChange off the target's gold and shows "+" and the amount at the target, which
	 * then flies to the source over 2 seconds and shrinks.
	 */
	private void showHealthChange(BaseTable source, BaseTable target, long healChange, long healChange2)
	{
		// Example: healChange 500 lowers the target's gold by 500 and builds the label "+500" with
		// createTextLabel.
		target.addGold(-healChange);
		damageLabel = createTextLabel("+" + healChange, sprites[9], vertexBufferObjectManager, target.g(), target.h(), 5);
		damageLabel.j(2);
		// healChange2 goes only to DamageLabelMove, together with both tables.
		damageLabel.a(new SequenceModifier(new DamageLabelMove(this, 2.0f, damageLabel.g(), damageLabel.h(), source.g(), source.h(), target,
				source, healChange2), new DamageLabelShrink(this, 1, 1, 0)));
		scene.b(damageLabel);
	}

	/**
	 * The hero id both sets the board's hero and colours that side's piece strip.
	 */
	private void setPlayerHero(boolean isLeftPlayer, int heroId)
	{
		(isLeftPlayer ? leftBoard : rightBoard).setHero(heroId);
		(isLeftPlayer ? leftBottomPanel : rightBottomPanel).setColor(heroId);
	}

	/**
	 * Reads one side's full state. The fields are taken in a fixed order: an ignored value, the
	 * hero id, a 12 x 6 grid (72 values, rows first), the swap list, the column list with two
	 * values before it, then hp, attack, defense and stamina.
	 */
	private void loadBoardState(boolean isLeftSide, Packet packet)
	{
		GameBoard board = isLeftSide ? leftBoard : rightBoard;
		PercentBar healthBar = isLeftSide ? leftHpBar : rightHpBar;
		PercentBar staminaBar = isLeftSide ? leftManaBar : rightManaBar;

		// The board is cleared before the grid is written so no cells from an earlier round stay.
		board.clear(engine);
		packet.readShort();
		int heroId = packet.readShort();
		setPlayerHero(isLeftSide, heroId);
		for (int i = 0; i < 12; i++)
		{
			for (int j = 0; j < 6; j++)
			{
				byte pieceId = packet.readByte();
				board.grid[i][j] = pieceId;
			}
		}
		// redraw runs only once all 72 cells are stored, so the board is never drawn half-filled.
		board.redraw();

		// The count is a signed byte, so a negative value makes the array allocation throw
		// NegativeArraySizeException.
		byte swapCount = packet.readByte();
		byte[] swapArray = new byte[swapCount];
		for (int k = 0; k < swapArray.length; k++)
		{
			swapArray[k] = packet.readByte();
		}
		if (isLeftSide)
			leftBottomPanel.setBits(swapArray);
		else
			rightBottomPanel.setBits(swapArray);
		// The strip and the board get the same array object.
		board.setNextPiece(swapArray);

		// The length byte is read inside the array allocation, before the loop reads the values.
		byte[] columnArray = new byte[packet.readByte()];
		for (int k = 0; k < columnArray.length; k++)
		{
			columnArray[k] = packet.readByte();
		}
		// Java evaluates arguments left to right, so the first of the two bytes becomes the first
		// argument.
		board.setPiece(packet.readByte(), packet.readByte(), columnArray);
		byte myMaxHp = packet.readByte();
		byte myAttack = packet.readByte();
		byte myDefense = packet.readByte();
		byte myStamina = packet.readByte();
		board.setHp(myMaxHp);
		board.setAttack(myAttack);
		board.setDefense(myDefense);
		board.setMana(myStamina);

		healthBar.setProgress(myMaxHp);
		// Stamina is shown at twice its value, as in every mana bar update.
		staminaBar.setProgress(myStamina * 2);

	}

	/**
	 * The sound plays right after the packet is sent, without waiting for any reply.
	 */
	void performAction(int actionId)
	{
		// Ids 0-3 send packets 1520, 1522, 1521 and 1525 in that order. Note that 1 is the drop and 2
		// the move right. Unknown ids do nothing.
		switch (actionId)
		{
			case 0:
				sendMoveLeft();
				sfxMove.d();
				break;
			case 1:
				sendDrop();
				sfxDrop.d();
				break;
			case 2:
				sendMoveRight();
				sfxMove.d();
				break;
			case 3:
				sendRotate();
				sfxRotate.d();
				break;
			default:
				break;
		}
	}

	/**
	 * Also called from onResumeGame, so preference changes made while paused take effect on
	 * return.
	 */
	@Override
	public void onGameStart()
	{
		loadRungFlag();
		{
			// All four music tracks share the isMusic preference and go to volume 1 or 0.
			isMusicOn = PreferenceStore.getBoolean(this, "isMusic");
			musicFinishGame.a(isMusicOn ? 1.0f : 0.0f);
			musicFirstGame.a(isMusicOn ? 1.0f : 0.0f);
			musicLastGame.a(isMusicOn ? 1.0f : 0.0f);
			musicMidGame.a(isMusicOn ? 1.0f : 0.0f);
		}

		{
			isSoundOn = PreferenceStore.getBoolean(this, "isSound");
			sfxAhriAttack0.a(isSoundOn ? 1.0f : 0.0f);
			sfxAhriAttack1.a(isSoundOn ? 1.0f : 0.0f);
			sfxAhriAttack2.a(isSoundOn ? 1.0f : 0.0f);
			sfxTuong0Pick.a(isSoundOn ? 1.0f : 0.0f);
			sfxClick.a(isSoundOn ? 1.0f : 0.0f);
			sfxDefeat.a(isSoundOn ? 1.0f : 0.0f);
			sfxDrop.a(isSoundOn ? 1.0f : 0.0f);
			sfxLuxAttack0.a(isSoundOn ? 1.0f : 0.0f);
			sfxLuxAttack1.a(isSoundOn ? 1.0f : 0.0f);
			sfxLuxAttack2.a(isSoundOn ? 1.0f : 0.0f);
			sfxTuong1Pick.a(isSoundOn ? 1.0f : 0.0f);
			sfxMove.a(isSoundOn ? 0.5f : 0);
			sfxReady.a(isSoundOn ? 1.0f : 0.0f);
			sfxRotate.a(isSoundOn ? 0.5f : 0);
			sfxStartGame.a(isSoundOn ? 1.0f : 0.0f);
			sfxVictory.a(isSoundOn ? 1.0f : 0.0f);
			sfxEat.a(isSoundOn ? 1.0f : 0.0f);
		}
	}

	/**
	 * Loads every image, the two heroes' frame sets and the map sprites; initScene and
	 * createPlayerBoards read these fields.
	 */
	@Override
	public void initServices()
	{
		heroFrames = new ArrayList(2);
		sprites2 = new TextureRegion[32];

		bgImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/bg.png", 1000, 800, 1, 1);
		avtImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/avt.png", 242, 401, 1, 1);
		charImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/char.png", 485, 600, 1, 1);
		characterImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/character.png", 966, 340, 1, 3);
		amorImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/amor.png", 270, 270, 1, 1);
		attackImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/attack.png", 209, 60, 1, 1);
		inviteImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/invite.png", 182, 90, 1, 2);
		set1Image = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/set1.png", 75, 652, 1, 1);
		set2Image = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/set2.png", 286, 651, 1, 2);
		hp1Image = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/hp1.png", 196, 196, 1, 1);
		hp2Image = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/hp2.png", 196, 196, 1, 1);
		frame1Image = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/frame1.png", 200, 200, 1, 1);
		frame2Image = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/frame2.png", 200, 200, 1, 1);
		mana1Image = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/mana1.png", 204, 226, 1, 1);
		loseImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/lose1.png", 437, 499, 1, 1);
		win1Image = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/win1.png", 584, 583, 1, 1);
		win2Image = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/win2.png", 609, 561, 1, 1);
		helpImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/help.png", 87, 87, 1, 1);
		loadAvatarImages();
		// The file names are built as tuong plus hero index, an underscore and the frame index,
		// for hero indexes 0 and 1 with four files each.
		for (int i = 0; i < 2; i++)
		{
			TextureRegion[] picArray = new TextureRegion[4];
			for (int j = 0; j < picArray.length; j++)
			{
				picArray[j] = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/tuong" + i + "_" + j + ".png", 900, 813, 3, 4);
			}
			heroFrames.add(picArray);
		}
		// The map xml must be loaded before createSprite, since each sprite is created from it by
		// id.
		spriteLoader = new MapFactory("son/xephinhchiendau/");
		spriteLoader.loadMap(engine, this, "xephinhchiendau.xml");
		sprites2[20] = spriteLoader.createSprite(20, 1, 5);
		sprites2[28] = spriteLoader.createSprite(28, 3, 2);
		sprites2[13] = spriteLoader.createSprite(13, 1, 2);
		sprites2[12] = spriteLoader.createSprite(12, 1, 1);
		sprites2[7] = spriteLoader.createSprite(7, 1, 1);
		sprites2[19] = spriteLoader.createSprite(19, 1, 1);
		sprites2[1] = spriteLoader.createSprite(1, 1, 1);
		sprites2[14] = spriteLoader.createSprite(14, 1, 1);
		sprites2[9] = spriteLoader.createSprite(9, 1, 1);
		sprites2[27] = spriteLoader.createSprite(27, 1, 1);
		sprites2[8] = spriteLoader.createSprite(8, 1, 1);
		sprites2[11] = spriteLoader.createSprite(11, 1, 1);
		sprites2[6] = spriteLoader.createSprite(6, 1, 1);
		sprites2[18] = spriteLoader.createSprite(18, 1, 1);
		sprites2[10] = spriteLoader.createSprite(10, 1, 1);
		sprites2[11] = spriteLoader.createSprite(11, 1, 1);
		sprites2[16] = spriteLoader.createSprite(16, 1, 1);
		sprites2[2] = spriteLoader.createSprite(2, 1, 1);
		sprites2[3] = spriteLoader.createSprite(3, 1, 1);
		sprites2[21] = spriteLoader.createSprite(21, 1, 2);
		sprites2[22] = spriteLoader.createSprite(22, 1, 1);
		sprites2[29] = spriteLoader.createSprite(29, 1, 1);
		sprites2[30] = spriteLoader.createSprite(30, 1, 1);
		sprites2[31] = spriteLoader.createSprite(31, 1, 1);
		sprites2[4] = spriteLoader.createSprite(4, 1, 1);
		sprites2[23] = spriteLoader.createSprite(23, 1, 1);
		sprites2[24] = spriteLoader.createSprite(24, 1, 1);
		sprites2[25] = spriteLoader.createSprite(25, 1, 1);
		sprites2[26] = spriteLoader.createSprite(26, 1, 1);
		sprites2[5] = spriteLoader.createSprite(5, 1, 9);
		sprites2[15] = spriteLoader.createSprite(15, 1, 1);
		sprites2[17] = spriteLoader.createSprite(17, 1, 2);
		sprites2[0] = spriteLoader.createSprite(0, 1, 1);
		sprites2[6] = spriteLoader.createSprite(6, 1, 1);
	}

	/**
	 * Takes one boolean off the packet and discards it.
	 */
	public void readIgnored(Packet packet)
	{
		packet.readBoolean();
	}

	@Override
	public void initTextures()
	{
	}

	/**
	 * Reads two byte pairs, the left board's first, and gives each pair to movePiece in reading
	 * order.
	 */
	public void readBoardDigits(Packet packet)
	{
		leftBoard.movePiece(packet.readByte(), packet.readByte());
		rightBoard.movePiece(packet.readByte(), packet.readByte());
	}

	/**
	 * The packet holds the side flag, a clear count, an effect type, count pairs of cell
	 * coordinates to clear, and then fields that depend on the type.
	 */
	public void applyTurnResult(Packet packet)
	{
		boolean isLeftSide = packet.readBoolean();
		GameBoard sideBoard = isLeftSide ? leftBoard : rightBoard;
		GameBoard enemyBoard = !isLeftSide ? leftBoard : rightBoard;
		HeroView sideSprite = isLeftSide ? leftPlayerView : rightPlayerView;
		HeroView enemySprite = !isLeftSide ? leftPlayerView : rightPlayerView;
		PercentBar sideHpBar = isLeftSide ? leftHpBar : rightHpBar;
		PercentBar enemyHpBar = !isLeftSide ? leftHpBar : rightHpBar;
		PercentBar sideManaBar = isLeftSide ? leftManaBar : rightManaBar;
		PercentBar enemyManaBar = !isLeftSide ? leftManaBar : rightManaBar;
		BaseTable sideHero = isLeftSide ? leftAttackButton : rightAttackButton;
		// count and type are both read before the loop, so the type byte comes ahead of the cell
		// pairs.
		byte count = packet.readByte();
		byte type = packet.readByte();
		for (int i = 0; i < count; i++)
		{
			byte key = packet.readByte();
			byte val = packet.readByte();
			sideBoard.clearCell(engine, key, val);
		}
		sideBoard.redraw();
		// The eat sound plays only when the side that scored is the local player's.
		if (sideHero.player.sessionId == currentSeat.playerInfo.sessionId)
		{
			sfxEat.d();
		}
		// Types 1, 5 and 6 hit the opposing board, types 2, 3 and 4 raise the acting side's own
		// stats, and any other type reads nothing more.
		switch (type)
		{
			// The mana and hp that follow are read after the labels are built, so the labels use
			// the enemy's mana from before the hit.
			case 1:
			{
				sideSprite.setStage(1);
				byte damage = packet.readByte();
				// The cast wraps results outside -128..127. Damage 7 against getMana() 3 gives 4, shown
				// as "-4" plus "-3". At or below 0, the whole damage is shown instead.
				byte damageTaken = (byte) (damage - enemyBoard.getMana());
				if (damageTaken > 0)
				{
					enemySprite.spawnPiece(engine, font, 5, "-" + (int) damageTaken, kp.c);
					enemySprite.spawnPiece(engine, font, 5, "-" + (int) enemyBoard.getMana(), kp.d);

				}
				if (damageTaken <= 0)
					enemySprite.spawnPiece(engine, font, 5, "-" + damage, kp.d);

				// Mana and hp arrive in that order; each is stored on the board and then shown on
				// its bar.
				byte mana = packet.readByte();
				enemyBoard.setMana(mana);
				enemySprite.setHintVisible(mana);
				enemyManaBar.setProgress(mana * 2);
				byte hp = packet.readByte();
				enemyBoard.setHp(hp);
				enemyHpBar.setProgress(hp);
				break;
			}
			// Reads the gain shown, then the new mana; there is no stage change here.
			case 2:
			{
				byte damage = packet.readByte();
				sideSprite.spawnPiece(engine, font, 5, "+" + damage, kp.d);
				byte mana = packet.readByte();
				sideBoard.setMana(mana);
				sideSprite.setHintVisible(mana);
				sideManaBar.setProgress(mana * 2);
				break;
			}
			// Reads the gain shown, then the new attack; the hero view's endRound follows.
			case 3:
			{
				byte damage = packet.readByte();
				sideSprite.spawnPiece(engine, font, 5, "+" + damage, kp.g);
				sideBoard.setAttack(packet.readByte());
				sideSprite.endRound();
				break;
			}
			// Reads the gain shown, then the new hp, which is stored before beginRound and the bar
			// update.
			case 4:
			{
				byte damage = packet.readByte();
				sideSprite.spawnPiece(engine, font, 5, "+" + damage, kp.e);
				byte hp = packet.readByte();
				sideBoard.setHp(hp);
				sideSprite.beginRound();
				sideHpBar.setProgress(hp);
				break;
			}
			// A direct hit: the full damage is shown and the enemy's new hp follows.
			case 5:
			{
				sideSprite.setStage(2);
				byte damage = packet.readByte();
				enemySprite.spawnPiece(engine, font, 5, "-" + damage, kp.c);
				byte hp = packet.readByte();
				enemyBoard.setHp(hp);
				enemyHpBar.setProgress(hp);
				break;
			}
			// The three labels are built from the enemy's old hp, attack and mana, since the new
			// mana, hp and attack are only read and stored after them.
			case 6:
				sideSprite.setStage(3);
				byte damage = packet.readByte();
				// Each line shows the smaller of damage and the stat. Damage 5 with getHp() 3 shows
				// "-3"; with getHp() 8 it shows "-5".
				enemySprite.spawnPiece(engine, font, 5, (damage - enemyBoard.getHp() >= 0) ? ("-" + (int) enemyBoard.getHp()) : ("-" + damage),
						kp.c);
				enemySprite.spawnPiece(engine, font, 5, (damage - enemyBoard.getAttack() >= 0) ? ("-" + (int) enemyBoard.getAttack()) : ("-" + damage),
						kp.g);
				enemySprite.spawnPiece(engine, font, 5, (damage - enemyBoard.getMana() >= 0) ? ("-" + (int) enemyBoard.getMana()) : ("-" + damage),
						kp.d);
				byte mana = packet.readByte();
				byte hp = packet.readByte();
				byte atk = packet.readByte();
				enemyBoard.setMana(mana);
				enemySprite.setHintVisible(mana);
				enemyBoard.setHp(hp);
				enemyBoard.setAttack(atk);
				enemyHpBar.setProgress(hp);
				enemyManaBar.setProgress(mana * 2);
				break;
			default:
				break;
		}
	}

	/**
	 * All 72 bytes are read even when a value is skipped, which keeps the packet position right
	 * for what follows.
	 */
	public void readBoardCells(Packet packet)
	{
		GameBoard board = packet.readBoolean() ? leftBoard : rightBoard;
		for (int i = 0; i < 12; i++)
		{
			for (int j = 0; j < 6; j++)
			{
				// Only positive ids are written; zero or negative values leave the cell as it is.
				byte pieceId = packet.readByte();
				if (pieceId > 0)
					board.setCell(i, j, pieceId);
			}
		}
	}

	/**
	 * Each entry is three bytes, and they are passed in a different order from the one they arrive
	 * in.
	 */
	public void readBoardPieces(Packet packet)
	{
		GameBoard board = packet.readBoolean() ? leftBoard : rightBoard;
		byte pieceCount = packet.readByte();
		for (int i = 0; i < pieceCount; i++)
		{
			byte key = packet.readByte();
			byte val = packet.readByte();
			// Example: bytes 5, 2, 7 call setCellAt(2, 7, 5), because the key read first becomes
			// the last argument.
			board.setCellAt(val, packet.readByte(), key);
		}
	}

	/**
	 * createGauges runs before the boards are created, and the boards and strips exist before any
	 * call to setPlayerHero can use them.
	 */
	@Override
	public void initScene()
	{
		showHelpIfNeeded(25);
		createGauges();
		createControlButtons();
		// The background is scaled by screen width over image width (for example 1280 / 1000 =
		// 1.28) and placed at depth -1 behind the rest.
		bgCircle = new ei(screenWidth / 2, screenHeight / 2, bgImage, vertexBufferObjectManager);
		bgCircle.j(screenWidth / (float) bgCircle.i());
		bgCircle.a(-1);
		uiScene.b(bgCircle);
		uiScene.refresh();
		// Each board is built at x 0 and then moved so that a gap of centerGap is left between it
		// and the screen centre.
		leftBoard = new GameBoardSurface(this, true, 0, screenHeight / 2, new byte[12][6], sprites2, font, vertexBufferObjectManager);
		leftBoard.a(screenWidth / 2 - leftBoard.i() / 2 - leftBoard.centerGap);
		uiScene.b(leftBoard);
		rightBoard = new GameBoardSurface(this, false, 0, screenHeight / 2, new byte[12][6], sprites2, font, vertexBufferObjectManager);
		rightBoard.a(screenWidth / 2 + rightBoard.i() / 2 + rightBoard.centerGap);
		uiScene.b(rightBoard);
		// The seat panels start at one sixth and five sixths of the width, the same points that
		// setGameActive slides them away from and back to.
		leftPlayer = new HostSeatPanel(this, uiScene, screenWidth / 6, screenHeight / 2, avtImage, characterImage, sprites2[22],
				sprites2[21], sprites2[23], sprites2[24], sprites2[25], sprites2[26], vertexBufferObjectManager);
		rightPlayer = new GuestSeatPanel(this, uiScene, screenWidth * 5 / 6, screenHeight / 2, avtImage, characterImage, sprites2[22],
				sprites2[21], sprites2[23], sprites2[24], sprites2[25], sprites2[26], vertexBufferObjectManager);
		uiScene.b(leftPlayer);
		uiScene.b(rightPlayer);
		// resetSlotStates follows only after the panels are added.
		heroPanel = new SelectionBoard(this, uiScene, screenWidth / 2, screenHeight / 2, sprites2, charImage, characterImage, vertexBufferObjectManager);
		uiScene.b(heroPanel);
		resetSlotStates();
		// The two strips sit 350 to each side of the centre at y 600.
		leftBottomPanel = new PieceStrip(screenWidth / 2 - 350, 600, sprites2, vertexBufferObjectManager);
		uiScene.b(leftBottomPanel);
		rightBottomPanel = new PieceStrip(screenWidth / 2 + 350, 600, sprites2, vertexBufferObjectManager);
		uiScene.b(rightBottomPanel);
		createLabels();
		createHeroBars();
		createCenterEffects();
		// Music starts at stage 0, the track for before a round.
		updateMusicForState(0);
		spawnParticles();
	}

	public void readEmpty(Packet packet)
	{
		packet.readBoolean();
	}

	/**
	 * Called from refreshRoomState after setPlayerHero has stored each board's heroId; each view's
	 * class is chosen from that id.
	 */
	public void createPlayerBoards()
	{
		// Only hero ids 0 and 1 create a view. The left view gets false and the right gets true
		// for the same flag.
		switch (leftBoard.heroId)
		{
			case 0:
				leftPlayerView = new AhriView(this, uiScene, engine, localPlayerInfo, false, leftBoard.heroId, amorImage, sprites2[15],
						attackImage, heroFrames, frame1Image, frame2Image, hp1Image, hp2Image, mana1Image, null, vertexBufferObjectManager, ahriCauImage,
						ahriHonImage);
				break;
			case 1:
				leftPlayerView = new LuxView(this, uiScene, engine, localPlayerInfo, false, leftBoard.heroId, amorImage, sprites2[15],
						attackImage, heroFrames, frame1Image, frame2Image, hp1Image, hp2Image, mana1Image, null, vertexBufferObjectManager, lux2aImage,
						lux2bImage, lux1Image);
				break;
			default:
				break;
		}
		// Each view is added to scene and the two are linked through peer only once both exist.
		scene.b(leftPlayerView);
		switch (rightBoard.heroId)
		{
			case 0:
				rightPlayerView = new AhriView(this, uiScene, engine, localPlayerInfo, true, rightBoard.heroId, amorImage, sprites2[15],
						attackImage, heroFrames, frame1Image, frame2Image, hp1Image, hp2Image, mana1Image, null, vertexBufferObjectManager, ahriCauImage,
						ahriHonImage);
				break;
			case 1:
				rightPlayerView = new LuxView(this, uiScene, engine, localPlayerInfo, true, rightBoard.heroId, amorImage, sprites2[15],
						attackImage, heroFrames, frame1Image, frame2Image, hp1Image, hp2Image, mana1Image, null, vertexBufferObjectManager, lux2aImage,
						lux2bImage, lux1Image);
				break;
			default:
				break;
		}
		scene.b(rightPlayerView);
		leftPlayerView.peer = rightPlayerView;
		rightPlayerView.peer = leftPlayerView;

	}

	public void resetHero(Packet packet)
	{
		boolean isLeftSide = packet.readBoolean();
		boolean isCurrentTurn = packet.readBoolean();
		if (isLeftSide)
			if (isCurrentTurn)
				leftBoard.hidePiece();
			else
				rightBoard.hidePiece();

	}

	/**
	 * Each of the four send methods sends a packet that holds only its command id.
	 */
	public void sendMoveLeft()
	{
		Packet packet = new Packet((short) 1520);
		connection.send(packet);
	}

	public void sendMoveRight()
	{
		Packet packet = new Packet((short) 1521);
		connection.send(packet);
	}

	public void sendDrop()
	{
		Packet packet = new Packet((short) 1522);
		connection.send(packet);
	}

	public void sendRotate()
	{
		Packet packet = new Packet((short) 1525);
		connection.send(packet);
	}

	/**
	 * Both boards are emptied at once, before any readiness state changes.
	 */
	public void resetGame()
	{
		leftBoard.clear(engine);
		rightBoard.clear(engine);
		// This clears isReady for every seated player and notifies each one through onPlayerChanged.
		// That re-enables the hero panel for the local player.
		for (int i = 0; i < players.size(); i++)
		{
			UserProfile p = (UserProfile) players.get(i);
			if (p != null)
			{
				p.isReady = false;
				onPlayerChanged(p);
			}
		}
		updateMusicForState(0);
		// The ClearBoardRunnable is handed to engine.a, not run here.
		engine.a(new ClearBoardRunnable(this));
	}

	/**
	 * Every sound is loaded inside one try, so an IOException stops the loading and leaves the
	 * remaining fields null.
	 */
	@Override
	public void initAudio()
	{
		SoundFactory.setAssetBasePath(""); // another game may have left its folder there
		try
		{
			sfxTuong0Pick = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/tuong0_pick.mp3");
			sfxTuong1Pick = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/tuong1_pick.mp3");
			sfxStartGame = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/startgame.mp3");
			sfxClick = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/click.mp3");

			sfxLuxAttack2 = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/luxattack2.ogg");
			sfxAhriAttack2 = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/ahriattack2.mp3");

			sfxLuxAttack0 = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/luxattack0.mp3");
			sfxAhriAttack0 = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/ahriattack0.mp3");

			sfxLuxAttack1 = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/luxattack1.ogg");
			sfxAhriAttack1 = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/ahriattack1.mp3");

			sfxReady = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/ready.mp3");
			sfxVictory = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/vitory.mp3");
			sfxDefeat = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/defeat.mp3");
			sfxDrop = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/drop.wav");
			sfxMove = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/move.wav");
			sfxRotate = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/rotate.wav");
			sfxEat = SoundFactory.createSoundFromAsset(l(), this, "son/xephinhchiendau/sfx/eat.mp3");

			// These volumes hold until onGameStart sets every effect again from the sound
			// preference.
			sfxMove.a(0.5f);
			sfxEat.a(0.5f);
			sfxRotate.a(0.5f);
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Loads the four stage tracks; as in initAudio, one IOException leaves the remaining tracks
	 * null.
	 */
	@Override
	public void initHud()
	{
		MusicFactory.setAssetBasePath("");
		try
		{
			musicFirstGame = MusicFactory.createMusicFromAsset(m(), this, "son/xephinhchiendau/sfx/firstgame.ogg");
			musicMidGame = MusicFactory.createMusicFromAsset(m(), this, "son/xephinhchiendau/sfx/midgame.ogg");
			musicLastGame = MusicFactory.createMusicFromAsset(m(), this, "son/xephinhchiendau/sfx/lastgame.ogg");
			musicFinishGame = MusicFactory.createMusicFromAsset(m(), this, "son/xephinhchiendau/sfx/finishgame.ogg");
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Stage 0 plays the first track, 1 the middle, 2 the last and 4 the finish; 3 and any other id
	 * change nothing.
	 */
	public void updateMusicForState(int stateId)
	{
		switch (stateId)
		{
			case 0:
				musicFinishGame.e();
				musicFirstGame.a(0);
				musicFirstGame.d();
				musicFirstGame.a(true);
				break;
			case 1:
				musicFirstGame.e();
				musicMidGame.a(0);
				musicMidGame.d();
				musicMidGame.a(true);
				break;
			case 2:
				musicMidGame.e();
				musicLastGame.a(0);
				musicLastGame.d();
				musicLastGame.a(true);
				break;
			// Stage 4 stops both the middle and the last track, because a game can end from either
			// stage.
			case 4:
				musicMidGame.e();
				musicLastGame.e();
				musicFinishGame.a(0);
				musicFinishGame.d();
				break;
			default:
				break;
		}
	}

	/**
	 * Loads the images passed only to AhriView and LuxView in createPlayerBoards.
	 */
	public void loadAvatarImages()
	{
		lux2aImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/luxs2a.png", 158, 160, 1, 1);
		lux2bImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/luxs2b.png", 7, 148, 1, 1);
		lux1Image = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/luxs1.png", 130, 162, 1, 1);
		ahriCauImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/ahricau.png", 61, 61, 1, 1);
		ahriHonImage = SonHelper.loadAssetSprite(this, "son/xephinhchiendau/ahrihon.png", 182, 65, 1, 1);
	}

	/**
	 * Hides all four result effects; showResult shows them again.
	 */
	public void hideBoardEffects()
	{
		towerA.a(false);
		towerB.a(false);
		towerC.a(false);
		centerEffect.a(false);
	}

	/**
	 * Builds a row of glyph sprites, one per character, from a strip of digit frames.
	 */
	public dp createTextLabel(String text, TextureRegion pTextureRegion, jx pRenderLayer, float x, float y, int lineWidth)
	{
		// Example: "+12" with glyph width 20 and lineWidth 5 gives a width of (5 + 20) * 3 = 75.
		float width = (lineWidth + pTextureRegion.b()) * text.length();
		dp label = new dp(x, y, width, pTextureRegion.c(), pRenderLayer);
		label.a(kp.i);
		for (int i = 0; i < text.length(); i++)
		{
			String character = text.subSequence(i, i + 1).toString();
			// '.' maps to frame 10, '+' and '-' to frame 11, and digits to their own value; any
			// other character makes Integer.parseInt throw NumberFormatException.
			int frameId = character.equals(".") ? 10 : (character.equals("+") || character.equals("-")) ? 11 : Integer.parseInt(character);
			// Glyph i sits at lineWidth + (glyph width + lineWidth) * i, so "+12" puts its glyphs
			// at x 5, 30 and 55, each at half the glyph height.
			BaseBar glyph = new BaseBar(lineWidth + (pTextureRegion.b() + lineWidth) * i, pTextureRegion.c() / 2.0f, pTextureRegion, pRenderLayer);
			glyph.c(frameId);
			label.b(glyph);
		}
		label.j(1);
		return label;
	}

	@Override
	public void onRoundTime(long timeLeft)
	{
	}

	@Override
	public void onPlayerUpdated(UserProfile player)
	{
		players.size();
	}

	/**
	 * The base state is read first, then the same four shorts that command 1504 carries, then a
	 * long and a byte that are discarded.
	 */
	@Override
	public void applyRoomState(Packet packet)
	{
		super.applyRoomState(packet);
		updatePlayerPicks(packet);
		packet.readLong();
		packet.readByte();
	}

	@Override
	public void initEntities()
	{
	}

	@Override
	public void onRoomInfo(TableRecord room)
	{
		// The game is active only when room.state is exactly 8. forcePause is false, so the panels
		// do not slide.
		setGameActive(room.state == 8, false);
		tableLabel.a("TABLE: " + (int) room.tableId);
		betLabel.a("BET: " + GameUtils.formatCount((int) room.bet) + "$");
	}

	@Override
	public void onSeatChanged(short ownerSessionId)
	{
		// Marks as owner only the seat whose player's session id matches.
		for (int i = 0; i < seats.size(); i++)
			getSeat(i).setOwner(ownerSessionId == getSeat(i).playerInfo.sessionId);
	}

	@Override
	public void onQuickChat(short sessionId, int emoticonId)
	{
		// Shows the emoticon only on the board of the side whose player sent it; the null checks
		// allow calls before initScene or while a side is empty.
		if (leftAttackButton != null && leftAttackButton.player != null && sessionId == leftAttackButton.player.sessionId)
		{
			leftAttackButton.showMove(SonHelper.createBitmapSprite(this, ChatState.contentLoader.load(ChatState.emoticonIds[emoticonId]), j()),
					engine);
		}
		else if (rightAttackButton != null && rightAttackButton.player != null && sessionId == rightAttackButton.player.sessionId)
		{
			rightAttackButton.showMove(SonHelper.createBitmapSprite(this, ChatState.contentLoader.load(ChatState.emoticonIds[emoticonId]), j()),
					engine);
		}
	}

	@Override
	public void onChatMessage(short sessionId, String message)
	{
		// A side player gets a bubble for 5 seconds; every sender found, whether on a side or only
		// in a seat, gets the line fullname + " : " + message added to the chat list.
		if (leftAttackButton != null && leftAttackButton.player != null && sessionId == leftAttackButton.player.sessionId)
		{
			leftAttackButton.showBubbleText(message, 5.0f);
			ChatState.pendingMessages.add(leftAttackButton.player.fullname + " : " + message);
		}
		else if (rightAttackButton != null && rightAttackButton.player != null && sessionId == rightAttackButton.player.sessionId)
		{
			rightAttackButton.showBubbleText(message, 5.0f);
			ChatState.pendingMessages.add(rightAttackButton.player.fullname + " : " + message);
		}
		else
		{
			// A sender who is on neither side but holds a seat is logged without a bubble; an
			// unknown sender is dropped.
			PlayerSprite slot = findSeat(sessionId);
			if (slot != null)
				ChatState.pendingMessages.add(slot.playerInfo.fullname + " : " + message);
		}
	}

	@Override
	public void sendReadyState(boolean isReady)
	{
		// Readiness is refused while heroPanel.pickState is 2. Clearing readiness always goes through.
		if (isReady && heroPanel.pickState == 2)
			showMessage(getResources().getString(R.string.textToastHeroUpdate));
		else
			super.sendReadyState(isReady);
	}

	/**
	 * Only forcePause slides the panels; the visibility of the bars, buttons, boards and strips
	 * below is set in both cases.
	 */
	public void setGameActive(boolean active, boolean forcePause)
	{
		// When active, the hero panel moves to y 2000 and the seat panels to -screenWidth and
		// twice screenWidth; when inactive, each comes back from there to its initScene position,
		// all over 2 time units.
		if (forcePause)
		{
			if (active)
			{
				MoveModifier moveAction;
				moveAction = new MoveModifier(2, screenWidth / 2, screenHeight / 2, screenWidth / 2, 2000);
				heroPanel.a(moveAction);
				moveAction = new MoveModifier(2, screenWidth / 6, screenHeight / 2, -screenWidth, screenHeight / 2);
				leftPlayer.a(moveAction);
				moveAction = new MoveModifier(2, screenWidth * 5 / 6, screenHeight / 2, screenWidth * 2, screenHeight / 2);
				rightPlayer.a(moveAction);
			}
			else
			{
				MoveModifier moveAction;
				moveAction = new MoveModifier(2, screenWidth / 2, 2000, screenWidth / 2, screenHeight / 2);
				heroPanel.a(moveAction);
				moveAction = new MoveModifier(2, -screenWidth, screenHeight / 2, screenWidth / 6, screenHeight / 2);
				leftPlayer.a(moveAction);
				moveAction = new MoveModifier(2, screenWidth * 2, screenHeight / 2, screenWidth * 5 / 6, screenHeight / 2);
				rightPlayer.a(moveAction);
			}
		}
		leftHpBar.a(active);
		rightHpBar.a(active);
		leftManaBar.a(active);
		rightManaBar.a(active);
		moveLeftButton.a(active);
		moveRightButton.a(active);
		dropButton.a(active);
		rotateButton.a(active);
		leftBoard.a(active);
		rightBoard.a(active);
		leftBottomPanel.a(active);
		rightBottomPanel.a(active);
	}

	public void onStateChanged(int state)
	{
	}

	@Override
	public void onPlayerChanged(UserProfile player)
	{
		// A null player is ignored.
		if (player != null)
		{
			// Only the side whose occupant matches updates its ready display.
			if (leftPlayer.occupant != null && player.sessionId == leftPlayer.occupant.sessionId)
				leftPlayer.showReady();
			else if (rightPlayer.occupant != null && player.sessionId == rightPlayer.occupant.sessionId)
				rightPlayer.showReady();
			if (player.sessionId == currentSeat.playerInfo.sessionId)
			{
				// The hero panel stays enabled for the local player until isReady is set, and the
				// ready sound plays only on that change.
				heroPanel.setPickable(!player.isReady);
				if (player.isReady)
					sfxReady.d();
			}
		}
	}

	// Dispatches incoming server packets by command id.
	@Override
	public void onSystemPacket(Packet packet)
	{
		switch (packet.getCommand())
		{
			// Command ids that are not listed fall to default and nothing is read from their
			// packet.
			case 947:
				handleSkillResult(packet);
				break;
			case 1501:
				readIgnored(packet);
				break;
			case 1503:
				readEmpty(packet);
				break;
			case 1504:
				updatePlayerPicks(packet);
				break;
			case 1507:
				onSelectionRejected(packet);
				break;
			case 1509:
				readTurnInfo(packet);
				break;
			// The four setting bytes are stored in arrival order.
			case 1510:
				settingA = packet.readByte();
				settingB = packet.readByte();
				settingC = packet.readByte();
				settingD = packet.readByte();
				break;
			// Command 1519 carries the full state of both sides, the left one first.
			case 1519:
				readDamage(packet);
				break;
			case 1523:
				readBoardDigits(packet);
				break;
			case 1526:
				resetHero(packet);
				break;
			case 1527:
				readTerrainState(packet);
				break;
			case 1528:
				readBoardPieces(packet);
				break;
			// Command 1529 applies one scoring move and its stat effect.
			case 1529:
				applyTurnResult(packet);
				break;
			case 1532:
				readBoardCells(packet);
				break;
			default:
				break;
		}
	}

	/**
	 * Resets the attack board and empties the panel only on the side whose occupant left.
	 */
	@Override
	public void onSeatRemoved(short sessionId)
	{
		if (leftPlayer.occupant != null && leftPlayer.occupant.sessionId == sessionId)
		{
			leftAttackButton.reset();
			leftPlayer.clear();
		}
		else if (rightPlayer.occupant != null && rightPlayer.occupant.sessionId == sessionId)
		{
			rightAttackButton.reset();
			rightPlayer.clear();
		}
	}

	@Override
	public float[] getSeatLayout()
	{
		float[] array = new float[20];
		Arrays.fill(array, 2000);
		return array;
	}

	/**
	 * Sends the music choice as command 1500 with one boolean; sendSoundState does the same with
	 * 1502.
	 */
	public void sendMusicState(boolean isMusicOn)
	{
		Packet packet = new Packet((short) 1500);
		packet.writeBoolean(isMusicOn);
		connection.send(packet);
	}

	@Override
	public void onBackPressed()
	{
		showExitDialog(getResources().getString(R.string.textExitGame));
	}

	public void showExitDialog(String msg)
	{
		showMessageWithCallback(msg, new ExitConfirmAction(this));
	}

	/**
	 * Both sides come in one packet, so the left state must be read completely before the right.
	 */
	public void readDamage(Packet packet)
	{
		loadBoardState(true, packet);
		loadBoardState(false, packet);
	}


	public void sendSoundState(boolean isSoundOn)
	{
		Packet packet = new Packet((short) 1502);
		packet.writeBoolean(isSoundOn);
		connection.send(packet);

	}

	/**
	 * Callers pass whether the local player won, so true plays victory and shows the win effects,
	 * while false plays defeat and shows only the translucent overlay.
	 */
	public void showResult(boolean isLeftVictory)
	{
		if (isLeftVictory)
			sfxVictory.d();
		else
			sfxDefeat.d();
		towerA.a(isLeftVictory);
		towerB.a(isLeftVictory);
		towerC.a(isLeftVictory);
		// The overlay's visibility is always the opposite of the three win effects.
		centerEffect.a(isLeftVictory ? false : true);
		updateMusicForState(4);
	}

	/**
	 * onResumeGame passes 1 to the same engine.l().a call that gets 0 here.
	 */
	@Override
	public void onPauseGame()
	{
		isRung = false;
		engine.l().a(0.0f);
	}

	/**
	 * Sends the choice as command 1506 with the hero id as a short; command 1507 is read by
	 * onSelectionRejected, which shows a message when its boolean is false.
	 */
	public void sendHeroPick(short heroId)
	{
		Packet packet = new Packet((short) 1506);
		packet.writeShort(heroId);
		connection.send(packet);
	}

	public void playPickSound(int heroId)
	{
		switch (heroId)
		{
			case 0:
				sfxTuong0Pick.d();
				break;
			case 1:
				sfxTuong1Pick.d();
				break;

			default:
				break;
		}
	}

	public void updateMusicState(int stateId)
	{
		updateMusicForState(stateId);
	}

	@Override
	public void handleBalanceChanged(Packet packet)
	{
		// Fields are read in a fixed order; only the session id, account id, notice text and the
		// first long are used, and the rest are read so the packet is fully consumed.
		short sessionId = packet.readShort();
		int accountId = packet.readInt();
		String notice = packet.readString();
		long goldChange = packet.readLong();
		packet.readLong();
		packet.readLong();
		packet.readLong();
		packet.readShort();
		// The money change applies only when the seat found still belongs to the account in the
		// packet.
		PlayerSprite slot = findSeat(sessionId);
		if (slot != null && slot.playerInfo != null && slot.playerInfo.userId == accountId)
		{
			slot.addMoney(goldChange);
			showNotice(notice);
			if (leftAttackButton.player != null && leftAttackButton.player.sessionId == sessionId)
			{
				leftAttackButton.addGold(0);
			}
			if (rightAttackButton.player != null && rightAttackButton.player.sessionId == sessionId)
			{
				rightAttackButton.addGold(0);
			}
		}
	}

	/**
	 * Reads a seat id and hero id for the left side, then the same pair for the right; a negative
	 * seat id empties that side.
	 */
	public void updatePlayerPicks(Packet packet)
	{
		short leftSeatId = packet.readShort();
		short leftHeroId = packet.readShort();
		// The hero of each side is set from the hero id, not the seat id.
		setPlayerHero(true, leftHeroId);
		// The seat id is looked up through findSeat, the same lookup used for session ids
		// elsewhere.
		if (leftSeatId >= 0)
		{
			UserProfile leftProfile = findSeat(leftSeatId).playerInfo;
			isLeftTurn = leftProfile.sessionId == currentSeat.playerInfo.sessionId;
			leftPlayer.seat(leftProfile, isLeftTurn, leftHeroId);
			leftAttackButton.setPlayer(leftProfile);
		}
		else
		{
			leftPlayer.clear();
			leftAttackButton.reset();
		}

		// The right side is read after the left has been applied, so both sides are always handled
		// in this order.
		short rightSeatId = packet.readShort();
		short rightHeroId = packet.readShort();
		setPlayerHero(false, rightHeroId);
		if (rightSeatId >= 0)
		{
			UserProfile rightProfile = findSeat(rightSeatId).playerInfo;
			boolean isRightLocal = rightProfile.sessionId == currentSeat.playerInfo.sessionId;
			// When both sides are filled, the right seat decides the final value of isLeftTurn.
			isLeftTurn = !isRightLocal;
			rightPlayer.seat(rightProfile, isRightLocal, rightHeroId);
			rightAttackButton.setPlayer(rightProfile);
		}
		else
		{
			rightPlayer.clear();
			rightAttackButton.reset();
		}

		// A player who is not ready gets the panel only when seated on a side; a ready player
		// always loses it; a player who is neither ready nor seated keeps the panel as it was.
		if (!currentSeat.playerInfo.isReady)
		{
			if (leftSeatId == currentSeat.playerInfo.sessionId || rightSeatId == currentSeat.playerInfo.sessionId)
			{
				heroPanel.setPickable(true);
			}
		}
		else
		{
			heroPanel.setPickable(false);
		}
	}

	@Override
	public void onResumeGame()
	{
		engine.l().a(1.0f);
		onGameStart();
	}

	/**
	 * Reads the winner byte followed by four longs; the left-win case uses the first two and the
	 * right-win case the last two.
	 */
	public void handleSkillResult(Packet packet)
	{
		byte winnerSeat = packet.readByte();
		long goldBefore = packet.readLong();
		long goldAfter = packet.readLong();
		long goldedChange = packet.readLong();
		long resultDelay = packet.readLong();
		// 1 means the left side won, -1 the right side, and 0 shows the defeat view with no gold
		// animation.
		switch (winnerSeat)
		{
			case 1:
			{
				showResult(leftPlayer.isLocal);
				// Example: with a first long of 200, the right board loses 200 gold and a "+200"
				// label flies from it to the left board.
				showHealthChange(leftAttackButton, rightAttackButton, goldBefore, goldAfter);
				break;
			}
			case 0:
				showResult(false);
				break;
			case -1:
				showResult(rightPlayer.isLocal);
				showHealthChange(rightAttackButton, leftAttackButton, goldedChange, resultDelay);
				break;
			default:
				break;
		}
	}

	/**
	 * Reads the side flag, a count and that many bytes of the new upcoming list.
	 */
	public void readTerrainState(Packet packet)
	{
		boolean isLeftSide = packet.readBoolean();
		GameBoard board = isLeftSide ? leftBoard : rightBoard;
		byte skillCount = packet.readByte();
		byte[] skillArray = new byte[skillCount];
		for (int i = 0; i < skillArray.length; i++)
		{
			skillArray[i] = packet.readByte();
		}
		// The current piece lands and the old preview starts falling before the new list replaces
		// board.nextPiece; the order matters, since setNextPiece would overwrite the piece to
		// start.
		board.landPiece(engine);
		board.startPiece(board.nextPiece);
		if (isLeftSide)
			leftBottomPanel.setBits(skillArray);
		else
			rightBottomPanel.setBits(skillArray);
		board.setNextPiece(skillArray);
		// Sets the board's current mana again through setMana without changing its value.
		board.setMana(board.mana);
	}

	@Override
	public void onLeaveRoom()
	{
		showNotice("Bạn bị mời ra khỏi bàn");
		leaveTable();
	}

	/**
	 * Runs at round start: the start sound plays, the hero views are built, the panels slide out
	 * with the game UI shown, and music moves to stage 1.
	 */
	@Override
	public void refreshRoomState()
	{
		sfxStartGame.d();
		createPlayerBoards();
		setGameActive(true, true);
		updateMusicForState(1);
	}

	/**
	 * Shows a message only when the boolean read is false.
	 */
	public void onSelectionRejected(Packet packet)
	{

		if (!packet.readBoolean())
			showMessage("Không cập nhật được chọn tướng");
	}

	/**
	 * Command 1509 is dispatched here and nothing is read from its packet.
	 */
	public void readTurnInfo(Packet packet)
	{
	}
}
