/*
 * Caches the five text views of one record row for the rows RecordAdapter recycles.
 */
package richard.gamestudio.team.nguyen;

import android.widget.TextView;

class RecordViewHolder {
	TextView gameIdView;
	TextView winsView;
	TextView drawsView;
	TextView lossesView;
	TextView pointsView;
}
