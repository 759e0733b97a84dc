/*
 * Holds the views of one table row so TableAdapter can rebind recycled rows.
 */
package richard.gamestudio.team.nguyen;

import android.widget.ProgressBar;
import android.widget.TextView;

class TableViewHolder {
	TextView idView;
	TextView titleView;
	TextView goldView;
	ProgressBar progressBar;
}
