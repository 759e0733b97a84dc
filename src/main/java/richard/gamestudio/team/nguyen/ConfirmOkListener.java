/*
 * Handles OK in ConfirmDialog. It dismisses first, then runs okCallback, then extraCallback,
 * skipping any that is null.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

class ConfirmOkListener
implements View.OnClickListener
{
	final ConfirmDialog owner;
	ConfirmOkListener(ConfirmDialog owner)
	{
		this.owner = owner;
	}
	
	public void onClick(View view)
	{
		this.owner.dismiss();
		if (this.owner.okCallback != null)
			this.owner.okCallback.run2();
		if (this.owner.extraCallback != null)
			this.owner.extraCallback.run2();
	}
}
