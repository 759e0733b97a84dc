/*
 * Produces the final date when the picker's OK button is clicked. It calls updateCalendar on the
 * three wheels, which also clamps the day to the chosen month, then passes the resulting Calendar
 * and the dialog to DatePickListener.onDateSet.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

import java.util.Calendar;

import richard.gamestudio.team.nguyen.wheel.WheelView;

class OkClickListener implements View.OnClickListener {
    final DatePickerDialog dialog;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final DatePickListener callback;

    OkClickListener(DatePickerDialog dialog, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel, DatePickListener callback) {
        this.dialog = dialog;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
        this.callback = callback;
    }

    @Override
    public void onClick(View arg0) {
        Calendar cal = dialog.updateCalendar(yearWheel, monthWheel, dayWheel);
        callback.onDateSet(dialog, cal);
    }

}
