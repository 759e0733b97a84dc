/*
 * Maps a list of RankPlayer entries to ListView rows from custom_topcaothu_item. Rows are reused
 * through a RankViewHolder stored in each view's tag. Each row shows the 1-based position, the
 * name, wins, draws, losses and a formatted signed score.
 */
package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.GameUtils;

public class RankAdapter extends BaseAdapter {

	Context context;
	/**
	 * Every element must be a RankPlayer, or the casts in getView fail.
	 */
	private ArrayList ranks = null;
	private LayoutInflater inflater;

	public RankAdapter(Context context, ArrayList ranks) {
		this.context = context;
		this.ranks = ranks;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// ranks must be non-null. The adapter holds the caller's list as passed, so changes to
		// that list show up after the next refresh.
		return ranks.size();
	}

	@Override
	public Object getItem(int arg0) {
		return ranks.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RankViewHolder holder;
		// convertView is null only for a new row. Recycled rows carry their holder in the tag,
		// which avoids calling findViewById again.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.custom_topcaothu_item, null);
			holder = new RankViewHolder();

			holder.numberView = (TextView) convertView.findViewById(R.id.topcaothu_item_tvNumber);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.topcaothu_item_imgAvatar);
			holder.fullNameView = (TextView) convertView.findViewById(R.id.topcaothu_item_fullname);
			holder.winsView = (TextView) convertView.findViewById(R.id.topcaothu_item_Thang);
			holder.drawsView = (TextView) convertView.findViewById(R.id.topcaothu_item_hoa);
			holder.lossesView = (TextView) convertView.findViewById(R.id.topcaothu_item_thua);
			holder.scoreView = (TextView) convertView.findViewById(R.id.topcaothu_item_Diem);
			convertView.setTag(holder);
		} else {
			holder = (RankViewHolder) convertView.getTag();
		}

		// The number shown is the list position plus one, not RankPlayer.rank, so the numbering
		// follows list order.
		holder.numberView.setText(Integer.toString(position + 1));
		holder.fullNameView.setText(((RankPlayer) ranks.get(position)).fullName);
		holder.winsView.setText(Integer.toString(((RankPlayer) ranks.get(position)).wins));
		holder.drawsView.setText(Integer.toString(((RankPlayer) ranks.get(position)).draws));
		holder.lossesView.setText(Integer.toString(((RankPlayer) ranks.get(position)).losses));
		long score = ((RankPlayer) ranks.get(position)).score;
		// The sign is written separately and formatCount gets the absolute value: a score of -1500
		// shows as "-" followed by formatCount(1500).
		holder.scoreView.setText((score >= 0 ? "" : "-") + GameUtils.formatCount(Math.abs(score)));

		return convertView;
	}
}
