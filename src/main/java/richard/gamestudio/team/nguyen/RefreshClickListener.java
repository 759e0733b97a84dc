package richard.gamestudio.team.nguyen;

import android.view.View;

/**
 * A click starts load-more on the given list view.
 */
class RefreshClickListener
implements View.OnClickListener
{
	final XListView listView;
	RefreshClickListener(XListView listView)
	{
		this.listView = listView;
	}
	
	public void onClick(View view)
	{
		this.listView.startLoadMore();
	}
}
