/*
 * Opens an invite-player dialog for the host board's activity, giving it the room name read at the
 * moment run is called.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.nguyen.Dialog_InvitePlayer;

class InviteHostRunnable implements Runnable {

	final InviteHostBoard host;

	InviteHostRunnable(InviteHostBoard host) {
		this.host = host;
	}

	@Override
	public void run() {
		new Dialog_InvitePlayer(host.activity , host.activity.roomInfo.name).showDialog();
	}
}
