/*
 * Shows and edits the player's profile across three tabs held by a ViewFlipper. onCreate points
 * the session's listener2 at ProfileResponseHandler, fills the form from the shared userData, and
 * loads four slide animations that every tab switch reuses. Tapping update shows a progress dialog
 * with a background timeout, checks the numeric fields, and sends command 604 with the form
 * values. Touches also feed a gesture detector built on TabFlingListener, and cancel or back
 * returns to the game list.
 */
package ong.noi.thang.game;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.DatePickerDialog;
import richard.gamestudio.team.nguyen.RecordAdapter;

public class PersonalProfileActivity extends BaseStudioActivity {
	TextView goldText;
	EditText fullNameInput;
	TextView birthdayText;
	EditText cmndInput;
	EditText phoneInput;
	EditText emailInput;
	EditText statusInput;
	EditText addressInput;
	RadioButton maleRadio;
	RadioButton femaleRadio;
	EditText nationalityInput;
	TextView registerTimeText;
	TextView userIdText;
	TextView berrisText;
	TextView levelText;
	private GestureDetector gestureDetector;
	ViewFlipper viewFlipper;
	/**
	 * Holds the buttons for tabs 0, 1 and 2 in flipper order, so getDisplayedChild() indexes the
	 * button to highlight.
	 */
	ArrayList tabButtons;
	/**
	 * Null whenever no progress dialog is showing.
	 */
	ProgressDialog progressDialog;
	RecordAdapter adapter;

	Animation slideInLeft;
	Animation slideOutRight;
	Animation slideInRight;
	Animation slideOutLeft;
	/**
	 * Any dialog already showing is dismissed first, so only one progress dialog is referenced at
	 * a time. The timeout then runs on a new background thread.
	 */
	private final void showUpdateProgress() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = ProgressDialog.show(this, "", "Đang cập nhật thông tin!", false);
		new Thread(new ProfileProgressTimeout(this)).start();
	}

	/**
	 * Can be called when nothing is showing; clearing the field makes repeated calls harmless.
	 */
	final void dismissProgress() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}
	
	/**
	 * These hold the form values read on the latest update tap. The text and gender values are set
	 * before the numbers are parsed, so a failed parse still leaves them updated even though
	 * nothing is sent.
	 */
	String fullName;
	String status;
	byte gender;
	long birthday;
	String email;
	long phone;
	long cmnd;
	String address;
	String nationality;
	
	/**
	 * Replaces whatever listener2 the shared session had, so profile replies reach
	 * ProfileResponseHandler.
	 */
	private final void bindResponseHandler() {
		session.listener2 = new ProfileResponseHandler(this);
	}
	
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.personalprofile_button_update:
			// The dialog goes up before the form is read, so the parse failure below must dismiss
			// it.
			showUpdateProgress();
			Packet message = new Packet((short) 604);

			fullName = fullNameInput.getText().toString();
			status = statusInput.getText().toString();
			// Gender is 1 only when the male radio is checked; anything else sends 0.
			if (maleRadio.isChecked()) {
				gender = 1;
			} else {
				gender = 0;
			}
			birthday = GameUtils.parseDate(birthdayText.getText().toString());
			email = emailInput.getText().toString();
			// Phone and CMND must contain only digits: empty or other text is refused unsent.
			try {
				// Leading zeros are lost: phone text "0901234" is sent as 901234.
				phone = Long.parseLong(phoneInput.getText().toString());
				cmnd = Long.parseLong(cmndInput.getText().toString());
			} catch (NumberFormatException e) {
				dismissProgress();
				showToast("Số điện thoại và số CMND chỉ gồm chữ số!");
				// Leaves the switch without sending the packet.
				break;
			}
			address = addressInput.getText().toString();
			nationality = nationalityInput.getText().toString();

			// The write order is the packet layout: name, status, gender byte, birthday, email,
			// phone, CMND, address, nationality.
			message.writeString(fullName);
			message.writeString(status);
			message.writeByte(gender);
			message.writeLong(birthday);
			message.writeString(email);
			message.writeLong(phone);
			message.writeLong(cmnd);
			message.writeString(address);
			message.writeString(nationality);
			session.send(message);
			break;
		case R.id.personalprofile_button_cancel:
			startActivityAndFinish(ChooseGameActivity.class);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			break;
		// The current tab's button is unhighlighted before the switch, and the new one is
		// highlighted after it.
		case R.id.personal_title_info: {
			((Button) tabButtons.get(viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_nomal);
			// The direction compares the current child with the target: going from tab 2 to tab 0,
			// 2 > 0 picks the left slide; from tab 0 itself the right slide is used.
			if (viewFlipper.getDisplayedChild() > 0) {
				viewFlipper.setInAnimation(slideInLeft);
				viewFlipper.setOutAnimation(slideOutRight);
			} else {
				viewFlipper.setInAnimation(slideInRight);
				viewFlipper.setOutAnimation(slideOutLeft);
			}
			viewFlipper.setDisplayedChild(0);
			((Button) tabButtons.get(viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_focus);
		}
			break;
		case R.id.personalprofile_birthday: {
			// The dialog starts on the current date from a US-locale calendar, and the chosen date
			// goes to BirthDatePickListener.
			Calendar cal = Calendar.getInstance(Locale.US);
			DatePickerDialog dialog = new DatePickerDialog(this, cal, new BirthDatePickListener(this));
			dialog.show();
		}
			break;
		case R.id.personal_title_thanhtich: {
			((Button) tabButtons.get(viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_nomal);
			// Same rule with target 1: from tab 2 the page slides in from the left, from tab 0 it
			// slides in from the right.
			if (viewFlipper.getDisplayedChild() > 1) {
				viewFlipper.setInAnimation(slideInLeft);
				viewFlipper.setOutAnimation(slideOutRight);
			} else {
				viewFlipper.setInAnimation(slideInRight);
				viewFlipper.setOutAnimation(slideOutLeft);
			}
			viewFlipper.setDisplayedChild(1);
			((Button) tabButtons.get(viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_focus);
			// The adapter is rebuilt from ChatState.ownRecords each time this tab opens, and that
			// list is filled by command 524 in LoginResponseHandler.
			adapter = new RecordAdapter(currentActivity, ChatState.ownRecords);
			achievementList.setAdapter(adapter);
		}
			break;
		case R.id.personal_title_phanhoi:
			((Button) tabButtons.get(viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_nomal);
			// Same rule with target 2: only a current index above 2 picks the left slide.
			if (viewFlipper.getDisplayedChild() > 2) {
				viewFlipper.setInAnimation(slideInLeft);
				viewFlipper.setOutAnimation(slideOutRight);
			} else {
				viewFlipper.setInAnimation(slideInRight);
				viewFlipper.setOutAnimation(slideOutLeft);
			}
			viewFlipper.setDisplayedChild(2);
			((Button) tabButtons.get(viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_focus);
			break;
		default:
			// Any other clicked view just shows the updating notice.
			showToast("Đang cập nhật");
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Back leaves the same way as cancel, without sending any edits.
		startActivityAndFinish(ChooseGameActivity.class);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	}

	ListView achievementList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bindResponseHandler();

		setContentView(R.layout.layout_personalprofile);

		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		gestureDetector = new GestureDetector(this, new TabFlingListener(this));

		// Reset so that showUpdateProgress and dismissProgress see no dialog at start.
		progressDialog = null;

		viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
		tabButtons = new ArrayList();
		tabButtons.add((Button) findViewById(R.id.personal_title_info));
		tabButtons.add((Button) findViewById(R.id.personal_title_thanhtich));
		tabButtons.add((Button) findViewById(R.id.personal_title_phanhoi));

		goldText = (TextView) findViewById(R.id.personalprofile_gold);
		berrisText = (TextView) findViewById(R.id.personalprofile_berris);
		levelText = (TextView) findViewById(R.id.personalprofile_level);
		fullNameInput = (EditText) findViewById(R.id.personalprofile_fullname);
		birthdayText = (TextView) findViewById(R.id.personalprofile_birthday);

		cmndInput = (EditText) findViewById(R.id.personalprofile_CMND);
		emailInput = (EditText) findViewById(R.id.personalprofile_email);
		phoneInput = (EditText) findViewById(R.id.personalprofile_phone);
		statusInput = (EditText) findViewById(R.id.personalprofile_status);
		addressInput = (EditText) findViewById(R.id.personalprofile_address);
		maleRadio = (RadioButton) findViewById(R.id.personalprofile_Nam);
		femaleRadio = (RadioButton) findViewById(R.id.personalprofile_Nu);
		nationalityInput = (EditText) findViewById(R.id.personalprofile_nationality);
		registerTimeText = (TextView) findViewById(R.id.personalprofile_registertime);
		userIdText = (TextView) findViewById(R.id.personalprofile_userID);

		// Gold and berries are shown through GameUtils.formatScaled; level and userId are shown as
		// plain numbers.
		goldText.setText(GameUtils.formatScaled(userData.gold));
		berrisText.setText(GameUtils.formatScaled(userData.berries));
		levelText.setText(Short.toString(userData.level));
		fullNameInput.setText(userData.fullname);
		birthdayText.setText(GameUtils.formatDate(userData.birthday));
		// Identity and phone numbers are shown with Long.toString, so a stored 0 appears as "0" in
		// the input.
		cmndInput.setText(Long.toString(userData.identityNumber));
		emailInput.setText(userData.email);
		phoneInput.setText(Long.toString(userData.phoneNumber));
		statusInput.setText(userData.status);
		addressInput.setText(userData.address);
		nationalityInput.setText(userData.nationality);
		registerTimeText.setText(GameUtils.formatDate(userData.registerTime));
		userIdText.setText(Integer.toString(userData.userId));
		// Gender 0 checks the female radio; any other value checks male.
		if (userData.gender == 0) {
			femaleRadio.setChecked(true);
		} else {
			maleRadio.setChecked(true);
		}

		slideInLeft = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
		slideOutRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
		slideInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
		slideOutLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
		achievementList = (ListView) findViewById(R.id.listViewThanhtich);

	}

	@Override
	public boolean onTouchEvent(MotionEvent touchevent) {
		// The detector sees each touch but its result is ignored; the return value comes from the
		// superclass.
		gestureDetector.onTouchEvent(touchevent);
		// Be sure to call the superclass implementation
		return super.onTouchEvent(touchevent);
	}
}
