package richard.gamestudio.engine;

public interface SuccessCallback {
	
	/**
	 * arg0 receives the Bundle passed to SocialAuthListener2.onComplete, typed as Object.
	 */
	void onSuccess(Object arg0);
	
}
