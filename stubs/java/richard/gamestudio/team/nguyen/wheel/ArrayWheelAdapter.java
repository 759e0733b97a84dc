// Stand-in for the bundled wheel picker widget: adapter over an array of items.
package richard.gamestudio.team.nguyen.wheel;

import android.content.Context;

public class ArrayWheelAdapter<T> extends WheelTextAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return items[index].toString();
    }
}
