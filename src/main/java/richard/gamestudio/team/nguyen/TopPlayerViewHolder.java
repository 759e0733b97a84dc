/*
 * Caches the views of one top-list row; valueView is the column whose content depends on mode,
 * filled by TopPlayerAdapter.bindValue.
 */
package richard.gamestudio.team.nguyen;

import android.widget.ImageView;
import android.widget.TextView;

class TopPlayerViewHolder {
  TextView rankView;
  ImageView avatarView;
  TextView fullNameView;
  TextView goldView;
  TextView berriesView;
  TextView expView;
  TextView genderView;
  TextView valueView;
}
