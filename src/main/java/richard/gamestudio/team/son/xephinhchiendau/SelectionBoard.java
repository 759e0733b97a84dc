/*
 * A hero selection panel. On each pick it plays a click, shows the chosen tile on the hero
 * portrait of the side whose turn it is, sends the pick to the activity, and plays that option's
 * pick sound.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Layer;
import unnamed.Scene;
import unnamed.TextureRegion;

class SelectionBoard extends HeroSelectPanel {

	final XepHinhChienDau_Activity activity;

	SelectionBoard(XepHinhChienDau_Activity activity, Scene scene, float x, float y, TextureRegion[] textureRegions, TextureRegion buttonBackground, TextureRegion border, Layer layer) {
		super(scene, x, y, textureRegions, buttonBackground, border, layer);
		this.activity = activity;
	}

	@Override
	public void onSelect(int option) {

		activity.sfxClick.play();

		// Shows the pick on the hero portrait of whichever side has the turn before sending it.
		if (activity.isLeftTurn) {
			// The portrait is updated locally before the pick is sent.
			activity.leftPlayer.heroPortrait.setTileIndex(option);
		} else {
			activity.rightPlayer.heroPortrait.setTileIndex(option);
		}
		// The int option is narrowed to short, so any value outside the short range would wrap.
		activity.sendHeroPick((short) option);
		activity.playPickSound(option);
	}
}
