/*
 * Binds PlayerInfo objects to rows inflated from a layout the caller chooses. That layout must
 * contain the custom_friend avatar, name, status and online views, or getView throws. Each row
 * shows the player's name, and gold with a dollar suffix, in a yellow tint. It also shows a fixed
 * male avatar and a hidden badge.
 */
package richard.gamestudio.team.nguyen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ong.noi.thang.game.R;

public class PlayerListAdapter
extends BaseAdapter
{
	/**
	 * Must be an Activity, because getView casts it to reach the layout inflater.
	 */
	Context context;
	private ArrayList players;
	/**
	 * Row layout resource passed by the caller, inflated for every new row.
	 */
	int layoutId;
	
	public PlayerListAdapter(Context context, int layoutId, ArrayList players)
	{
		this.context = context;
		this.players = players;
		this.layoutId = layoutId;
	}
	
	public int getCount()
	{
		return this.players.size();
	}
	
	public Object getItem(int position)
	{
		return this.players.get(position);
	}
	
	public long getItemId(int position)
	{
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ProfileViewHolder holder;
		if (convertView == null)
		{
			// Inflated against the parent without attaching, so the row keeps its root layout
			// parameters.
			convertView = ((Activity)this.context).getLayoutInflater().inflate(this.layoutId, parent, false);
			holder = new ProfileViewHolder(this);
			holder.avatarView = ((ImageView)convertView.findViewById(R.id.custom_friend_imgAvatar));
			holder.nameView = ((TextView)convertView.findViewById(R.id.custom_friend_tvName));
			holder.scoreView = ((TextView)convertView.findViewById(R.id.custom_friend_tvStatus));
			holder.badgeView = ((ImageView)convertView.findViewById(R.id.custom_friend_imgOnline));
			convertView.setTag(holder);
		}
		else{
			holder = (ProfileViewHolder)convertView.getTag();
		}
		// Rows are recycled, so the badge, avatar and texts are reset on
		// every call.
		holder.badgeView.setVisibility(View.INVISIBLE);
		holder.avatarView.setImageResource(R.drawable.main_avatar_male);
		holder.nameView.setText(((PlayerInfo)this.players.get(position)).name);
		holder.nameView.setTextColor(Color.parseColor("#FFFA8C"));
		// Gold is printed as a plain long, so 1500 becomes "1500$", with no grouping separators.
		holder.scoreView.setText(Long.toString(((PlayerInfo)this.players.get(position)).gold) + "$");
		holder.scoreView.setTextColor(Color.parseColor("#FFFA8C"));
		return convertView;
	}
}
