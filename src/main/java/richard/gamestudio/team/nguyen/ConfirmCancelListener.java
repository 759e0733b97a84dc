/*
 * Runs ConfirmDialog's cancel callback, then closes the dialog. show() attaches it only when that
 * callback is non-null.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

class ConfirmCancelListener
implements View.OnClickListener
{
	final ConfirmDialog owner;
	ConfirmCancelListener(ConfirmDialog owner)
	{
		this.owner = owner;
	}
	public void onClick(View view)
	{
		this.owner.cancelCallback.run2();
		this.owner.dismiss();
	}
}
