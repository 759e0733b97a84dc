/*
 * Runnable that binds the owning listener's parsed playerData into its PlayerInfoDialog.
 */
package richard.gamestudio.team.nguyen;

class SessionInfoUiRunnable implements Runnable {
	final SessionInfoListener owner;

	SessionInfoUiRunnable(SessionInfoListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.bindPlayer(owner.owner.playerData);
	}
}
