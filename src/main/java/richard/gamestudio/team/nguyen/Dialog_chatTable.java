/*
 * Builds the in-table chat dialog with a message tab and an emoticon tab, and sends typed messages
 * to the server. The constructor creates the dialog and its tabs. showDialog posts SetupChatTask
 * to the UI thread, hooks the editor action and the send and close buttons to helper listeners,
 * then shows the dialog. sendMessage echoes the line locally, sends it as packet 926 and closes
 * the dialog.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

public class Dialog_chatTable extends BaseStudioActivity {
	/**
	 * Because this field is static, each new instance replaces the dialog that any earlier
	 * instance or other class refers to.
	 */
	static Dialog dialog;
	Context context;
	final String emoticonTitle;
	EditText inputField;
	LinearLayout contentLayout;


	View.OnClickListener clickListener = new ChatClickListener(this);

	public Dialog_chatTable(Context context) {
		dialog = new Dialog(context,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

		this.context = context;

		dialog.getWindow().setBackgroundDrawableResource(
				R.color.transparentDialog);
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog_chat_table);

		inputField = (EditText) dialog.findViewById(R.id.chat_game_eInputChat);
		contentLayout = (LinearLayout)dialog.findViewById(R.id.chat_game_contentLayout);

		emoticonTitle = this.currentActivity.getResources().getString(
				R.string.emoticon);
		TabHost tabHost = (TabHost) dialog
				.findViewById(R.id.TabHostchatTable);
		tabHost.setup();

		TabHost.TabSpec chatTab = tabHost.newTabSpec("tab_chat");
		chatTab.setIndicator(createTabIndicator("Gửi tin nhắn"));
		chatTab.setContent(R.id.chattable_content);

		tabHost.addTab(chatTab);

		TabHost.TabSpec emoticonTab = tabHost.newTabSpec("tab_emotion");
		emoticonTab.setIndicator(createTabIndicator("Biểu tượng"));
		emoticonTab.setContent(R.id.chattable_emotion);

		tabHost.addTab(emoticonTab);
	}
	/**
	 * Hides the keyboard first, then appends the message in a light-yellow TextView, prefixed with
	 * the user's full name. It clears the input, sends the raw text without the name prefix, and
	 * dismisses the dialog. The local echo is added before any server reply.
	 */
	final void sendMessage(String message) {
		InputMethodManager inputManager = (InputMethodManager) context
				.getApplicationContext().getSystemService(
						Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(inputField.getWindowToken(), 0);

		TextView text = new TextView(context);
		text.setTextColor(Color.parseColor("#FFFA8C"));
		text.setText(userData.fullname + ": " + message);
		contentLayout.addView(text);
		inputField.setText("");

		Packet p = new Packet((short) 926);
		p.writeString(message);
		session.send(p);
		
		dialog.dismiss();
	}

	/**
	 * Each tab label is a white, centered TextView with the tab selector background and 13 pixels
	 * of padding on the left and right.
	 */
	private TextView createTabIndicator(String tabName) {
		TextView indicator = new TextView(context);
		indicator.setText(tabName);
		indicator.setTextColor(Color.WHITE);
		indicator.setGravity(Gravity.CENTER);
		indicator.setBackgroundDrawable(context.getResources().getDrawable(
				R.xml.tab_selector));
		indicator.setPadding(13, 0, 13, 0);
		return indicator;
	}

	public void showDialog() {
		currentActivity.runOnUiThread(new SetupChatTask(this));

		inputField.setOnEditorActionListener(new ChatEditorActionListener(this));
		
		dialog.findViewById(R.id.chat_game_btnChat).setOnClickListener(
				clickListener);
		dialog.findViewById(R.id.chat_game_btnClose).setOnClickListener(
				clickListener);

		dialog.show();
	}
}
