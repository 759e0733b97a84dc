/*
 * Runs account registration over its own server connection. onCreate opens a fresh socket client,
 * sends commands 51 and 200 with empty bodies, and watches the username field for focus changes.
 * The create button checks the form locally before sending command 204, and canSubmit blocks
 * repeat sends. Replies go to RegisterResponseHandler and disconnects go to
 * RegisterDisconnectAction.
 */
package ong.noi.thang.game;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.SocketClient;

public class RegisterAccountActivity extends BaseStudioActivity {
	TextView questionText;
	EditText usernameInput;
	EditText passwordInput;
	EditText confirmPasswordInput;
	EditText answerInput;
	Button createAccountButton;
	TextView alertText;
	/**
	 * This is set to false after a register packet is sent, so later taps send nothing until the
	 * server refuses the account.
	 */
	boolean canSubmit = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_registeraccount);
		questionText = (TextView) findViewById(R.id.register_account_textview_question);
		usernameInput = (EditText) findViewById(R.id.register_account_edittext_username);
		passwordInput = (EditText) findViewById(R.id.register_account_edittext_password);
		confirmPasswordInput = (EditText) findViewById(R.id.register_account_edittext_confirm_password);
		answerInput = (EditText) findViewById(R.id.register_account_edittext_give_answer_authentication);
		createAccountButton = (Button) findViewById(R.id.register_button_create_account);
		alertText = (TextView) findViewById(R.id.register_account_textview_control_alert_running);

		// The connection must exist before the two packets below, since send goes through the new
		// session.
		connectToServer();
		Packet msg = new Packet((short) 51);
		session.send(msg);

		msg = new Packet((short) 200);
		session.send(msg);

		usernameInput.setOnFocusChangeListener(new UsernameFocusListener(this));
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.register_button_create_account:
			if (canSubmit) {
				// Checks run in order and stop at the first failure: empty username or password,
				// then a mismatched confirmation, then an empty answer.
				if (usernameInput.getText().toString().equals("") || passwordInput.getText().toString().equals("")) {
					showToast("Tên tài khoản và mật khẩu không được để trống!");
				} else {
					if (!passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
						showToast("Xác nhận mật khẩu không trùng khớp");
					} else if (answerInput.getText().toString().equals("")) {
						showToast("Vui lòng nhập câu trả lời!");
					} else {
						Packet msg = new Packet((short) 204);
						// The field order is answer, then username, then password.
						msg.writeString(answerInput.getText().toString());
						msg.writeString(usernameInput.getText().toString());
						msg.writeString(passwordInput.getText().toString());
						session.send(msg);
						canSubmit = false;
					}
				}
			}
			break;
		default:
			break;
		}
	}

	public void connectToServer() {
		// Any previous shared session loses its listeners and is disconnected before a new one
		// replaces it.
		if (session != null) {
			session.clearListeners();
			session.disconnect();
		}

		session = new SocketClient();
		session.host = "gameserver.example";
		session.pingLimit = 99;
		session.start();

		// Both handlers are attached after start(), and each receives this activity.
		session.listener2 = new RegisterResponseHandler(this);
		session.onDisconnect = new RegisterDisconnectAction(this);
	}

	@Override
	public void onBackPressed() {
		// Back returns to the login screen instead of registering.
		startActivityAndFinish(LoginActivity.class);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
