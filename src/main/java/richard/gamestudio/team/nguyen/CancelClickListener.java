/*
 * Forwards a click on the date picker's cancel button to DatePickListener.onCancel with the owning
 * dialog; this listener does not dismiss it.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final DatePickerDialog dialog;
    private final DatePickListener callback;

    CancelClickListener(DatePickerDialog dialog, DatePickListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View arg0) {
        callback.onCancel(dialog);
    }
}
