/*
 * A host-side BaseTable. onNoMove posts an InviteHostRunnable to the UI thread to open the invite
 * dialog, and onPlay shows the given player's profile.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Font;
import unnamed.Layer;
import unnamed.TextureRegion;
import unnamed.UserProfile;

class InviteHostBoard extends BaseTable {

	final XepHinhChienDau_Activity activity;

	InviteHostBoard(XepHinhChienDau_Activity activity, boolean flipped, Font style, float dx, float dy, TextureRegion[] pieceTextures, Layer layer,
			TextureRegion board0, TextureRegion tick, TextureRegion tokens) {
		super(flipped, style, dx, dy, pieceTextures, layer, board0, tick, tokens);
		this.activity = activity;
	}

	@Override
	public void onNoMove() {
		// runOnUiThread makes the dialog creation run on the Android UI thread.
		activity.runOnUiThread(new InviteHostRunnable(this));
	}

	@Override
	public void onPlay(UserProfile playerInfo) {

		activity.showPlayerInfo(activity, playerInfo);
	}
}
