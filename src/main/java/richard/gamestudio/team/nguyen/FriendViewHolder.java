/*
 * Caches one friend row's child views so recycled rows skip findViewById.
 */
package richard.gamestudio.team.nguyen;

import android.widget.ImageView;
import android.widget.TextView;

class FriendViewHolder
{
	ImageView avatar;
	TextView nameView;
	TextView statusView;
	ImageView onlineIcon;
}
