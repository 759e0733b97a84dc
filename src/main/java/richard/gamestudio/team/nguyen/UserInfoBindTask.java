/*
 * Runnable that binds the PlayerInfoDialog's playerData, reached through the parent of the owning
 * UserInfoCallback.
 */
package richard.gamestudio.team.nguyen;

class UserInfoBindTask implements Runnable {
	final UserInfoCallback owner;

	UserInfoBindTask(UserInfoCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.parent.bindPlayer(owner.parent.playerData);
	}
}
