/*
 * Footer view for XListView, inflated from xlistview_footer, whose content area's bottom margin
 * serves as the pull distance. It exposes that margin, can collapse or restore the content height,
 * and switches between a hint text and a progress bar. In setState, 1 shows the hint with two
 * dots, 2 shows the progress bar, and any other value shows the hint with three dots.
 */
package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ong.noi.thang.game.R;

public class XListViewFooter extends LinearLayout {
	private Context context;
	private View contentView;
	private View progressBar;
	private TextView hintView;

	public XListViewFooter(Context context) {
		super(context);
		initView(context);
	}

	public XListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context)
				.inflate(R.layout.xlistview_footer, null);
		addView(moreView);
		moreView.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		this.contentView = moreView
				.findViewById(R.id.xlistview_footer_content);
		this.progressBar = moreView
				.findViewById(R.id.xlistview_footer_progressbar);
		this.hintView = (TextView) moreView
				.findViewById(R.id.xlistview_footer_hint_textview);
	}

	public void showHint() {
		hintView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	public void showProgress() {
		hintView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
	}

	public void hideContent() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView
				.getLayoutParams();
		// Height 0 hides the content while the footer itself stays in the list.
		lp.height = 0;
		contentView.setLayoutParams(lp);
	}

	public void showContent() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView
				.getLayoutParams();
		lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(lp);
	}

	public int getBottomMargin() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView
				.getLayoutParams();
		return lp.bottomMargin;
	}

	public void setBottomMargin(int height) {
		// Negative heights are ignored, so this method never sets the margin below zero. This
		// covers XListView drags that would shrink the margin past zero.
		if (height < 0)
			return;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView
				.getLayoutParams();
		lp.bottomMargin = height;
		contentView.setLayoutParams(lp);
	}

	public void setState(int state) {

		// Both views are hidden first, so only the one chosen below is visible afterward.
		this.hintView.setVisibility(View.INVISIBLE);
		this.progressBar.setVisibility(View.INVISIBLE);
		this.hintView.setVisibility(View.INVISIBLE);

		if (state == 1) {
			this.hintView.setVisibility(View.VISIBLE);
			this.hintView.setText("..");
		} else if (state == 2) {
			this.progressBar.setVisibility(View.VISIBLE);
		} else {
			this.hintView.setVisibility(View.VISIBLE);
			this.hintView.setText("...");
		}
	}
}
