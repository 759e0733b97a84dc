/*
 * Moves a sprite from a player sprite's position to a random spot around a destination sprite.
 * moveToDestination tweens at a fixed speed of 1200 units per second, and snapToDestination jumps
 * there at once. Both draw a fresh random offset on each call, within half the chaser's own width
 * and height.
 */
package richard.gamestudio.team.son;

import unnamed.AnimatedSprite;
import unnamed.EaseFunction;
import unnamed.Layer;
import unnamed.MoveModifier;
import unnamed.Sprite;
import unnamed.TextureRegion;

public class ChaserSprite extends AnimatedSprite
{
	
	public PlayerSprite mover;
	private Sprite destination;
	private MoveModifier moveModifier;
	private final float speed = 1200F;
	public ChaserSprite(PlayerSprite mover, Sprite destination, TextureRegion texture, Layer parent)
	{
		super(0, 0, texture, parent);
		this.destination = destination;
		this.mover = mover;
		setScale(0.8F);
	}
	
	public void moveToDestination()
	{
		// calculate the duration by dividing distance by speed
		// to get a constant speed depending on the distance
		final float distance = SonHelper.distance(mover, destination);
		// The duration is distance over speed, so the pace is the same for any distance: a
		// destination 600 units away takes 0.5 s.
		moveModifier = new MoveModifier(distance / speed,
			mover.getX(), mover.getY(), destination.getX() + randomOffset(true), destination.getY() + randomOffset(false), EaseFunction.getDefault());
		registerEntityModifier(moveModifier);
	}
	
	public void snapToDestination()
	{
		setPosition(destination.getX() + randomOffset(true), destination.getY() + randomOffset(false));
	}
	
	public float randomOffset(boolean horizontal)
	{
		// randomFloat returns a value in [0, size), and subtracting half the size centres it: a
		// width of 40 gives an x offset in [-20, 20).
		return horizontal ? SonHelper.randomFloat(0f, getWidth()) - (getWidth() / 2f) : SonHelper.randomFloat(0f, getHeight()) - (getHeight() / 2f);
	}
	
}
