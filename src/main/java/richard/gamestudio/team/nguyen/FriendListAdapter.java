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

/**
 * Adapter over PlayerInfo items using a row layout chosen by the caller. That layout must contain
 * the custom_friend_* views, and the context must be an Activity.
 */
public class FriendListAdapter
extends BaseAdapter
{
	Context context;
	private ArrayList friends;
	int layoutId;
	
	public FriendListAdapter(Context context, int layoutId, ArrayList friends)
	{
		this.context = context;
		this.friends = friends;
		this.layoutId = layoutId;
	}
	
	public int getCount()
	{
		return this.friends.size();
	}
	
	public Object getItem(int position)
	{
		return this.friends.get(position);
	}
	
	public long getItemId(int position)
	{
		return position;
	}
	
	public View getView(int position, View paramView, ViewGroup paramViewGroup)
	{
		ProfileViewHolder localProfileViewHolder;
		if (paramView == null)
		{
			paramView = ((Activity)this.context).getLayoutInflater().inflate(this.layoutId, paramViewGroup, false);
			localProfileViewHolder = new ProfileViewHolder(this);
			localProfileViewHolder.avatarView = ((ImageView)paramView.findViewById(R.id.custom_friend_imgAvatar));
			localProfileViewHolder.nameView = ((TextView)paramView.findViewById(R.id.custom_friend_tvName));
			localProfileViewHolder.scoreView = ((TextView)paramView.findViewById(R.id.custom_friend_tvStatus));
			localProfileViewHolder.badgeView = ((ImageView)paramView.findViewById(R.id.custom_friend_imgOnline));
			paramView.setTag(localProfileViewHolder);
		}
		else{
			localProfileViewHolder = (ProfileViewHolder)paramView.getTag();
		}
		// Rows are recycled, so the badge, avatar and texts are reset on
		// every call.
		localProfileViewHolder.badgeView.setVisibility(View.INVISIBLE);
		localProfileViewHolder.avatarView.setImageResource(R.drawable.main_avatar_male);
		localProfileViewHolder.nameView.setText(((PlayerInfo)this.friends.get(position)).name);
		localProfileViewHolder.nameView.setTextColor(Color.parseColor("#FFFA8C"));
		// Gold is shown with a "$" suffix; for example 1500 becomes "1500$".
		localProfileViewHolder.scoreView.setText(Long.toString(((PlayerInfo)this.friends.get(position)).gold) + "$");
		localProfileViewHolder.scoreView.setTextColor(Color.parseColor("#FFFA8C"));
		return paramView;
	}
}
