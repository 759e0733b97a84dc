/*
 * Builds a full-screen translucent dialog holding a player ListView. The dialog, context, list,
 * adapter and inviter name sit in static fields that the invite listener shares. The constructor
 * resets playerList, records the host name, installs the packet listener and requests the player
 * list with code 910. showDialog then wires the close button and shows the dialog.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

public class Dialog_InvitePlayer extends BaseStudioActivity{
	static Dialog dialog;
	static Context context;
	static ListView playerListView;
	static ArrayList playerList = null;
	static PlayerListAdapter playerAdapter = null;
	static String inviterName;
	
	public Dialog_InvitePlayer(Context context,String hostName)
	{
		Dialog_InvitePlayer.context = context;
		dialog = new Dialog(context,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.getWindow().setBackgroundDrawableResource(
				R.color.transparentDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		playerList = new ArrayList();
		inviterName = hostName;
		
		dialog.setContentView(R.layout.custom_dialog_moinguoichoi);
		playerListView =  (ListView)dialog.findViewById(R.id.moi_nguoi_choi_listviewPlayer);
	    registerListener();
		// The list is asked for once the invite listener is installed to read the reply.
		session.send(new Packet((short) 910));
	}
	/**
	 * Replaces session.listener3 outright, so the previous listener stops getting packets.
	 */
	public final static void registerListener()
	{
		session.listener3 = new InvitePacketListener();
	}
	public void showDialog()
	{
		// The close listener is attached again on each showDialog call and is given this instance.
		dialog.findViewById(R.id.moi_nguoi_choi_imgClose2).setOnClickListener(new InvitePlayerCloseListener(this));
		dialog.show();
	}
}
