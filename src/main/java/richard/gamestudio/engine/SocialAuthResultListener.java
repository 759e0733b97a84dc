/*
 * Casts each executed result to Integer and forwards it to onIntegerResult, which subclasses can
 * override; errors are ignored.
 */
package richard.gamestudio.engine;

import org.brickred.socialauth.android.SocialAuthError;
import org.brickred.socialauth.android.SocialAuthListener;

public class SocialAuthResultListener implements SocialAuthListener {

	@Override
	public void onError(SocialAuthError e) {
		
	}

	@Override
	public void onExecute(String provider, Object t) {
		Integer response = (Integer) t;
		onIntegerResult(provider, response);
	}

	public void onIntegerResult(String provider, Integer result) {

	}
}
