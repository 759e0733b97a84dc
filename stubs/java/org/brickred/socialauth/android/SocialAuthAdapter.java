// Stand-in for the SocialAuth sign-in library (no network): sign-in hands out a token made up locally,
// the same for the phone's one Facebook user each time, as the library keeps the grant.
package org.brickred.socialauth.android;

import android.content.Context;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class SocialAuthAdapter {
    public enum Provider { FACEBOOK }

    public static class AccessGrant {
        private final String key;

        AccessGrant(String key) { this.key = key; }

        public String getKey() { return key; }
    }

    public static class AuthProvider {
        final Provider id;
        private final AccessGrant grant;

        AuthProvider(Provider id, AccessGrant grant) { this.id = id; this.grant = grant; }

        public AccessGrant getAccessGrant() { return grant; }
    }

    /** Stories shared through updateStory: message, name, caption, description, link, picture. */
    public static final List<String[]> stories = new ArrayList<String[]>();
    private final DialogListener listener;
    private AuthProvider current;

    public SocialAuthAdapter(DialogListener listener) {
        this.listener = listener;
    }

    public void authorize(Context context, Provider provider) {
        String key = "standin-" + provider.name().toLowerCase() + "-user";
        current = new AuthProvider(provider, new AccessGrant(key));
        Bundle values = new Bundle();
        values.putString("token", key);
        listener.onComplete(values);
    }

    public AuthProvider getCurrentProvider() {
        return current;
    }

    public void updateStory(String message, String name, String caption, String description, String link,
            String picture, SocialAuthListener<Integer> storyListener) throws UnsupportedEncodingException {
        stories.add(new String[] {message, name, caption, description, link, picture});
        storyListener.onExecute(current.id.name().toLowerCase(), stories.size());
    }
}
