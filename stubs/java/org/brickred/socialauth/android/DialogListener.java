// Stand-in for the SocialAuth sign-in library: the sign-in dialog's callbacks.
package org.brickred.socialauth.android;

import android.os.Bundle;

public interface DialogListener {
    void onComplete(Bundle values);
    void onError(SocialAuthError error);
    void onCancel();
    void onBack();
}
