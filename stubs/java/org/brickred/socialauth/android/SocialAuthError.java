// Stand-in for the SocialAuth sign-in library: the error handed to its listeners.
package org.brickred.socialauth.android;

public class SocialAuthError extends Exception {
}
