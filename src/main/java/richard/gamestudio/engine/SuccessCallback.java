package richard.gamestudio.engine;

public interface SuccessCallback {
	
	/**
	 * result receives the Bundle passed to SocialAuthDialogListener.onComplete, typed as Object.
	 */
	void onSuccess(Object result);
	
}
