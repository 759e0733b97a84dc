/*
 * Builds and shows the friend, room-invite, progress and update dialogs, and keeps shared static
 * state for them. Each show method inflates a layout into a new Dialog on
 * BaseStudioActivity.currentActivity, fills its views and attaches one click listener per button.
 * Those listeners send packets or join a room, and some close the dialog. The progress dialog is a
 * single static slot: showProgress replaces it and hideProgress clears it. The listener fields are
 * hooks that other code assigns and that tasks such as FriendListRefreshTask call when they are
 * non-null.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;

public class InviteDialogs {
	public static ProgressDialog progressDialog = null;
	/**
	 * Loaded once, when the class is first initialized, using whatever currentActivity holds at
	 * that moment.
	 */
	public static Animation blinkAnimation = AnimationUtils.loadAnimation(BaseStudioActivity.currentActivity, R.anim.blink);
	
	/**
	 * Stays -1 until set. IncomingChatUpdater compares it with FriendInfo.userId to pick the rows
	 * that blink.
	 */
	public static int lastChatSenderId = -1;
	/**
	 * Every hook starts null, so callers check for null before use, as FriendListRefreshTask does.
	 */
	public static MessageListener onlineListener = null;
	public static Action goldListener     = null;
	public static Action chatReceivedListener = null;
	public static Action friendListener   = null;
	public static MessageListener userInfoListener= null;
	public static Action friendAddedListener = null;
	public static Action chatListener     = null;
	public static Action friendRemovedListener = null;
	public static Action joinListener     = null;
	public static MessageListener sessionInfoListener = null;
	public static MessageListener friendAcceptListener = null;
	public static MessageListener sessionStatusListener = null;
	public static MessageListener userOnlineListener = null;
	public static MessageListener profileListener= null;
	  
	
	/**
	 * sessionId becomes the first argument of both button listeners, and those listeners write it
	 * first into packet 571.
	 */
	public static void showInviteDialog(final Short sessionId, final int userId, String name, final Short avatarId,
			String message) {
		// Tạo dialog
		final Dialog dialog = new Dialog(BaseStudioActivity.currentActivity);
		dialog.setContentView(R.layout.custom_dialog_invite_friend);
		dialog.setTitle("Lời mời kết bạn!");
		
		// Tìm các phần tử trong view
		ImageView avatar = (ImageView) dialog.findViewById(R.id.custom_dialog_invite_friend_avatar);
		TextView txtName = (TextView) dialog.findViewById(R.id.custom_dialog_invite_friend_Name);
		TextView txtMessage = (TextView) dialog.findViewById(R.id.custom_dialog_invite_friend_message);
		Button btnInvite = (Button) dialog.findViewById(R.id.custom_dialog_invite_friend_ok);
		Button btnCancel = (Button) dialog.findViewById(R.id.custom_dialog_invite_friend_cancel);
		
		// Load dữ liệu lên
		txtName.setText(name);
		txtMessage.setText(message);
		
		// Đăng ký các sự kiện click
		btnInvite.setOnClickListener(new InviteAcceptListener(sessionId, userId, avatarId, name, dialog));
		// Both buttons get the same dialog, so either answer closes it after its reply packet is
		// sent.
		btnCancel.setOnClickListener(new InviteDeclineListener(sessionId, userId, dialog));
		// Hiển thị dialog
		dialog.show();
	}
	/**
	 * Shows a yes/no confirmation for a room invite: yes joins roomId with the given password
	 * through RoomJoinClickListener, and no only closes the dialog.
	 */
	public static void showRoomInviteDialog(final short roomId, final String inviterName, final long minVnd, final String password) {
		final Dialog dialog = new Dialog(BaseStudioActivity.currentActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog_thoat);
		Resources res = BaseStudioActivity.currentActivity.getResources();
		TextView txtThongbao = (TextView) dialog
				.findViewById(R.id.custom_thoat_tvThongBao);
		TextView txtTitle = (TextView) dialog
				.findViewById(R.id.custom_thoat_tvTitle);
		txtTitle.setText(res.getString(R.string.textConfirm));
		Button btnDongY = (Button) dialog.findViewById(R.id.custom_thoat_btnDongY);
		Button btnKhong = (Button) dialog.findViewById(R.id.custom_thoat_btnKhong);
		// Builds three lines; for example, inviterName "An" and minVnd 500 give "<textInviteFrom>:
		// An", "<textbet> : 500$." and "<textDoyouplay>".
		txtThongbao.setText(res.getString(R.string.textInviteFrom)+": " +
				inviterName+"\n"+
				res.getString(R.string.textbet)+" : "+minVnd+"$."+"\n"+
				res.getString(R.string.textDoyouplay));
		btnDongY.setOnClickListener(new RoomJoinClickListener(roomId, password));
		btnKhong.setOnClickListener(new DismissDialogListener(dialog));
		dialog.show();
	}
	/**
	 * At most one progress dialog is kept: any previous one is dismissed before the new one is
	 * stored. Each call also starts a fresh SearchTimeoutTask thread, so repeated calls run
	 * several of them.
	 */
	public static final void showProgress() {
		if(progressDialog != null)
			progressDialog.dismiss();
		progressDialog = ProgressDialog.show(BaseStudioActivity.currentActivity, "", "Đang tìm....!", false);
		new Thread(new SearchTimeoutTask()).start();
	}

	/**
	 * Tolerates repeated calls: after the first call the field is null, so a later call only
	 * reassigns null.
	 */
	public static final void hideProgress() {
		if(progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}
	
	/**
	 * Shows a found user's info with an online or offline icon; the add-friend button sends the
	 * text typed in edtMessage, and the exit button only closes the dialog.
	 */
	public static void showFriendInfoDialog(final Short userId,Short avatarId,String name,String status,boolean online){
		final Dialog dialog = new Dialog(BaseStudioActivity.currentActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		dialog.setContentView(R.layout.custom_dialog_find_friend_info);
		ImageView imgAvatar = (ImageView) dialog.findViewById(R.id.custom_dialog_find_friend_imgAvatar);
		ImageView imgOnline = (ImageView) dialog.findViewById(R.id.custom_dialog_find_friend_imgOnline);
		TextView txtName = (TextView) dialog.findViewById(R.id.custom_dialog_find_friend_tvName);
		TextView txtStatus=(TextView) dialog.findViewById(R.id.custom_dialog_find_friend_tvStatus);
		Button btnKetBan = (Button) dialog.findViewById(R.id.custom_dialog_find_friend_ketban);
		Button btnThoat = (Button) dialog.findViewById(R.id.custom_dialog_find_friend_thoat);
		EditText edtMessage = (EditText) dialog.findViewById(R.id.custom_dialog_find_friend_edtMessage);
		
		if(online)
			imgOnline.setImageResource(R.drawable.dialog_chat_online);
		else
			imgOnline.setImageResource(R.drawable.dialog_chat_offline);
		txtName.setText(name);
		txtStatus.setText(status);
		btnKetBan.setOnClickListener(new AddFriendClickListener(userId, edtMessage,dialog));
		btnThoat.setOnClickListener(new DismissDialogListener(dialog));
		dialog.show();
    }
	/**
	 * Runs UpdateCheckTask on a new background thread and returns at once; each call starts
	 * another thread.
	 */
	public static void checkUpdate() {
		 new Thread(new UpdateCheckTask()).start();
	}

}
