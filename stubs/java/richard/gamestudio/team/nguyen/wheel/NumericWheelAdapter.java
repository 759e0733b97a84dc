// Stand-in for the bundled wheel picker widget: adapter over the numbers min..max.
package richard.gamestudio.team.nguyen.wheel;

import android.content.Context;

public class NumericWheelAdapter extends WheelTextAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // No range check here, unlike the library's adapter, which returns null for an index past
        // either end.
        return Integer.toString(minValue + index);
    }
}
