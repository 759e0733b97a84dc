/*
 * Full-screen leaderboard dialog. show installs a RankPacketListener as the session's listener3,
 * requests the first board with packet 536 and wires the tab and close buttons to one shared
 * RankTabClickListener. That listener handles the replies: it refills entries and calls loadTab,
 * which posts a RankAdapterUpdater to rebind listView on the UI thread.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

/**
 * Shows three leaderboards in a single list. entries is shared by all tabs and replaced on each
 * reply.
 */
public class RankDialog {
	Dialog dialog;
	TextView titleView;
	ListView listView;
	TopPlayerAdapter adapter;
	/**
	 * RankPacketListener replaces this with a new list on each reply; RankAdapterUpdater takes its
	 * reference when loadTab is called.
	 */
	ArrayList entries = new ArrayList();
	View.OnClickListener tabClickListener = new RankTabClickListener(this);
	Context context;
	public RankDialog(Context context){
		this.context = context;		
	}
	private final void registerPacketListener(){
		BaseStudioActivity.session.listener3 = new RankPacketListener(this);	
	}

	public void show(){
		dialog = new Dialog(context,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
		dialog.setContentView(R.layout.custom_dialog_list_top);
		// The listener is installed before the request is sent, and each call to show replaces any
		// listener3 set earlier.
		registerPacketListener();
		Packet pk = new Packet((short) 536);
		BaseStudioActivity.session.send(pk);
		listView = (ListView) dialog.findViewById(R.id.list_top_listView1);		
		titleView = (TextView) dialog.findViewById(R.id.list_top_Title);
		
		dialog.findViewById(R.id.list_top_imgClose).setOnClickListener(tabClickListener);
		dialog.findViewById(R.id.list_top_Daigia).setOnClickListener(tabClickListener);
		dialog.findViewById(R.id.list_top_Kinhnghiem).setOnClickListener(tabClickListener);
		dialog.findViewById(R.id.list_top_Berries).setOnClickListener(tabClickListener);
		dialog.show();
}

	
	void loadTab(int tab){
		BaseStudioActivity.currentActivity.runOnUiThread(new RankAdapterUpdater(this,tab));
	}
	public void hide(){
		dialog.dismiss();
	}
	

}
