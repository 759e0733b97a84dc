package richard.gamestudio.team.nguyen;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one row's views, tied to the FriendListAdapter passed in.
 */
class ProfileViewHolder {
    ImageView avatarView;
    TextView nameView;
    TextView scoreView;
    ImageView badgeView;

    final FriendListAdapter owner;

    ProfileViewHolder(FriendListAdapter owner) {
        this.owner = owner;
    }
}
