/*
 * Engine Action that refreshes one seat's gold label with a short scale pop, then restyles the
 * round's bet chips against the local user's gold in BaseStudioActivity.userData, not the seat's
 * gold. Chips costing more than that gold are dimmed and lose the shared pulse modifier;
 * affordable chips are brightened.
 */
package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.game.GameHelper;
import richard.gamestudio.team.nguyen.game.PlayerEntity;

// in game animation
class SeatAnimationCallback implements Action
{
	final XocdiaActivity activity;
	private final PlayerEntity seat;

	SeatAnimationCallback(XocdiaActivity activity, PlayerEntity seat)
	{
		this.activity = activity;
		this.seat = seat;
	}

	@Override
	public void run2()
	{
		seat.goldLabel.setText(GameHelper.formatCount(seat.player.gold)); // update player money on table
		GameHelper.playScaleAnimation(seat.goldLabel, 0.2f);
		// Example: values [500, 100], gold 300, selected 500: chip 0 is dimmed and the selection
		// and pulse move to 100; chip 1 is bright, last and selected, so it is scaled to 1.2 and
		// pulses.
		for (int i = 0; i < activity.roundState.betLevels.size(); i++)
		{
			if (BaseStudioActivity.userData.gold < activity.roundState.betLevels.get(i).value)
			{
				activity.roundState.betLevels.get(i).sprite.unregisterEntityModifier(activity.roundState.pulseAnimation);
				activity.roundState.betLevels.get(i).sprite.setColor(activity.roundState.dimColor);
				// The last chip has no next chip to take over the selection.
				if (i != activity.roundState.betLevels.size()-1)
				{
					if(activity.roundState.selectedChipValue == activity.roundState.betLevels.get(i).value)
					{
						activity.roundState.selectedChipValue = activity.roundState.betLevels.get(i+1).value;
						activity.roundState.betLevels.get(i+1).sprite.registerEntityModifier(activity.roundState.pulseAnimation);
					}
				}
			}
			else
			{
				activity.roundState.betLevels.get(i).sprite.setColor(activity.roundState.brightColor);
				if (i == activity.roundState.betLevels.size()-1)
				{
					if (activity.roundState.selectedChipValue == activity.roundState.betLevels.get(activity.roundState.betLevels.size()-1).value)
					{
						activity.roundState.betLevels.get(i).sprite.setScale(1.2f);
						// Unregistering first keeps the pulse from being attached to this sprite
						// twice.
						activity.roundState.betLevels.get(i).sprite.unregisterEntityModifier(activity.roundState.pulseAnimation);
						activity.roundState.betLevels.get(i).sprite.registerEntityModifier(activity.roundState.pulseAnimation);
					}
				}
			}
		}
	}
}
