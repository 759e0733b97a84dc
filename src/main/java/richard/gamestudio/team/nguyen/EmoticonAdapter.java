/*
 * Feeds the chat dialog's emoticon grid, one cell per entry of ChatState.emoticonIds. Each cell
 * shows the bitmap that ChatState.contentLoader loads for that id.
 */
package richard.gamestudio.team.nguyen;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.R;

public class EmoticonAdapter
extends BaseAdapter
{
	final Dialog_chatTable owner;
	
	public EmoticonAdapter(Dialog_chatTable owner, Context context)
	{
		this.owner = owner;
		// Stores the context on the owning chat dialog, not on this adapter. getView reads it back
		// and casts it to Activity, so it must be one.
		owner.context = context;
	}
	
	public int getCount()
	{
		return ChatState.emoticonIds.length;
	}
	
	public Object getItem(int position)
	{
		return ChatState.emoticonIds[position];
	}
	
	public long getItemId(int position)
	{
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled cell keeps its layout, and only its image is replaced below.
		if (convertView ==  null){
			convertView = ((Activity) this.owner.context)
							.getLayoutInflater()
							.inflate(R.layout.custom_emoticon_item, parent, false);
		}
		((ImageView) convertView
				.findViewById(R.id.image))
				.setImageBitmap(ChatState.contentLoader.load(ChatState.emoticonIds[position]));
		return convertView;
	}
}
