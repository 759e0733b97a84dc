/*
 * ListView that adds a pull-up-to-load-more footer. Dragging while the last item is visible grows
 * the footer's bottom margin. Releasing past 50 pixels with pull loading enabled starts a load and
 * notifies the RefreshListener, and a Scroller animates the margin back to zero through
 * computeScroll. The view registers itself as the real scroll listener and forwards events to any
 * listener a caller sets; callers end a load with stopLoadMore.
 */
package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

public class XListView extends ListView implements AbsListView.OnScrollListener {
	private Scroller scroller;
	private OnScrollListener scrollListener;
	private XListViewFooter footer;
	private boolean pullLoadEnabled;
	private boolean loading;
	private int totalItemCount;
	/**
	 * -1 means there is no reference point yet, and the next touch event sets one.
	 */
	private float lastY = -1;
	private RefreshListener xListViewListener;
	private boolean refreshing = false;
	private boolean footerAdded = false;

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public XListView(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * Adds the drag to the current margin. With pull loading enabled and no load running, the
	 * footer shows state 1 above 50 and state 0 otherwise. A negative total is ignored by the
	 * footer's setBottomMargin.
	 */
	private void updateFooterMargin(float deltaY) {
		int delta = (int) deltaY + footer.getBottomMargin();
		if (this.pullLoadEnabled && !this.loading) {
			if (delta > 50) {
				footer.setState(1);
			} else {
				footer.setState(0);
			}
		}
		footer.setBottomMargin(delta);
	}

	private void initView(Context context) {
		this.scroller = new Scroller(context, new DecelerateInterpolator());
		super.setOnScrollListener(this);
		this.footer = new XListViewFooter(context);
	}

	/**
	 * Animates the margin from its current value to 0 over 400 ms, and computeScroll applies each
	 * step; for example, a margin of 60 scrolls by -60. A margin of 0 starts no animation.
	 */
	private void resetFooterMargin() {
		int bottomMargin = footer.getBottomMargin();
		if (bottomMargin > 0) {
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
			invalidate();
		}
	}

	/**
	 * Sets loading before notifying the listener, which blocks a second start from onTouchEvent
	 * until stopLoadMore clears it.
	 */
	void startLoadMore() {
		this.loading = true;
		footer.setState(2);
		if (this.xListViewListener != null) {
			xListViewListener.onRefresh();
		}
	}

	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;

		}
	}

	public void stopLoadMore() {
		if (this.loading) {
			this.loading = false;
			footer.setState(0);
		}
	}

	public void showLoadingFooter() {
		footer.showProgress();
	}

	public void showHintFooter() {
		footer.showHint();
	}

	private void notifyScrollListener() {
		if (scrollListener instanceof ScrollListener) {
			((ScrollListener) scrollListener).onScrollView(this);
		}
	}

	@Override
	public void computeScroll() {
		// While the animation runs, each frame copies the scroller's current y into the footer
		// margin, requests another draw and tells a ScrollListener.
		if (scroller.computeScrollOffset()) {
			footer.setBottomMargin(scroller.getCurrY());
			postInvalidate();
			notifyScrollListener();
		}
		super.computeScroll();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.totalItemCount = totalItemCount;
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (lastY == -1) {
			lastY = event.getRawY();
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getRawY();

			break;
		case MotionEvent.ACTION_MOVE:
			final float deltaY = event.getRawY() - lastY;
			lastY = event.getRawY();
			// The margin grows only when the last item is visible and either the user drags upward
			// (deltaY < 0) or the footer is already stretched. Dividing by 1.8 damps the drag, so
			// a 90-pixel upward move adds 50 to the margin.
			if (getLastVisiblePosition() == totalItemCount - 1
					&& (footer.getBottomMargin() > 0 || deltaY < 0)) {
				updateFooterMargin(-deltaY / 1.8f);
			}

			break;
		default:
			// Up, cancel and any other action end the gesture, and resetting lastY makes the next
			// event start fresh.
			lastY = -1;

			if (getLastVisiblePosition() == totalItemCount - 1) {
				// A margin over 50 starts loading once; the loading flag blocks repeats until
				// stopLoadMore clears it.
				if (pullLoadEnabled && footer.getBottomMargin() > 50 && !loading) {
					startLoadMore();
				}
				resetFooterMargin();
			}
			break;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added only on the first setAdapter call, so later adapter swaps do not add
		// it twice.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footer);
		}
		super.setAdapter(adapter);
	}

	/**
	 * Stores the caller's listener instead of replacing this view's own registration from
	 * initView, and onScroll and onScrollStateChanged forward to it.
	 */
	@Override
	public void setOnScrollListener(OnScrollListener l) {
		this.scrollListener = l;
	}

	/**
	 * Disabling collapses the footer content and removes its click handler. Enabling resets
	 * loading, shows the content in state 0 and installs a LoadMoreClickListener.
	 */
	public void setPullLoadEnable(boolean enable) {
		this.pullLoadEnabled = enable;
		if (!this.pullLoadEnabled) {
			this.footer.hideContent();
			this.footer.setOnClickListener(null);
		} else {
			this.loading = false;
			this.footer.showContent();
			this.footer.setState(0);
			this.footer.setOnClickListener(new LoadMoreClickListener(this));
		}
	}

	public void setXListViewListener(RefreshListener l) {
		this.xListViewListener = l;
	}
}
