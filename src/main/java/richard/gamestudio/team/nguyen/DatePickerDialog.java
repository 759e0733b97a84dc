/*
 * Builds a day, month and year picker in code from three WheelView columns and two buttons. The
 * year wheel runs from yearRange years ago up to the current year, and the month wheel lists
 * twelve names. updateCalendar rebuilds the day wheel so that its length fits the chosen month.
 * WheelChangeListener reruns updateCalendar on each year or month change. OkClickListener calls it
 * once more to build the Calendar it hands to onDateSet, and CancelClickListener reports onCancel.
 */
package richard.gamestudio.team.nguyen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import java.util.Calendar;

import ong.noi.thang.game.R;

import richard.gamestudio.team.nguyen.wheel.WheelView;

public class DatePickerDialog extends Dialog {
    /**
     * Sets how far back the year wheel reaches. Index 0 is currentYear - yearRange, so with
     * current year Y, index i means year Y - 100 + i and index 100 is Y.
     */
    private int yearRange = 100; // 100 nam

    private Context context;

    public DatePickerDialog(Context context, Calendar calendar, DatePickListener callback) {
        super(context);
        getWindow().setBackgroundDrawableResource(R.color.transparentDialog);

        this.context = context;
        LinearLayout mainLayout = new LinearLayout(this.context);
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout subLayout = new LinearLayout(this.context);
        LinearLayout buttonLayout = new LinearLayout(this.context);

        // Both buttons are inflated from the same resource so they share one look; the cast needs
        // the inflated root to be a Button.
        Button ok = (Button) getLayoutInflater().inflate(R.drawable.buttonstyle, null);
        Button cancel = (Button) getLayoutInflater().inflate(R.drawable.buttonstyle, null);
        ok.setText("Chọn");
        cancel.setText("Thoát");

        WheelView month = new WheelView(this.context);
        WheelView year = new WheelView(this.context);
        WheelView day = new WheelView(this.context);

        mainLayout.setBackgroundColor(Color.parseColor("#CCFFFFFF"));
        // The three wheels share one row by weight, in day, month, year order.
        subLayout.addView(day, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.2f));
        subLayout.addView(month, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.8f));
        subLayout.addView(year, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));

        // Must come before setContentView below, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f);
        params.leftMargin = 5;

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f);
        params2.rightMargin = 5;

        // OK goes first with a 5-pixel right margin and cancel second with a 5-pixel left margin,
        // which leaves a 10-pixel gap; equal weights give each button half the row.
        buttonLayout.addView(ok, params2);
        buttonLayout.addView(cancel, params);
        buttonLayout.setPadding(5, 5, 5, 5);

        mainLayout.addView(subLayout);
        mainLayout.addView(buttonLayout);
        setContentView(mainLayout);

        // The context must be an Activity; any other Context fails this cast.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        getWindow().setLayout(600, LayoutParams.WRAP_CONTENT);

        // One listener is shared by the month and year wheels; the day wheel is not given it.
        WheelChangeListener listener = new WheelChangeListener(this, year, month, day);

        // Calendar.MONTH is zero-based, so it works directly as both a monthNames index and a
        // wheel index: January is 0, the first name.
        int monthIndex = calendar.get(Calendar.MONTH);
        String monthNames[] = {"Tháng 1", "Tháng 2", "Tháng 3", "Tháng 4", "Tháng 5", "Tháng 6", "Tháng 7", "Tháng 8", "Tháng 9", "Tháng 10", "Tháng 11", "Tháng 12"};
        MonthAdapter monthAdapter = new MonthAdapter(this, context, monthNames, monthIndex);
        month.setViewAdapter(monthAdapter);
        month.setCurrentItem(monthIndex);
        month.addChangingListener(listener);

        Calendar now = Calendar.getInstance();
        int pickedYear = calendar.get(Calendar.YEAR);
        int currentYear = now.get(Calendar.YEAR);
        // Values run from currentYear - yearRange to currentYear. The last argument highlights
        // index yearRange, which is the current year.
        YearAdapter yearAdapter = new YearAdapter(this, context, currentYear - yearRange, currentYear, yearRange);
        year.setViewAdapter(yearAdapter);
        // Turns the picked year into a wheel index. With current year Y, a picked year of Y - 30
        // gives (Y - 30) - (Y - 100) = 70. A year outside the range gives an index outside the
        // wheel's range.
        year.setCurrentItem(pickedYear - (currentYear - yearRange));
        year.addChangingListener(listener);

        // Must run before the day is selected, because the day wheel has no adapter until
        // updateCalendar gives it one sized to the picked month.
        updateCalendar(year, month, day);
        int pickedDay = calendar.get(Calendar.DATE);
        // DATE is 1-based and the day wheel starts at 1, so day d sits at index d - 1.
        day.setCurrentItem(pickedDay - 1);
        ok.setOnClickListener(new OkClickListener(this, year, month, day, callback));
        cancel.setOnClickListener(new CancelClickListener(this, callback));
    }

    /**
     * Reads the three wheels and rebuilds the day wheel for the chosen month. It clamps the day to
     * that month's length and returns the resulting Calendar. Time-of-day fields keep the current
     * time from Calendar.getInstance().
     */
    Calendar updateCalendar(WheelView yearWheel, WheelView monthWheel, WheelView dayWheel) {
        Calendar current = Calendar.getInstance();
        // From the 1st, so that a shorter month or year does not roll over into the next month.
        current.set(Calendar.DATE, 1);
        // Turns the index back into a year as current year + index - yearRange; index 70 with
        // range 100 gives current year - 30.
        current.set(Calendar.YEAR, current.get(Calendar.YEAR) + yearWheel.getCurrentItem() - yearRange);
        current.set(Calendar.MONTH, monthWheel.getCurrentItem());
        // getActualMaximum gives the length of the chosen month, for example 29 for February in a
        // leap year and 28 otherwise.
        int maxDays = current.getActualMaximum(Calendar.DATE);
        // The day wheel reuses YearAdapter as a 1..maxDays list. The highlighted index is today's
        // DATE minus one.
        YearAdapter dayAdapter = new YearAdapter(this, context, 1, maxDays, Calendar.getInstance().get(Calendar.DATE) - 1);
        dayWheel.setViewAdapter(dayAdapter);

        // Clamps the wheel's current day to the month length: index 30 (day 31) with maxDays 30
        // gives day 30.
        int day = Math.min(maxDays, dayWheel.getCurrentItem() + 1);
        dayWheel.setCurrentItem(day - 1, true);
        current.set(Calendar.DATE, day);
        return current;
    }
}
