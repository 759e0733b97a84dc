/*
 * Kick action offered by the player-info dialog. When run, it sends command 920 carrying the
 * target's sessionId through the activity's sendKick.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.Action;

import unnamed.UserProfile;

class KickCallback implements Action {
    final ShowPlayerInfoTask parent;
    private final UserProfile profile;

    KickCallback(ShowPlayerInfoTask host, UserProfile target) {
        this.parent = host;
        this.profile = target;
    }

    @Override
    public void run2() {
        parent.activity.sendKick(profile.sessionId);
    }
}
