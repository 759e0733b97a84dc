/*
 * Shows a full-screen translucent dialog with two tabs, and the chosen tab decides which request
 * the OK button sends. Each tab button swaps the body text and the highlighted backgrounds and
 * records the choice in currentTab. OK sends a packet with no payload over
 * BaseStudioActivity.session for that tab, then closes the dialog. Cancel and close only dismiss
 * it.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

public class BonusDialog extends Dialog implements View.OnClickListener {
	private Resources resources;
	private TextView text;
	private Button dailyTab, supportTab, okButton, cancelButton, closeButton;
	/**
	 * 0 for the daily tab and 1 for the support tab; it is read only when OK is pressed.
	 */
	private int currentTab;

	public BonusDialog(Context context) {
		super(context,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		setContentView(R.layout.custom_dialog_bonus);
		currentTab = 0;
		this.resources = context.getResources();

		text = (TextView) findViewById(R.id.custom_dialog_bonus_text_content);
		dailyTab = (Button) findViewById(R.id.custom_dialog_bonus_topmenu_dailybonus);
		supportTab = (Button) findViewById(R.id.custom_dialog_bonus_topmenu_support);
		okButton = (Button) findViewById(R.id.custom_dialog_bonus_menubottom_ok);
		cancelButton = (Button) findViewById(R.id.custom_dialog_bonus_menubottom_cancel);
		closeButton = (Button)findViewById(R.id.custom_dialog_bonus_button_close);

		dailyTab.setOnClickListener(this);
		supportTab.setOnClickListener(this);
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);

		// The dialog opens on the daily tab, which matches currentTab = 0 set above.
		text.setText(resources.getString(R.string.textDailyBet));
		dailyTab.setBackgroundResource(R.drawable.dialog_bonus_daily_bonus_ligh);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.custom_dialog_bonus_topmenu_dailybonus:
			currentTab = 0;
			text.setText(resources.getString(R.string.textDailyBet));
			dailyTab.setBackgroundResource(R.drawable.dialog_bonus_daily_bonus_ligh);
			supportTab.setBackgroundResource(R.drawable.dialog_bonus_support_black);
			dailyTab.setSelected(true);
			break;
		case R.id.custom_dialog_bonus_topmenu_support:
			currentTab = 1;
			text.setText(resources.getString(R.string.textSupportGold));
			dailyTab.setBackgroundResource(R.drawable.dialog_bonus_daily_bonus_black);
			supportTab.setBackgroundResource(R.drawable.dialog_bonus_support_ligh);
			supportTab.setSelected(true);
			break;
		case R.id.custom_dialog_bonus_menubottom_ok:
			// Tab 0 sends code 1052; any other value sends the support request, code 1050.
			if (currentTab == 0) {
				Packet packet = new Packet((short) 1052);
				BaseStudioActivity.session.send(packet);
			} else {
				Packet packet = new Packet((short) 1050);
				BaseStudioActivity.session.send(packet);
			}
			// Dismissing right after sending means each OK press sends at most one request from
			// this dialog.
			dismiss();
			break;
		case R.id.custom_dialog_bonus_menubottom_cancel:
			dismiss(); 
			break;
		case R.id.custom_dialog_bonus_button_close:
			dismiss();
			break;
		default:
			break;
		}
	}
}
