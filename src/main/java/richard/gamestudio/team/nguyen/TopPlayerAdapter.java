/*
 * Renders top-player rows from custom_dialog_list_top_item, reusing rows through a
 * TopPlayerViewHolder stored in the view's tag. Every row shows the position, name, gold, berries,
 * experience and a gender label from ChatState.genderLabel. One extra value column shows whichever
 * figure mode selects: gold, berries or experience.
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

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.R;

import richard.gamestudio.engine.GameUtils;

public class TopPlayerAdapter extends BaseAdapter {
    Context context;
    /**
     * Every element must be a TopPlayer, or the casts in getView fail. The list is held as passed,
     * not copied.
     */
    private ArrayList players = null;
    private LayoutInflater inflater;
    /**
     * Picks the value column: 0 is gold, 1 is berries and 2 is exp. Any other value leaves that
     * column untouched.
     */
    int mode;

    public TopPlayerAdapter(Context context, ArrayList players, int mode) {
        this.context = context;
        this.players = players;
        this.mode = mode;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return players.size();
    }

    @Override
    public Object getItem(int arg0) {
        return players.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopPlayerViewHolder holder;

        // A null convertView means a new row to inflate; otherwise the holder cached in its tag is
        // reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.custom_dialog_list_top_item, null);
            holder = new TopPlayerViewHolder();

            holder.rankView = (TextView) convertView.findViewById(R.id.custom_top_number);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.custom_top_imgAvatar);
            holder.fullNameView = (TextView) convertView.findViewById(R.id.custom_top_fullname);
            holder.goldView = (TextView) convertView.findViewById(R.id.custom_top_gold);
            holder.berriesView = (TextView) convertView.findViewById(R.id.custom_top_berries);
            holder.expView = (TextView) convertView.findViewById(R.id.custom_top_exp);
            holder.genderView = (TextView) convertView.findViewById(R.id.custom_top_gender);
            holder.valueView = (TextView) convertView.findViewById(R.id.custom_top_tvshow);
            convertView.setTag(holder);
        } else {
            holder = (TopPlayerViewHolder) convertView.getTag();
        }

        // The number is the position plus one, so it follows list order rather than
        // TopPlayer.rank.
        holder.rankView.setText(Integer.toString(position + 1));
        holder.fullNameView.setText(((TopPlayer) players.get(position)).fullName);
        holder.goldView.setText(GameUtils.formatCount(((TopPlayer) players.get(position)).gold));
        holder.berriesView.setText(GameUtils.formatCount(((TopPlayer) players.get(position)).berries));
        // exp is printed as a raw number, while gold and berries go through formatCount.
        holder.expView.setText(Long.toString(((TopPlayer) players.get(position)).exp));

        holder.genderView.setText(ChatState.genderLabel(((TopPlayer) players.get(position)).gender));
        bindValue(holder, (TopPlayer) players.get(position));
        return convertView;
    }

    /**
     * When mode is outside 0 to 2, no case matches and valueView keeps its text: the layout text
     * on a new row, or the previous player's value on a recycled row.
     */
    private void bindValue(TopPlayerViewHolder holder, TopPlayer player) {
        switch (mode) {
            case 0:
                holder.valueView.setText(GameUtils.formatCount(player.gold));
                break;
            case 1:
                holder.valueView.setText(GameUtils.formatCount(player.berries));
                break;
            case 2:
                holder.valueView.setText(Long.toString(player.exp));
                break;
        }
    }
}
