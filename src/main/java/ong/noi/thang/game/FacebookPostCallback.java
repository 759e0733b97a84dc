/*
 * Posts a story through a SocialAuth adapter once an earlier step reports success, then tells the
 * game server about it. The constructor captures every story field. onSuccess shows a toast, calls
 * updateStory with those fields, and sends command 520 carrying an empty string and the current
 * chat room name.
 */
package ong.noi.thang.game;

import java.io.UnsupportedEncodingException;

import org.brickred.socialauth.android.SocialAuthAdapter;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.SocialAuthResultListener;
import richard.gamestudio.engine.SuccessCallback;

class FacebookPostCallback implements SuccessCallback {
    private final SocialAuthAdapter adapter;
    private final String message;
    private final String title;
    private final String caption;
    private final String description;
    private final String link;
    private final String picture;
    
    FacebookPostCallback(final SocialAuthAdapter adapter, final String message, final String title, final String caption, final String description, final String link, final String picture) {
        this.adapter = adapter;
        this.message = message;
        this.title = title;
        this.caption = caption;
        this.description = description;
        this.link = link;
        this.picture = picture;
    }
    
    @Override
    public void onSuccess(final Object o) {
        BaseStudioActivity.instance.showToast("Post facebook");
        try {
            // If updateStory throws UnsupportedEncodingException, control jumps to the catch, so
            // the 520 packet is sent only after the story call returns normally; the toast above
            // is shown either way.
            this.adapter.updateStory(this.message, this.title, this.caption, this.description, this.link, this.picture, new SocialAuthResultListener());
            final Packet response = new Packet((short) 520);
            response.writeString("");
            response.writeString(ChatState.currentRoomName);
            BaseStudioActivity.session.send(response);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
