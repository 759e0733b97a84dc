/*
 * Shared by DatePickerDialog's year and month wheels. Any change, whatever the old and new values,
 * reruns updateCalendar, so the day wheel is rebuilt for the new month length and the selected day
 * is clamped to it. The returned Calendar is discarded.
 */
package richard.gamestudio.team.nguyen;

import richard.gamestudio.team.nguyen.wheel.OnWheelChangedListener;
import richard.gamestudio.team.nguyen.wheel.WheelView;

class WheelChangeListener implements OnWheelChangedListener {
    final DatePickerDialog dialog;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;

    WheelChangeListener(DatePickerDialog dialog, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel) {
        this.dialog = dialog;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        dialog.updateCalendar(yearWheel, monthWheel, dayWheel);
    }
}
