/*
 * A horizontal power bar drawn over a base sprite. The left cap sprite carries a rectangle bar,
 * and the bar carries a spinning Knob at its right end. updateBar sets the bar's width to the
 * value's share of maxValue, and a GaugeRefill on the knob later fills the gauge to maxValue.
 */
package richard.gamestudio.team.son;

import unnamed.FontOptions;
import unnamed.Layer;
import unnamed.Rectangle;
import unnamed.Sprite;
import unnamed.TextureRegion;

public class PowerGauge extends Sprite
{
	public Sprite leftCap;
	public Sprite knob;
	public Rectangle bar;
	public float value;
	float maxValue;
	private float barWidth;
	
	public PowerGauge(final float maxPower, final float value, final float pX, final float pY,
		final TextureRegion capTexture, final TextureRegion knobTexture, final TextureRegion underTexture, final Layer parent)
	{
		super(pX, pY, underTexture, parent);
		
		maxValue = maxPower;
		
		//leftCap
		leftCap = new Sprite(0f, getHeight() / 2f, capTexture, parent);
		leftCap.setX(leftCap.getWidth() / 2);
		attachChild(leftCap);
		
		//bar
		bar = new Rectangle(0, getHeight() / 2f, underTexture.getWidth(), getHeight(), parent);
		leftCap.attachChild(bar);		
		bar.setColor(FontOptions.DEFAULT);
		
		//knob
		knob = new Knob(this, 0, bar.getHeight() / 2f, knobTexture, parent);
		knob.setScale(0.8F);
		
		// The usable width leaves out one cap width at each end: a 200-wide base with 10-wide caps
		// gives 180, so a value of 50 out of 100 makes a 90-wide bar. A maxValue of 0 makes the
		// width non-finite.
		barWidth = getWidth() - (leftCap.getWidth() * 2);
		bar.attachChild(knob);
		
		this.value = value;
		updateBar();
		
		// The starting value is also used as the refill's delay.
		GaugeRefill gr = new GaugeRefill(this, this.value, knob.getX(), 0.00F);
		knob.registerEntityModifier(gr);	    	
	}
	
	public void updateBar()
	{
		//set bar width
		bar.setWidth((value * barWidth) / maxValue);
		bar.setX(bar.getWidth() / 2f + leftCap.getWidth());
		
		//lock the knob
		knob.setX(bar.getWidth());
	}
}
