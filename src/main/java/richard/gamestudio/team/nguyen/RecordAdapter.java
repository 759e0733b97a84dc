/*
 * Lists per-game ScoreEntry records in custom_thanhtich_item rows. Rows are recycled through a
 * RecordViewHolder kept in the view's tag. PlayerInfoDialog uses it to show the user's own records
 * from ChatState.ownRecords.
 */
package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.R;

public class RecordAdapter extends BaseAdapter{
	Context context;
	/**
	 * Every element must be a ScoreEntry. The list is held as passed, so the caller's later
	 * changes show after a refresh.
	 */
	private ArrayList records = null;
	private LayoutInflater inflater;

	public RecordAdapter(Context context, ArrayList records) {
		this.context = context;
		this.records = records;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int arg0) {
		return records.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the id, so ids are not stable across list changes.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecordViewHolder holder;
		
		// A null convertView means a new row to inflate; otherwise the holder cached in its tag is
		// reused.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.custom_thanhtich_item, null);
			holder = new RecordViewHolder();
			
			holder.gameIdView = (TextView) convertView.findViewById(R.id.thanhtich_item_tvGameID);
			holder.winsView = (TextView) convertView.findViewById(R.id.thanhtich_item_Thang);
			holder.drawsView = (TextView) convertView.findViewById(R.id.thanhtich_item_hoa);
			holder.lossesView = (TextView) convertView.findViewById(R.id.thanhtich_item_thua);
			holder.pointsView = (TextView) convertView.findViewById(R.id.thanhtich_item_Diem);
			convertView.setTag(holder);
			
		} else {
			holder = (RecordViewHolder) convertView.getTag();
		}
		
		// gameId is shown as the game name through ChatState.gameName rather than as a number.
		holder.gameIdView.setText(ChatState.gameName(((ScoreEntry) records.get(position)).gameId));
		holder.winsView.setText(Integer.toString(((ScoreEntry) records.get(position)).wins));
		holder.drawsView.setText(Integer.toString(((ScoreEntry) records.get(position)).draws));
		holder.lossesView.setText(Integer.toString(((ScoreEntry) records.get(position)).losses));
		// points is printed with Long.toString, not through GameUtils.formatCount.
		holder.pointsView.setText(Long.toString(((ScoreEntry) records.get(position)).points));
		
		return convertView;
	}
}
