// Stand-in for the SocialAuth sign-in library: the result callback of a provider call (e.g. a share).
package org.brickred.socialauth.android;

public interface SocialAuthListener<T> {
    void onExecute(String provider, T result);
    void onError(SocialAuthError error);
}
