/*
 * After a social login succeeds, hides the login progress and sends the current provider's access
 * grant key to the server in a command 98 packet over the shared login session.
 */
package ong.noi.thang.game;

import org.brickred.socialauth.android.SocialAuthAdapter;

import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.SuccessCallback;

class SocialLoginCallback implements SuccessCallback {

    final LoginActivity activity;

    private final SocialAuthAdapter socialAdapter;

    SocialLoginCallback(LoginActivity activity, SocialAuthAdapter socialAdapter) {
        this.activity = activity;
        this.socialAdapter = socialAdapter;
    }

    @Override
    public void onSuccess(Object object) {
        activity.hideLoginProgress();
        Packet p = new Packet((short) 98);
        // The key is the only value the packet carries.
        p.writeString(socialAdapter.getCurrentProvider().getAccessGrant().getKey());
        LoginActivity.session.send(p);
    }
}
