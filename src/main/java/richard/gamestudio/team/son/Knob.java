/*
 * The power gauge's knob sprite, which keeps spinning by lowering its rotation 4 degrees on every
 * managed update.
 */
package richard.gamestudio.team.son;

import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;

class Knob extends Sprite
{
	
	final PowerGauge gauge;
	
	Knob(PowerGauge gauge, float x, float y, Texture texture, Layer parent)
	{
		super(x, y, texture, parent);
		this.gauge = gauge;
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
	    super.onManagedUpdate(pSecondsElapsed);
	
	    // The modulo keeps the angle in (-360, 0]: -356 steps to -360, which wraps to 0. The step
	    // ignores pSecondsElapsed, so the spin speed follows the frame rate.
	    setRotation((getRotation() - 4) % 360f);
	}
}
