// Stand-in for the bundled cover-flow library: adapter whose views are items wrapped for FancyCoverFlow.
package richard.gamestudio.team.nguyen.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class FancyCoverFlowAdapter extends BaseAdapter {

    public abstract View getCoverFlowItem(int position, View reuseView, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FancyCoverFlowItemWrapper wrapper = convertView instanceof FancyCoverFlowItemWrapper
                ? (FancyCoverFlowItemWrapper) convertView : new FancyCoverFlowItemWrapper(parent.getContext());
        View old = wrapper.getChildAt(0);
        View item = getCoverFlowItem(position, old, parent);
        if (item != old) {
            wrapper.removeAllViews();
            // The wrapper takes the item's size, since the gallery measures the wrapper.
            if (item.getLayoutParams() != null) {
                wrapper.setLayoutParams(item.getLayoutParams());
            }
            wrapper.addView(item);
        }
        return wrapper;
    }
}
