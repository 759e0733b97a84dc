/*
 * Negative-button handler for ShowUpdateDialog; it does nothing, leaving the AlertDialog's default
 * dismissal.
 */
package richard.gamestudio.engine;

import android.content.DialogInterface;

class CancelClick implements DialogInterface.OnClickListener {
	
	final ShowUpdateDialog parent;
	
	CancelClick(ShowUpdateDialog parent) {
		this.parent = parent;
	}
	
	@Override
	public void onClick(final DialogInterface arg0, final int arg1) {}
	
}
