/*
 * Shows game tables (TableInfo) as choose_table_item rows. Each row has the id, the title, the
 * gold amount with a " $" suffix, and a progress bar of playerCount measured against one maximum
 * shared by every row.
 */
package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.GameUtils;

public class TableAdapter extends BaseAdapter {

	Context context;
	private ArrayList tables = null;
	private LayoutInflater inflater;
	/**
	 * Upper bound for the progress bar in every row; TableInfo.maxPlayers is not used for it.
	 */
	short maxProgress;

	public TableAdapter(Context context, ArrayList tables, short maxProgress) {
		this.context = context;
		this.tables = tables;
		this.maxProgress = maxProgress;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return tables.size();
	}

	@Override
	public Object getItem(int arg0) {
		return tables.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TableViewHolder holder = null;
		// A null convertView means a new row to inflate; recycled rows supply their
		// TableViewHolder through the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.choose_table_item, null);
			holder = new TableViewHolder();
			holder.idView = (TextView) convertView.findViewById(R.id.choose_table_tvID);
			holder.titleView = (TextView) convertView.findViewById(R.id.choose_table_Title);
			holder.goldView = (TextView) convertView.findViewById(R.id.choose_table_tvGold);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.choose_table_progress);
			convertView.setTag(holder);
		} else {
			holder = (TableViewHolder) convertView.getTag();
		}

		holder.idView.setText(Short.toString(((TableInfo) tables.get(position)).id));
		holder.titleView.setText(((TableInfo) tables.get(position)).title);
		holder.goldView.setText(GameUtils.formatCount(((TableInfo) tables.get(position)).gold) + " $");
		// The maximum is set before the progress so the progress is measured against it: with
		// maxProgress 4 and playerCount 2, half the bar is filled.
		holder.progressBar.setMax(maxProgress);
		holder.progressBar.setProgress(((TableInfo) tables.get(position)).playerCount);
		return convertView;
	}
}
