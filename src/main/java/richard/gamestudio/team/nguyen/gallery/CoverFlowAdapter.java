/*
 * Feeds a cover-flow gallery one image per drawable id: the count, item and id methods all index
 * the constructor's array, and getCoverFlowItem builds each cell.
 */
package richard.gamestudio.team.nguyen.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import richard.gamestudio.engine.BaseStudioActivity;

/**
 * Lobby cover flow: one square image per drawable id, sized from the screen height.
 */
public class CoverFlowAdapter extends FancyCoverFlowAdapter {
	private final Context context;
	private final int[] imageIds;

	public CoverFlowAdapter(Context context, int[] imageIds) {
		this.context = context;
		this.imageIds = imageIds;
	}

	@Override
	public int getCount() {
		return imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		return imageIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getCoverFlowItem(int position, View reuse, ViewGroup parent) {
		// A recycled view is reused only when it is an ImageView; null or any other view gets a
		// new one.
		ImageView imageView = reuse instanceof ImageView ? (ImageView) reuse : new ImageView(context);
		// Cells are square, half the screen height: a 720-pixel-tall screen gives 360 by 360, and
		// FIT_CENTER keeps each picture's aspect inside.
		int size = BaseStudioActivity.screenHeight / 2;
		imageView.setLayoutParams(new Gallery.LayoutParams(size, size));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setImageResource(imageIds[position]);
		return imageView;
	}
}
