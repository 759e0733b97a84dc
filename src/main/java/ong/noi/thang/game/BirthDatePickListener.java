/*
 * Handles the birthday date picker. Cancel only closes the dialog, and a chosen date is written
 * into the profile's birthday text.
 */
package ong.noi.thang.game;

import android.app.Dialog;

import java.util.Calendar;

import richard.gamestudio.team.nguyen.DatePickListener;

class BirthDatePickListener implements DatePickListener {

    final PersonalProfileActivity activity;

    BirthDatePickListener(PersonalProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onDateSet(Dialog dialog, Calendar calendar) {
        dialog.dismiss();
        // Calendar.MONTH counts from zero, hence the +1. Parts are not zero-padded, so 5 March
        // 2001 becomes "5/3/2001".
        String s = Integer.toString(calendar.get(Calendar.DAY_OF_MONTH)) + "/" + Integer
                .toString((calendar.get(Calendar.MONTH) + 1)) + "/" + Integer
                .toString(calendar.get(Calendar.YEAR));
        activity.birthdayText.setText(s);
    }
}
