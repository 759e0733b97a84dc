/*
 * Month wheel adapter that draws every entry in bold at size 20 and colours the entry at
 * selectedIndex blue.
 */
package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import richard.gamestudio.team.nguyen.wheel.ArrayWheelAdapter;

class MonthAdapter extends ArrayWheelAdapter {
    /**
     * getItem records the index being built before it hands off to the superclass, and
     * configureTextView compares this value with selectedIndex.
     */
    int currentIndex;
    final DatePickerDialog dialog;
    int selectedIndex;

    public MonthAdapter(DatePickerDialog dialog, Context context, String months[], int selectedIndex) {
        super(context, months);
        this.dialog = dialog;
        this.selectedIndex = selectedIndex;
        setTextSize(20);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        this.currentIndex = index;
        return super.getItem(index, cachedView, parent);
    }

    // Highlights the initially selected entry
    @Override
    protected void configureTextView(TextView txt) {
        super.configureTextView(txt);
        if (currentIndex == selectedIndex) {
            // Opaque blue marks the entry that was selected when the dialog opened.
            txt.setTextColor(0xFF0000F0);
        }
        txt.setTypeface(null, Typeface.BOLD);
    }
}
