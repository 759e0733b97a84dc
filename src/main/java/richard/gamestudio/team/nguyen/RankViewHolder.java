/*
 * Caches the child views of one rank row so that RankAdapter can rebind a recycled row without
 * looking them up again.
 */
package richard.gamestudio.team.nguyen;

import android.widget.ImageView;
import android.widget.TextView;

class RankViewHolder {
  TextView numberView;
  ImageView avatarView;
  TextView fullNameView;
  TextView winsView;
  TextView drawsView;
  TextView lossesView;
  TextView scoreView;
}
