/*
 * Acts as a seat panel sprite that shows a player's name, gold label, state indicator and chat
 * bubble. setPlayer fills the panel and reset clears it, and the indicator frame is 1 while a
 * player is set and 0 after reset. A tap is debounced to once every two seconds and then routed to
 * onPlay, or to onNoMove when the seat is empty. showMove hands the previous move sprite to a
 * TaskQueue before it replaces it.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.team.son.AnimatedSprite;
import richard.gamestudio.team.son.PopupBubble;
import richard.gamestudio.team.son.SonHelper;

import unnamed.Font;
import unnamed.FontOptions;
import unnamed.ImageSprite;
import unnamed.Layer;
import unnamed.Sprite;
import unnamed.TaskQueue;
import unnamed.TextLabel;
import unnamed.Texture;
import unnamed.TextureRegion;
import unnamed.TouchEvent;
import unnamed.TweenTarget;
import unnamed.UserProfile;

public abstract class BaseTable extends Sprite {
	/**
	 * Time in milliseconds of the last tap that was accepted; it starts at 0, so the first tap
	 * always passes the time check.
	 */
	private long lastClickTime = 0;
	
	private boolean left;
	private TextLabel nameLabel;
	public TextLabel scoreLabel;
	AnimatedSprite currentMove;
	public PopupBubble bubble;
	private ImageSprite indicator;
	public UserProfile player;
	
	public BaseTable(boolean left, Font font, float pX, float pY, TextureRegion textures[], Layer pLayer, TextureRegion backdrop, TextureRegion border, TextureRegion indicator) {
		super(pX, pY, textures[0], pLayer);
		this.left = left;

		// Placed 70 in from the left edge, or 70 in from the right edge when left is false.
		scoreLabel = new TextLabel(left ? 70 : i() - 70, 68, font,"", 15, pLayer);
		scoreLabel.a(false);
		
		nameLabel = new TextLabel(left ? 75 : i() - 75, k() - scoreLabel.k(), font, "", 15, pLayer);
		nameLabel.a(false);
		
		e(left);
		b(nameLabel);
		
		e(left);
		b(scoreLabel);
		
		// The indicator's x is 78 on a left panel and 116 otherwise.
		this.indicator = new BoardSprite(this, left ? 78 : 116, 130, indicator, pLayer);
		b(this.indicator);
		
		scoreLabel.a(FontOptions.d);
		
		bubble = new PopupBubble(i() / 2, k() / 4, pLayer, font, backdrop, border);
		bubble.e(!left);
		b(bubble);
	}
	
	void enqueueResult(TweenTarget target, TaskQueue queue){
		// Queues a ResultRunnable for the target.
		queue.a(new ResultRunnable(this, target));
	}
	
	public void reset() {
		player = null;
		nameLabel.a(false);
		scoreLabel.a(false);
		
		indicator.c(0);
	}

	/**
	 * player must already be set. For example, 1500 gold plus 200 shows formatCount(1700) followed
	 * by "$". setPlayer calls this with 0 only to refresh the label.
	 */
	public void addGold(long gold) {
		player.gold += gold;
		scoreLabel.a(GameUtils.formatCount(player.gold) + "$");
	}
	
	public void showBubbleText(String text, float duration) {
		bubble.showBubble(left, text, duration);
	}
	
	public void showMove(Texture move, TaskQueue queue) {
		// The old move sprite is queued for its result before the field is overwritten, so
		// currentMove is null only before the first move.
		if (currentMove != null) 
			enqueueResult(currentMove, queue);
		currentMove = new TimedTargetSprite(this, 1f, i() / 2, k() / 2, move, ab(), queue);
        b(currentMove);
        currentMove.playAnimation();
	}
	
	public void setPlayer(UserProfile player) {
		this.player = player;
		
		// The name is cut to at most 10 by SonHelper.truncate.
		nameLabel.a(SonHelper.truncate(player.fullname, (byte)10));
		nameLabel.a(true);
		addGold(0L);
		scoreLabel.a(true);
		
		indicator.c(1);
	}

	@Override
	public boolean a(TouchEvent event, float pX, float pY) {
		boolean handled = false;
		// Ignore repeated taps within two seconds
		if (event.f() && (System.currentTimeMillis() - lastClickTime) > 2000) {
			lastClickTime = System.currentTimeMillis();
			SonHelper.animateDrop(this, 1f);
			if (player != null) {
				onPlay(player);
			} else {
				onNoMove();
			}
			handled = true;
		} else {
			handled = super.a(event, pX, pY);
		}
		return handled;
	}
	
	public abstract void onNoMove();
	public abstract void onPlay(UserProfile player);
}
