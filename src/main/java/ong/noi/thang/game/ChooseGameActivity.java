/*
 * Shows the main menu after login: a cover-flow of six games, a row of minigame buttons, the
 * player's name, gold and berries, and a friend button that blinks for unread chat. onCreate sets
 * everything up in order. It sends packet 555 and animates the four panels in. It fills static
 * text views that other code can update and moves the session from the login handler to a
 * GameListResponseHandler bound to this activity. It then hooks gold and chat listeners onto
 * InviteDialogs. onClick opens dialogs or runs ChatState actions, and both back and logout go
 * through a confirmation dialog. onDestroy removes those static hooks so a finished instance is no
 * longer called back.
 */
package ong.noi.thang.game;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Vector;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.ConfirmDialog;
import richard.gamestudio.team.nguyen.GameMenuItem;
import richard.gamestudio.team.nguyen.RankDialog;
import richard.gamestudio.team.nguyen.SettingsDialog;
import richard.gamestudio.team.nguyen.TopUpDialog;
import richard.gamestudio.team.nguyen.gallery.CoverFlowAdapter;
import richard.gamestudio.team.nguyen.gallery.FancyCoverFlow;

import unnamed.ChatDialog;
import unnamed.FriendEntry;
import unnamed.InviteDialogs;

public class ChooseGameActivity extends BaseStudioActivity {
	/**
	 * Static so code outside this activity can reach it; each onCreate reassigns it, so it points
	 * at the view of the most recently created instance.
	 */
	public static ImageView friendOnlineView;
	/**
	 * Positions in this vector match cover-flow positions, because imageIds are copied from it in
	 * the same order.
	 */
	Vector gameItems;
	private Vector minigameItems;
	private LinearLayout logoLayout;
	private LinearLayout minigameContainer;
	private RelativeLayout minigameLayout, topMenuLayout, bottomLayout;
	private Animation pushBotInAnim, slideInBottomAnim, pushTopInAnim,
			slideInTopAnim;
	/**
	 * These three views are static like friendOnlineView and are rebound by every onCreate; the
	 * gold and berries text is formatted with GameUtils.formatScaled.
	 */
	public static TextView nameView;
	public static TextView goldView;
	public static TextView berriesView;
	Animation blinkAnimation;
	/**
	 * The same object is installed as InviteDialogs.chatReceivedListener and passed to ChatDialog,
	 * so the dialog keeps it even while the static listener is cleared.
	 */
	private Action friendBlinkAction;
	public boolean enabled = true;

	/**
	 * OK goes to LogoutConfirmListener and No to GameDialogDismissListener; both receive the
	 * dialog so they can close it.
	 */
	public void showExitDialog() {
		final Dialog dialog = new Dialog(ChooseGameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.custom_dialog_thoat);
		Button buttonOk = (Button) dialog
				.findViewById(R.id.custom_thoat_btnDongY);
		Button buttonNo = (Button) dialog
				.findViewById(R.id.custom_thoat_btnKhong);
		TextView textTitle = (TextView) dialog
				.findViewById(R.id.custom_thoat_tvThongBao);
		textTitle.setText(getResources().getString(R.string.textExitGame));
		buttonOk.setOnClickListener(new LogoutConfirmListener(this, dialog));
		buttonNo.setOnClickListener(new GameDialogDismissListener(this, dialog));
		dialog.show();
	}

	/**
	 * Each button is a square one seventh of the display height, e.g. 140 px on a 980 px tall
	 * screen, drawn with the item's icon and firing that item through ActionClickListener;
	 * minigameContainer must already be bound.
	 */
	protected void addMiniGameButton(GameMenuItem item) {
		Button button = new Button(this);
		int buttonSize = this.getWindowManager().getDefaultDisplay()
				.getHeight() / 7;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonSize,
				buttonSize);
		params.setMargins(5, 5, 5, 3);
		button.setLayoutParams(params);
		button.setBackgroundResource(item.iconId);
		button.setOnClickListener(new ActionClickListener(this, item));
		minigameContainer.addView(button);

	}

	/**
	 * Back never finishes directly; it asks for confirmation like the logout button.
	 */
	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.choosegame_dangxuat:
			showExitDialog();
			break;

		case R.id.choosegame_friend_imgOnline:
			// Stops the blink and detaches the static chat listener while the chat dialog is open,
			// handing friendBlinkAction to the dialog instead.
			friendOnlineView.clearAnimation();
			InviteDialogs.chatReceivedListener = null;
			ChatDialog chatDialog = new ChatDialog(this, friendBlinkAction);
			chatDialog.show();
			break;

		case R.id.choosegame_nhanqua:
			// If no bonus action has been set, the tap does nothing.
			if (ChatState.bonusAction != null) {
				ChatState.bonusAction.run2();

			}

			break;
		case R.id.choosegame_naptien:
			TopUpDialog topUpDialog = new TopUpDialog(currentActivity);
			topUpDialog.show();
			break;
		case R.id.choosegame_huongdan:
			new ConfirmDialog(this, currentActivity.getResources().getString(
					R.string.huongdan), new NoOpAction(this)).show();
			break;

		case R.id.choosegame_diendan:
			RankDialog rankDialog = new RankDialog(currentActivity);
			rankDialog.show();
			break;

		case R.id.choosegame_setting:
			new SettingsDialog(currentActivity).show();
			break;
		case R.id.choosegame_personalprofile:
			ChatState.profileAction.run2();
			break;
		// Any other clickable view only shows a placeholder toast.
		default:
			showToast("Updating");
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_choose_game);
		// request status
		session.send(new Packet((short) 555));
		// initialize animation
		logoLayout = (LinearLayout) findViewById(R.id.choosegame_linearlayout_logo);
		minigameLayout = (RelativeLayout) findViewById(R.id.choosegame_relati_minigame);
		topMenuLayout = (RelativeLayout) findViewById(R.id.choosegame_topmenu);
		bottomLayout = (RelativeLayout) findViewById(R.id.choosegame_bottom);

		pushBotInAnim = AnimationUtils.loadAnimation(this, R.anim.push_bot_in);
		slideInBottomAnim = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_bottom);
		slideInTopAnim = AnimationUtils
				.loadAnimation(this, R.anim.slide_in_top);
		pushTopInAnim = AnimationUtils.loadAnimation(this, R.anim.push_top_in);

		// Animations attached with setAnimation start when the views are first drawn, so the four
		// panels slide in as the screen appears.
		logoLayout.setAnimation(slideInBottomAnim);
		minigameLayout.setAnimation(slideInTopAnim);
		topMenuLayout.setAnimation(pushBotInAnim);
		bottomLayout.setAnimation(pushTopInAnim);

		// initialize coverFlow
		nameView = ((TextView) findViewById(R.id.choosegame_tvName));
		goldView = ((TextView) findViewById(R.id.choosegame_tvGold));
		berriesView = ((TextView) findViewById(R.id.choosegame_tvBerries));
		nameView.setText(userData.fullname);

		goldView.setText(GameUtils.formatScaled(userData.gold));
		berriesView.setText(GameUtils.formatScaled(userData.berries));
		// The login handler leaves: it would read the 524 a profile asks for (and 550, which is ours).
		session.listener1 = null;
		// Bound to this activity; onDestroy clears it only while it still belongs to this
		// instance.
		session.listener2 = new GameListResponseHandler(this);

		gameItems = new Vector();

		// Entries one to three get actions bound to this activity, while the last three open their
		// room actions without it.
		GameMenuItem gameItem1 = new GameMenuItem();
		gameItem1.iconId = R.drawable.ic_game_bau_cua;
		gameItem1.callback = new PlayBauCuaAction(this);
		gameItems.addElement(gameItem1);

		GameMenuItem gameItem2 = new GameMenuItem();
		gameItem2.iconId = R.drawable.ic_game_xephinhchiendau;
		gameItem2.callback = new PlayXepHinhAction(this);
		gameItems.addElement(gameItem2);

		GameMenuItem gameItem3 = new GameMenuItem();
		gameItem3.iconId = R.drawable.ic_game_xocdia;
		gameItem3.callback = new PlayXocDiaAction(this);
		gameItems.addElement(gameItem3);

		GameMenuItem gameItem4 = new GameMenuItem();
		gameItem4.iconId = R.drawable.ic_game_tienlen;
		gameItem4.callback = new OpenTienLenRoomAction();
		gameItems.addElement(gameItem4);

		GameMenuItem gameItem5 = new GameMenuItem();
		gameItem5.iconId = R.drawable.ic_game_bacay;
		gameItem5.callback = new OpenBaCayGaRoomAction();
		gameItems.addElement(gameItem5);

		GameMenuItem gameItem6 = new GameMenuItem();
		gameItem6.iconId = R.drawable.ic_game_duangua;
		gameItem6.callback = new OpenDuanguaRoomAction();
		gameItems.addElement(gameItem6);

		// The adapter needs plain drawable ids, so the icons are copied out in cover-flow order.
		int count = gameItems.size();
		int[] imageIds = new int[count];
		for (int i = 0; i < count; i++) {
			imageIds[i] = ((GameMenuItem) gameItems.elementAt(i)).iconId;
		}

		FancyCoverFlow coverFlow = (FancyCoverFlow) findViewById(R.id.gallery);
		coverFlow.setAdapter(new CoverFlowAdapter(this, imageIds));
		// Starts with the second entry, the second game, selected rather than the first.
		coverFlow.setSelection(1, true);
		coverFlow.setOnItemClickListener(new GameItemClickListener(this));
		// initialize minigame
		minigameItems = new Vector();
		GameMenuItem minigame = new GameMenuItem();
		minigame.iconId = R.drawable.choosegame_minigame_test1;
		minigame.callback = new MiniGameOneAction(this);
		minigameItems.addElement(minigame);

		minigameContainer = (LinearLayout) findViewById(R.id.choosegame_linearMinigame);
		int miniGameCount = minigameItems.size();
		for (int i = 0; i < miniGameCount; i++) {

			addMiniGameButton((GameMenuItem) minigameItems.elementAt(i));
		}

		// initialize friend button
		friendOnlineView = (ImageView) findViewById(R.id.choosegame_friend_imgOnline);

		blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
		// Only the first friend entry decides the blink; an empty friend list leaves the button
		// still.
		if (0 < userData.friends.size()) {
			FriendEntry firstFriend = userData.friends
					.elementAt(0);
			if (!firstFriend.selected) {
				friendOnlineView.setAnimation(blinkAnimation);
			}
		}

		// These static hooks let other screens refresh gold and start the blink here; onDestroy
		// sets both back to null.
		InviteDialogs.goldListener = new RefreshGoldAction(this);
		friendBlinkAction = new PlayAnimationAction(this);
		InviteDialogs.chatReceivedListener = friendBlinkAction;

		// Actions are initialised before ensureLoggedIn and before any pending invite action is
		// run.
		ChatState.initActions();
		ensureLoggedIn();

		// A pending invite action runs once and is then cleared, so a later onCreate does not run
		// it again.
		if (ChatState.inviteAction != null) {
			ChatState.inviteAction.run2();
			ChatState.inviteAction = null;
		}

	}

	/**
	 * The static listeners are always cleared, but listener2 only if it is still the handler this
	 * instance installed, so a newer activity that replaced it keeps its own.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		InviteDialogs.chatReceivedListener = null;
		InviteDialogs.goldListener = null;
		if (session != null && session.listener2 instanceof GameListResponseHandler
				&& ((GameListResponseHandler) session.listener2).activity == this)
			session.listener2 = null;
	}

}
