/*
 * One table seat placed at a FloatPair. With a profile it carries an avatar, name and gold labels
 * and a dealer-texture indicator; when empty it carries only an invite button. resetToEmpty and
 * setPlayer switch between these states: they queue the old sprites for GameHelper.resetTarget on
 * the update thread, while the new ones are attached and registered at once.
 */
package richard.gamestudio.team.nguyen.game;

import unnamed.Entity;
import unnamed.Modifier;
import unnamed.ScaleModifier;
import unnamed.Sprite;
import unnamed.Text;
import unnamed.TextOptions;
import unnamed.TouchArea;
import unnamed.UserProfile;

public class PlayerEntity extends Entity
{
	public UserProfile player = null;
	String separator = "  ";
	/**
	 * The name label sits at y plus this and the gold label at y minus it.
	 */
	int nameOffset = 60;

	NguyenBaseGame game;
	public FloatPair position;
	/**
	 * Nine counters, zeroed on each seating and null while the seat is empty.
	 */
	public long[] stakes;
	public Sprite avatar;
	public Text nameLabel, goldLabel;
	public Sprite indicator;
	public Sprite emptySlotButton;

	public PlayerEntity(NguyenBaseGame game, FloatPair position, UserProfile player)
	{
		this.game = game;
		this.player = player;
		this.setPosition(position.x, position.y);
		this.position = position;
		if (player != null)
		{
			stakes = new long[9];
			avatar = new AvatarButton(this, 0, 0, game.avatarTexture, game.gameScene, game, player);
			this.attachChild(avatar);
			nameLabel = new Text(0, nameOffset, game.smallFont, GameHelper.trimTextToWidth(avatar, game.smallFont, player.fullname, game.gameScene), new TextOptions(), game.gameScene);
			this.attachChild(nameLabel);
			goldLabel = new Text(0, -nameOffset, game.smallFont, separator + GameHelper.formatCount(player.gold) + separator, new TextOptions(), game.gameScene);
			this.attachChild(goldLabel);
			game.scene.registerTouchArea((TouchArea) avatar);
			indicator = new Sprite(-45, 30, game.dealerTexture, game.gameScene);
			this.attachChild(indicator);
			// The indicator shows only when this player's sessionId equals GameState.ownerSessionId.
			setIndicatorVisible((GameState.ownerSessionId == player.sessionId));
		}
		else
		{
			emptySlotButton = new OpenSlotButton(this, 0, 0, game.addPlayerSprite, game.gameScene, game);
			this.attachChild(this.emptySlotButton);
			game.scene.registerTouchArea((TouchArea) emptySlotButton);
		}
	}

	/**
	 * RemoveSpritesRunnable reads the fields when it runs, so avatar, labels and indicator must
	 * not be replaced before the update thread gets to it.
	 */
	public void resetToEmpty()
	{
		this.stakes = null;
		player = null;
		game.engine.runOnUpdateThread(new RemoveSpritesRunnable(this));
		emptySlotButton = new ResetSlotButton(this, 0, 0, game.addPlayerSprite, game.gameScene);
		this.attachChild(emptySlotButton);
		game.scene.registerTouchArea((TouchArea) emptySlotButton);
	}

	/**
	 * Five scale steps of 0.5 seconds each go 1 to 0.8, 0.9, 0.6, 0.7 and back to 1, taking 2.5
	 * seconds in all. The sprite then goes to GameHelper.resetTarget.
	 */
	public void playPulse(Entity sprite)
	{
		sprite.registerEntityModifier(new PulseAnimation(this,
				new Modifier[] { new ScaleModifier(0.5f, 1, 1 - 2 * 0.1f), new ScaleModifier(0.5f, 1 - 2 * 0.1f, 1 - 1 * 0.1f), new ScaleModifier(0.5f, 1 - 1 * 0.1f, 1 - 4 * 0.1f),
						new ScaleModifier(0.5f, 1 - 4 * 0.1f, 1 - 3 * 0.1f), new ScaleModifier(0.5f, 1 - 3 * 0.1f, 1), }, sprite));
	}

	/**
	 * Gives nine zeroed stakes and a hidden indicator whatever ownerSessionId holds; the old
	 * empty-slot button is queued for GameHelper.resetTarget.
	 */
	public void setPlayer(UserProfile player)
	{
		stakes = new long[9];
		this.player = player;
		game.engine.runOnUpdateThread(new DetachOverlayRunnable(this));
		avatar = new JoinedAvatarButton(this, 0, 0, game.avatarTexture, game.gameScene, player);
		this.attachChild(avatar);
		nameLabel = new Text(0, nameOffset, game.smallFont, GameHelper.trimTextToWidth(avatar, game.smallFont, player.fullname, game.gameScene), new TextOptions(), game.gameScene);
		this.attachChild(nameLabel);
		goldLabel = new Text(0, -nameOffset, game.smallFont, separator + GameHelper.formatCount(player.gold) + separator, new TextOptions(), game.gameScene);
		this.attachChild(goldLabel);
		indicator = new Sprite(-45, 30, game.dealerTexture, game.gameScene);
		this.attachChild(indicator);
		setIndicatorVisible(false);
		game.scene.registerTouchArea((TouchArea) avatar);
	}

	/**
	 * indicator is null on a seat built empty, so that seat cannot take this call before
	 * setPlayer.
	 */
	public void setIndicatorVisible(boolean isvisible)
	{
		indicator.setVisible(isvisible);
	}
}
