/*
 * Shows a full-screen dialog that ranks players of one game in two tabs. show() builds the dialog,
 * installs a TopScoreListener in the session's listener3 slot and sends command 542 with the game
 * id. TopScoreListener fills expertList and gamerList from the reply and shows the expert list.
 * Tab clicks swap which list is shown, and every swap goes through updateList.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

public class TopScoreDialog
{
	Dialog dialog;
	/**
	 * One listener serves the close image and both tab buttons, which it tells apart by view id.
	 */
	View.OnClickListener clickListener = new TopScoreTabClickListener(this);
	ListView listView;
	Button topGamerButton;
	Button topExpertButton;
	Context context;
	short gameId;
	/**
	 * Filled by TopScoreListener from the 543 reply; the expert list is shown first.
	 */
	ArrayList<RankPlayer> expertList = new ArrayList<RankPlayer>();
	ArrayList<RankPlayer> gamerList = new ArrayList<RankPlayer>();
	RankAdapter adapter;
	
	public TopScoreDialog(Context context, short gameId)
	{
		this.context = context;
		this.gameId = gameId;
	}

	private final void registerListener()
	{
		BaseStudioActivity.session.listener3 = new TopScoreListener(this);
	}
	
	public void show()
	{
		this.dialog = new Dialog(this.context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		// Android requires this before setContentView.
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.dialog.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
		this.dialog.setContentView(R.layout.custom_topcaothu);
		
		listView = (ListView) dialog.findViewById(R.id.topcaothu_listView);
		topGamerButton = (Button) dialog.findViewById(R.id.topcaothu_buttonTopGamethu);
		topExpertButton = (Button) dialog.findViewById(R.id.topcaothu_buttonTopcaothu);
		// Appends the game name to each button's label from the layout.
		topGamerButton.setText(topGamerButton.getText() + " " + ChatState.gameName(gameId));
		topExpertButton.setText(topExpertButton.getText() + " " + ChatState.gameName(gameId));
		dialog.findViewById(R.id.topcaothu_imgClose).setOnClickListener(clickListener);
		topGamerButton.setOnClickListener(clickListener);
		topExpertButton.setOnClickListener(clickListener);
		
		// Registered before the request is sent, so the reply has a listener when it arrives.
		registerListener();
		// request the top players of this game
		Packet p = new Packet((short) 542);
		p.writeShort(gameId);
		BaseStudioActivity.session.send(p);
		dialog.show();
	}
	
	void updateList(ArrayList<RankPlayer> list)
	{
		BaseStudioActivity.currentActivity.runOnUiThread(new UpdateAdapterTask(this, list));
	}
	
	public void dismiss()
	{
		this.dialog.dismiss();
	}
}
