/*
 * Binds a list of FriendInfo objects to friend rows. Each row shows the friend's name, status
 * text, a fixed male avatar and an online or offline icon. Each row view is inflated once, and its
 * children are cached in a FriendViewHolder stored as the view's tag.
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

import unnamed.FriendInfo;

public class OnlineFriendAdapter
extends BaseAdapter
{
	/**
	 * Static, so all instances share one list. Constructing a new adapter points every existing
	 * adapter at the newest list.
	 */
	private static ArrayList friends;
	private Context context;
	private LayoutInflater inflater;
	
	public OnlineFriendAdapter(Context context, ArrayList friends)
	{
		this.context = context;
		OnlineFriendAdapter.friends = friends;
		this.inflater = LayoutInflater.from(context);
	}
	
	public int getCount()
	{
		return friends.size();
	}
	
	public Object getItem(int position)
	{
		return friends.get(position);
	}
	
	public long getItemId(int position)
	{
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		FriendViewHolder viewHolder;
		// A new row gets its children looked up and cached in the tag; a recycled row reads the
		// holder back from its tag.
		if (convertView == null)
		{
			// Inflated with a null parent, so the root layout_* attributes of the row layout are
			// not applied.
			convertView = this.inflater.inflate(R.layout.custom_friend_item, null);
			viewHolder = new FriendViewHolder();
			viewHolder.nameView = ((TextView)convertView.findViewById(R.id.custom_friend_tvName));
			viewHolder.avatar = ((ImageView)convertView.findViewById(R.id.custom_friend_imgAvatar));
			viewHolder.statusView = ((TextView)convertView.findViewById(R.id.custom_friend_tvStatus));
			viewHolder.onlineIcon = ((ImageView)convertView.findViewById(R.id.custom_friend_imgOnline));
			convertView.setTag(viewHolder);
		}
		else
			viewHolder = (FriendViewHolder)convertView.getTag();
		// Binding happens only when the shared list has entries; otherwise the row is returned as
		// inflated or as it was last bound.
		if (friends.size() != 0)
		{
			viewHolder.nameView.setText(((FriendInfo)friends.get(position)).name);
			viewHolder.avatar.setImageResource(R.drawable.main_avatar_male);
			viewHolder.statusView.setText(((FriendInfo)friends.get(position)).statusText);
			// online selects the online icon; otherwise the offline icon is shown.
			if (((FriendInfo)friends.get(position)).online)
				viewHolder.onlineIcon.setImageResource(R.drawable.dialog_chat_online);
			else
				viewHolder.onlineIcon.setImageResource(R.drawable.dialog_chat_offline);
		}
		return convertView;
	}
}
