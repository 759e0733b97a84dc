// Stand-in for the bundled wheel picker widget: shows the current item between its neighbours; a tap
// on the upper half moves up one item, on the lower half down one.
package richard.gamestudio.team.nguyen.wheel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends LinearLayout {
    private static final int VISIBLE_ITEMS = 3;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private WheelTextAdapter adapter;
    private int currentItem;

    public WheelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(WheelTextAdapter adapter) {
        this.adapter = adapter;
        showItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * The animated flag is ignored: the view jumps straight to the item, where the library's wheel
     * scrolls to it. An index out of range is clamped here, while the library's non-cyclic wheel
     * keeps its current item.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(adapter.getItemsCount() - 1, index));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        showItems();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setCurrentItem(currentItem + (event.getY() < getHeight() / 2f ? -1 : 1), true);
        }
        return true;
    }

    private void showItems() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        for (int i = currentItem - VISIBLE_ITEMS / 2; i <= currentItem + VISIBLE_ITEMS / 2; i++) {
            boolean shown = i >= 0 && i < count;
            // Rows past either end keep their height but stay blank.
            View row = adapter.getItem(shown ? i : 0, null, this);
            row.setVisibility(shown ? VISIBLE : INVISIBLE);
            row.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
