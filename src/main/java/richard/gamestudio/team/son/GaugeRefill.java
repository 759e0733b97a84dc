/*
 * A delay tween on a power gauge's knob. While it runs, it resizes the gauge bar to follow the
 * knob's x. When it finishes, it fills the gauge to maxValue and resets itself.
 */
package richard.gamestudio.team.son;

import unnamed.DelayModifier;
import unnamed.TweenTarget;

class GaugeRefill extends DelayModifier
{
	
	final PowerGauge gauge;
	
	GaugeRefill(PowerGauge gauge, float delay, float fromValue, float toValue)
	{
		super(delay, fromValue, toValue);
		this.gauge = gauge;
	}
	
	@Override
	protected void onUpdate(float pPercentageDone, TweenTarget tt)
	{
		super.onUpdate(pPercentageDone, tt);
		
		// Recalculate bar
		gauge.bar.setWidth(gauge.knob.getX());
		// The bar's x is its centre, so it is placed half its width past the left cap's width.
		gauge.bar.setX(gauge.bar.getWidth() / 2f + gauge.leftCap.getWidth());
	}
	
	@Override
	protected void onFinished(TweenTarget tt)
	{
		super.onFinished(tt);
		
		// Calculate new bar value
		gauge.value = gauge.maxValue;
		gauge.updateBar();
		
		reset(gauge.value, gauge.knob.getX(), 0.00F);
	}
}
