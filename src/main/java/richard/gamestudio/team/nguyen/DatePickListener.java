/*
 * Callback pair the date picker calls with the chosen Calendar, or on cancel.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;

import java.util.Calendar;

public interface DatePickListener {
    public void onDateSet(Dialog dp, Calendar cal);
    public void onCancel(Dialog dp);
}
