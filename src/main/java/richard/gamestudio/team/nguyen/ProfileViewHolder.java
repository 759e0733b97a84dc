package richard.gamestudio.team.nguyen;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one row's views, tied to the PlayerListAdapter passed in.
 */
class ProfileViewHolder {
    ImageView avatarView;
    TextView nameView;
    TextView scoreView;
    ImageView badgeView;

    final PlayerListAdapter owner;

    ProfileViewHolder(PlayerListAdapter owner) {
        this.owner = owner;
    }
}
