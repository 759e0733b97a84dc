/*
 * Shows the rooms of the selected game as a row of buttons and pages that room's tables into a
 * pull-to-load XListView. onCreate resets state, installs RoomResponseHandler as
 * session.listener1, sends packet 804 and shows an empty table list. rooms and tableInfos are
 * filled elsewhere; rebuildRoomButtons and refreshTableList turn them into views. Table pages are
 * requested with packet 800, one pageSize at a time, and canRequestTables blocks further requests
 * until it is set back to true. Joining a table sends packet 802, gated by the static canJoin
 * flag.
 */
package ong.noi.thang.game;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.SocketClient;
import richard.gamestudio.team.nguyen.RefreshListener;
import richard.gamestudio.team.nguyen.TableAdapter;
import richard.gamestudio.team.nguyen.TableInfo;
import richard.gamestudio.team.nguyen.TopScoreDialog;
import richard.gamestudio.team.nguyen.TopUpDialog;
import richard.gamestudio.team.nguyen.XListView;

import unnamed.ChatDialog;

public class ChooseRoomActivity extends BaseStudioActivity implements
		RefreshListener {
	// GAME STATES
	public static short gameId;
	ArrayList buttons;
	LinearLayout buttonLayout;
	Animation slideInLeftAnim, blinkAnim;
	private Animation slideInRightAnim;
	XListView tableListView;
	private ProgressDialog progressDialog;
	ArrayList rooms, tableInfos;
	TableAdapter tableAdapter;
	public static Class activityClass = null;
	int selectedRoomId, currentRoomId;
	private LayoutInflater inflater;

	Byte selectedIndex;
	/**
	 * Static, so the gate is shared by every call to the static joinRoom; resetState reopens it.
	 */
	static boolean canJoin;

	/**
	 * Sends at most one join until canJoin is reset. The current listener1 is wrapped in a
	 * RoomMessageListener before the packet goes out, so the new listener is in place for the
	 * reply.
	 */
	static public void joinRoom(SocketClient session, short index,
			String password) {
		if (canJoin) {
			canJoin = false;
			Packet joinRequest = new Packet((short) 802);
			joinRequest.writeShort(index);
			joinRequest.writeString(password);
			session.listener1 = new RoomMessageListener(session.listener1);
			session.send(joinRequest);
		}
	}

	public final int pageSize = 10;
	short stakeLevel;
	/**
	 * loadedCount is the offset of the last requested page, totalCount the server's table count,
	 * and visibleCount is subtracted from loadedCount to place the list.
	 */
	int loadedCount, totalCount, visibleCount;
	boolean ready;

	public Action pendingAction = null;

	/**
	 * The typed field, the given password and the table index go to RoomPasswordDialogListener;
	 * Cancel goes to RoomDialogDismissListener.
	 */
	public void showPasswordDialog(String password, int index) {
		AlertDialog.Builder alert = new AlertDialog.Builder(currentActivity);
		alert.setTitle("Input Password:");
		final EditText input = new EditText(currentActivity
				.getApplicationContext());
		alert.setView(input);
		alert.setPositiveButton("OK", new RoomPasswordDialogListener(this,
				input, password, index));
		alert.setNegativeButton("Hủy", new RoomDialogDismissListener(this));
		alert.create().show();
	}

	private boolean enabled = true;

	// GAME METHODS

	void resetState() {
		ready = true;
		canJoin = true;
		stakeLevel = 0;
		loadedCount = 0;
		totalCount = 0;
		visibleCount = 0;
		buttons = new ArrayList();
		rooms = new ArrayList();
		tableInfos = new ArrayList();
		tableAdapter = new TableAdapter(currentActivity, tableInfos, stakeLevel);
	}

	/**
	 * Clears the current tables, then adds one button per room whose view id is the room's index,
	 * labelled like "Room(12)" for title "Room" and 12 players.
	 */
	void rebuildRoomButtons() {
		tableInfos.clear();
		tableAdapter.notifyDataSetChanged();
		tableAdapter = new TableAdapter(currentActivity, tableInfos, stakeLevel);
		tableListView.setAdapter(tableAdapter);
		for (int i = 0; i < rooms.size(); ++i) {
			Button button = (Button) inflater.inflate(
					R.drawable.style_choose_room_button, null);
			button.setId(i);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			button.setLayoutParams(params);
			button.setText(((RoomInfo) rooms.get(i)).title + "("
					+ ((RoomInfo) rooms.get(i)).playerCount + ")");
			button.setOnClickListener(new RoomClickListener(this));
			buttons.add(button);
			buttonLayout.addView(button);
		}
		// The first room becomes the selection: its button is highlighted and its stake level and
		// id are used for the first table request.
		if (buttons.size() > 0 && buttonLayout.getChildCount() > 0) {
			((Button) buttons.get(0))
					.setBackgroundResource(R.drawable.chooseroom_button_selected);
			stakeLevel = (short) ((RoomInfo) rooms.get(0)).stakeLevel;
			currentRoomId = ((RoomInfo) rooms.get(0)).roomId;
			requestTables();
		}
	}

	boolean canRequestTables = true;

	/**
	 * Sends the offset, page size and room id; e.g. loadedCount 20 asks for tables 20 to 29 of
	 * currentRoomId. It does nothing while canRequestTables is false.
	 */
	final void requestTables() {
		Log.e("", "isGetTable: " + canRequestTables);
		if (canRequestTables) {
			Packet request = new Packet((short) 800);
			request.writeShort((short) loadedCount);
			request.writeShort((short) pageSize);
			request.writeInt(currentRoomId);
			session.send(request);
			canRequestTables = false;
		}

	}

	/**
	 * Goes back to the first page; it is still subject to canRequestTables.
	 */
	final void loadSelectedRoom() {
		loadedCount = 0;
		requestTables();
	}

	/**
	 * Tables with an empty subtitle count as open; returns the index of a random one, or -1 when
	 * none is open.
	 */
	public int randomIndex() {
		Random generator = new Random();
		ArrayList open = new ArrayList();
		for (int i = 0; i < tableInfos.size(); i++) {
			if (((TableInfo) tableInfos.get(i)).subtitle.equals("")) {
				open.add(i);
			}
		}
		return open.isEmpty() ? -1 : (Integer) open.get(generator.nextInt(open.size()));
	}

	public void stopLoading() {
		tableListView.stopRefresh();
		tableListView.stopLoadMore();
	}

	/**
	 * Pull-to-load handler: with 25 tables loadedCount goes 0, 10, 20, then stops because 30 is
	 * not below 25.
	 */
	@Override
	public void onRefresh() {
		if (loadedCount + pageSize < totalCount) {
			loadedCount += pageSize;
			requestTables();
		} else {
			stopLoading();
		}
	}

	public final void registerResponseHandler() {
		// Replaces whatever listener1 held, e.g. a RoomMessageListener left by joinRoom.
		session.listener1 = new RoomResponseHandler(this);

	}

	/**
	 * refresh table
	 */
	void refreshTableList() {// update UI bàn chơi

		tableAdapter.notifyDataSetChanged();
		tableAdapter = new TableAdapter(currentActivity, tableInfos, stakeLevel);
		tableListView.setAdapter(tableAdapter);
		tableListView.setOnItemClickListener(new RoomItemClickListener(this));
		// Keeps the list near the newest page: loadedCount 20 and visibleCount 5 give offset 15
		// and selection 13; an offset of zero or less is used unchanged.
		int offset = (loadedCount - visibleCount);
		int selection = offset > 0 ? offset - 2 : offset;
		tableListView.setSelection(selection);
		ready = true;
		tableListView.showHintFooter();
		stopLoading();
	}

	/**
	 * Back returns to the game menu with a slide transition instead of finishing alone.
	 */
	@Override
	public void onBackPressed() {
		startActivityAndFinish(ChooseGameActivity.class);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.choosegame_button_back:
			startActivityAndFinish(ChooseGameActivity.class);
			rooms.clear();
			buttons.clear();
			break;
		case R.id.choosegame_button_friend:
			ChatDialog chatDialog = new ChatDialog(this);
			chatDialog.show();
			break;

		case R.id.choose_Room_button_naptien:
			TopUpDialog topUpDialog = new TopUpDialog(currentActivity);
			topUpDialog.show();
			break;
		case R.id.choose_room_tvBangxephang:
			TopScoreDialog topScoreDialog = new TopScoreDialog(currentActivity,
					gameId);
			topScoreDialog.show();

			break;

		case R.id.custom_chooseroom_buttonChoingay:

			// Quick play only works with more than five tables listed. It joins a random open
			// table with an empty password; every index randomIndex returns is open, so the loop
			// ends after one pick.
			if (tableInfos.size() > 5) {
				boolean isquickplay = randomIndex() >= 0;
				while (isquickplay) {
					int index = randomIndex();
					if (((TableInfo) tableInfos.get(index)).subtitle.equals("")) {
						joinRoom(session, ((TableInfo) tableInfos.get(index)).id, "");
						isquickplay = false;
					}
				}
			}

			break;

		default:
			showToast("Updating");
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_choose_room);
		slideInLeftAnim = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_left);
		slideInRightAnim = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_right);
		progressDialog = null;
		inflater = (LayoutInflater) currentActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		buttonLayout = ((LinearLayout) findViewById(R.id.layoutButton));
		tableListView = ((XListView) findViewById(R.id.choose_room_listTable));
		tableListView.setPullLoadEnable(true);
		tableListView.setXListViewListener(this);
		tableListView.showLoadingFooter();
		resetState();
		registerResponseHandler();
		// The handler is registered before packet 804 is sent so it is in place for the reply.
		session.send(new Packet((short) 804));
		refreshTableList();
		// refreshTableList swapped in the hint footer, so the loading footer is shown again until
		// data arrives.
		tableListView.showLoadingFooter();
		blinkAnim = AnimationUtils.loadAnimation(this, R.anim.blink);
		((TextView) findViewById(R.id.choose_Room_textviewBangxephang))
				.setText("Top " + ChatState.gameName(gameId));

	}

}
