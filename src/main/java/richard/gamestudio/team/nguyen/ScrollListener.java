/*
 * Adds an onScrollView(View) callback to the standard list scroll listener.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;
import android.widget.AbsListView;

public abstract interface ScrollListener
extends AbsListView.OnScrollListener
{
	public abstract void onScrollView(View view);
}
