/*
 * Login screen offering username and password, guest and Facebook login, each of which opens a
 * fresh socket first. connectServer shuts down any previous session and installs handlers for
 * replies, disconnects, kicks, send failures and errors, each given this activity and the new
 * socket. Credentials go out as packet 93 and guest device details as packet 96. A progress dialog
 * covers the wait while LoginProgressTimeout runs on its own thread. onCreate resets session and
 * userData, applies the system-stream mute, restores remembered credentials and collects
 * email-shaped device account names into emailAccounts.
 */
package ong.noi.thang.game;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.brickred.socialauth.android.SocialAuthAdapter;
import org.brickred.socialauth.android.SocialAuthAdapter.Provider;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.SocialAuthDialogListener;
import richard.gamestudio.engine.SocketClient;

import unnamed.UserProfile;

public class LoginActivity extends BaseStudioActivity {
	Animation slideInLeftAnim, slideInRightAnim;
	ImageView logoView;
	RelativeLayout infoLayout;
	ProgressDialog progressDialog;
	private EditText usernameInput;
	private EditText passwordInput;
	private boolean rememberLogin;

	/**
	 * Static and replaced with a new list on every onCreate.
	 */
	public static ArrayList emailAccounts = new ArrayList();

	/**
	 * Dismisses any dialog already showing so repeated login taps don't stack them.
	 */
	private final void showLoginProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressDialog = ProgressDialog.show(this, "", "Đang đăng nhập!",
				false);
		new Thread(new LoginProgressTimeout(this)).start();
	}

	/**
	 * Nulling the field makes a second call do nothing.
	 */
	final void hideLoginProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}

	/**
	 * Listeners are cleared before disconnecting, so the old socket's handlers are detached by the
	 * time it closes.
	 */
	public void connectServer() {

		if (session != null) {
			session.clearListeners();
			session.disconnect();
		}
		session = new SocketClient();
		session.host = "game-server.example";
		session.pingLimit = 99;
		session.start();

		// Each handler receives this socket object, while session may later be replaced by another
		// connectServer call.
		SocketClient socket = session;
		socket.listener1 = new LoginResponseHandler(this, socket);
		socket.onDisconnect = new LoginDisconnectAction(this, socket);
		socket.onKicked = new ServerDisconnectAction(this, socket);
		socket.onSendFail = new ReconnectLoginAction(this, socket);
		socket.onFail = new CloseStaleConnectionAction(this, socket);
		socket.listener4 = new ErrorResponseHandler(this, socket);}

	/**
	 * Without a network nothing happens; otherwise the socket is opened before authorisation, and
	 * SocialLoginCallback gets the adapter for use on success.
	 */
	public void loginWithFacebook() {
		if (isNetworkAvailable()) {
			connectServer();
			SocialAuthDialogListener listener = new SocialAuthDialogListener();
			SocialAuthAdapter adapter = new SocialAuthAdapter(listener);
			listener.successCallback = new SocialLoginCallback(this, adapter);
			adapter.authorize(this, Provider.FACEBOOK);

		}

	}

	/**
	 * Credentials are remembered only when the box is ticked and both fields are non-empty;
	 * otherwise the flag is cleared and both values are set to null, which onCreate reads as
	 * nothing saved. Exceptions are ignored.
	 */
	public void saveLoginInfo() {
		try {
			CheckBox checkRemember = (CheckBox) findViewById(R.id.login_checkbox_remember);
			if (checkRemember.isChecked()
					&& !usernameInput.getText().toString().equals("")
					&& !passwordInput.getText().toString().equals("")) {
				PreferenceStore.putBoolean(this, "loginRemember", true);
				PreferenceStore.putString(this, "username", usernameInput
						.getText().toString());
				PreferenceStore.putString(this, "password", passwordInput
						.getText().toString());
			} else {
				PreferenceStore.putBoolean(this, "loginRemember", false);
				PreferenceStore.putString(this, "username", null);
				PreferenceStore.putString(this, "password", null);
			}
		} catch (Exception e) {
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.login_button_login:
			// The connection is opened before the fields are checked, so even an empty submission
			// creates a new socket.
			connectServer();
			String user = usernameInput.getText().toString();
			String password = passwordInput.getText().toString();
			if (!user.equals("") && !password.equals("")) {
				Packet packet = new Packet((short) 93);
				packet.writeString(usernameInput.getText().toString());
				packet.writeString(passwordInput.getText().toString());
				session.send(packet);
				showLoginProgress();

			} else
				showToast("Vui lòng nhập đầy đủ tên tài khoản và mật khẩu");
			break;

		case R.id.login_button_register_accuont:
			// Registration is blocked once the device flag has been stored.
			if (!PreferenceStore.getBoolean(LoginActivity.this,
					"devivefullaccount")) {
				startActivityAndFinish(RegisterAccountActivity.class);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			} else
				showToastOnUi("Thiết bị này đã tạo tối đa account cho phép!");
			break;

		case R.id.login_button_choithu:
			// Guest login identifies the device by product, model, the fixed platform string and
			// getDeviceId2().
			connectServer();
			Packet guestLogin = new Packet((short) 96);
			guestLogin.writeString(Build.PRODUCT);
			guestLogin.writeString(Build.MODEL);
			guestLogin.writeString("Android");
			guestLogin.writeString(getDeviceId2());
			session.send(guestLogin);
			showLoginProgress();
			break;

		case R.id.login_button_facebook:
			loginWithFacebook();
			break;

		default:
			showToast("Đang cập nhật");
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Counts every creation of this screen.
		SocketClient.instanceCount++;
		setContentView(R.layout.layout_login);
		// Each login screen starts with no session, so the next connectServer has nothing to
		// close, and with an empty profile.
		session = null;
		userData = new UserProfile();
		try {
			AudioManager audioManager=(AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
			// Mutes the system stream according to the stored "isMusic" flag; any failure is
			// ignored.
			boolean mute = PreferenceStore.getBoolean(this, "isMusic");
			audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, mute);
		} catch (Exception e) {}
		
		slideInLeftAnim = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_left);
		slideInRightAnim = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_right);

		logoView = (ImageView) findViewById(R.id.Login_imageLogo);
		logoView.setAnimation(slideInLeftAnim);

		infoLayout = (RelativeLayout) findViewById(R.id.Login_RelativeLayout_info);
		infoLayout.setAnimation(slideInRightAnim);

		usernameInput = (EditText) findViewById(R.id.login_edittext_username);
		passwordInput = (EditText) findViewById(R.id.login_edittext_password);
		rememberLogin = PreferenceStore.getBoolean(this, "loginRemember");
		// Saved username and password both being present turn the remember flag on even if it had
		// been stored false.
		if ((PreferenceStore.getString(this, "username") != null)
				&& (PreferenceStore.getString(this, "password") != null)) {

			PreferenceStore.putBoolean(this, "loginRemember", true);
			rememberLogin = true;
			((CheckBox) findViewById(R.id.login_checkbox_remember))
					.setChecked(true);
		}
		if (rememberLogin) {
			((CheckBox) findViewById(R.id.login_checkbox_remember))
					.setChecked(true);

			usernameInput.setText(PreferenceStore.getString(this, "username"));
			passwordInput.setText(PreferenceStore.getString(this, "password"));
		}
		progressDialog = null;
		// A missing network only triggers a warning; the screen still loads.
		if (!isNetworkAvailable()) {
			Toast.makeText(this, "Không tìm thấy kết nối đến internet",
					Toast.LENGTH_LONG).show();
		}
		
		emailAccounts = new ArrayList();
		final Pattern emailPattern = Patterns.EMAIL_ADDRESS;

		Account[] accounts = AccountManager.get(this).getAccounts();
		// Only account names matching the email pattern are kept.
		for (Account account : accounts) {
			if (emailPattern.matcher(account.name).matches()) {
				if (account != null && account.name != null) {
					emailAccounts.add(account.name);

				}
			}
		}

	}
}
