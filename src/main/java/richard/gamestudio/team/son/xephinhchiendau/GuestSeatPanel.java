package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Layer;
import unnamed.Scene;
import unnamed.TextureRegion;

class GuestSeatPanel extends SeatPanel {

	final XepHinhChienDau_Activity activity;

	GuestSeatPanel(XepHinhChienDau_Activity activity, Scene backgroundLayer, float x, float y, TextureRegion buttonBackground, TextureRegion icon, TextureRegion icon1,
			TextureRegion icon2, TextureRegion lockBackground, TextureRegion lock, TextureRegion lock2, TextureRegion border, Layer layer) {
		super(backgroundLayer, x, y, buttonBackground, icon, icon1, icon2, lockBackground, lock, lock2, border, layer);
		this.activity = activity;
	}

	@Override
	public void onTap() {
		// isReady is read before the turn check, so seat and playerInfo must be present even
		// off-turn.
		boolean ready = activity.getSeat(activity.localSeatIndex).playerInfo.isReady;

		// Mirror of HostSeatPanel: acts only when it is not the left turn.
		if (!activity.isLeftTurn) {
			activity.sendReadyState(!ready);
		}
	}

	@Override
	public void onLongPress() {
		activity.sendSoundState(true);
	}
}
