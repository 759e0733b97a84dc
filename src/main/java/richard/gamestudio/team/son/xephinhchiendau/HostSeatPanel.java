package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.PlayerSprite;
import unnamed.Layer;
import unnamed.Scene;
import unnamed.TextureRegion;

class HostSeatPanel extends SeatPanel {

	final XepHinhChienDau_Activity activity;

	HostSeatPanel(XepHinhChienDau_Activity activity, Scene backgroundLayer, float x, float y, TextureRegion buttonBackground, TextureRegion icon, TextureRegion icon1,
			TextureRegion icon2, TextureRegion lockBackground, TextureRegion lock, TextureRegion lock2, TextureRegion border, Layer layer) {
		super(backgroundLayer, x, y, buttonBackground, icon, icon1, icon2, lockBackground, lock, lock2, border, layer);
		this.activity = activity;
	}

	@Override
	public void onTap() {
		PlayerSprite seat = activity.getSeat(activity.localSeatIndex);
		// Tap acts only on the left turn and sends the inverse of the local seat's isReady flag as
		// the ready state.
		if (activity.isLeftTurn) {
			activity.sendReadyState(!seat.playerInfo.isReady);
		}
	}

	@Override
	public void onLongPress() {
		// Long press sends the music state as true; GuestSeatPanel sends sound instead.
		activity.sendMusicState(true);
	}
}
