/*
 * Adapts SocialAuth dialog events to optional callbacks that the caller assigns before
 * authorizing. Back, cancel and error each run their Action when set and otherwise print a line;
 * completion hands the result Bundle to successCallback.
 */
package richard.gamestudio.engine;

import android.os.Bundle;
import android.util.Log;

import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthError;

public class SocialAuthDialogListener implements DialogListener {
	
	public SuccessCallback successCallback = null;
	public Action errorCallback = null;
	public Action cancelCallback = null;
	public Action backCallback = null;
	
	public SocialAuthDialogListener() {}
	
	//dialog cancel
	@Override
	public void onBack() {
		Log.d("Share-Button", "Dialog Closed by pressing Back Key");
		
		if(this.backCallback != null) this.backCallback.run2();
		else System.out.println("Back SocialAuth");
	}
	
	@Override
	public void onCancel() {
		Log.d("ShareButton", "Authentication Cancelled");
		
		if(this.cancelCallback != null) this.cancelCallback.run2();
		else System.out.println("Cancel SocialAuth");
	}
	
	@Override
	public void onComplete(final Bundle arg0) {
		
		// Unlike the other events, a missing success callback is silent, and the Bundle reaches it
		// typed only as Object.
		if (this.successCallback != null) this.successCallback.onSuccess(arg0);
		
	}
	
	@Override
	public void onError(final SocialAuthError arg0) {
		if(this.errorCallback != null) this.errorCallback.run2();
		else System.out.println("Lỗi SocialAuth");
	}
	
}
