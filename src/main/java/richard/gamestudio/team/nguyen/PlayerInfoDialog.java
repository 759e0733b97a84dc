/*
 * Shows a full-screen player profile with name, id, gold, berries and game records, and buttons
 * for chat, adding or removing a friend, kick and close. The constructors only create the Dialog
 * and record how the player is identified. show() inflates the layout, then either binds the
 * UserProfile already held or sends a request by session id (553) or user id (551). It then
 * attaches the button listeners and registers callback objects in InviteDialogs' static listener
 * fields. bindPlayer fills the views and decides which buttons stay, comparing against the
 * logged-in user in BaseStudioActivity.userData. show() has to run first, since bindPlayer writes
 * to the views it looks up.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.R;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;

import unnamed.FriendInfo;
import unnamed.InviteDialogs;
import unnamed.UserProfile;

/**
 * Wrapper class for custom dialog for player profile.
 */
public class PlayerInfoDialog {
    Context context;
    ListView recordList;
    RecordAdapter recordAdapter;
    /**
     * Loads the viewed player's records into recordList; show() creates it, and bindPlayer creates
     * it again for other players.
     */
    AchievementList achievementList;

    /**
     * The wrapped Android dialog. Listeners such as ChatButtonListener reach it through this
     * package-private field.
     */
    Dialog dialog = null;
    /**
     * Stays -1 for the short-id constructor, which relies on targetSessionId instead.
     */
    int playerId = -1;
    /**
     * Null for the user-id and session-id constructors, in which case show() requests the profile
     * instead of binding it.
     */
    UserProfile playerData;

    /**
     * Set to true by bindPlayer when the viewed userId appears in
     * BaseStudioActivity.userData.itemList.
     */
    boolean isFriend = false;
    /**
     * Picks the request show() sends when no playerData is held: by targetSessionId when true, by
     * playerId otherwise.
     */
    boolean bySessionId = false;
    boolean showButtons = true;

    /**
     * The view references below are looked up by show() from custom_dialog_player_info and are
     * null until it runs.
     */
    Button chatButton;
    Button kickButton;
    Button closeButton;
    Button addFriendButton;
    Button deleteFriendButton;
    LinearLayout buttonLayout;
    RelativeLayout friendLayout;

    TextView userIdView;
    TextView nameView;
    TextView goldView;
    TextView berriesView;

    /**
     * A non-null kickCallback keeps the kick button; null removes it in show().
     */
    public Action kickCallback = null;
    public Action friendTarget = null;

    /**
     * @param context Context in which PlayerInfoDialog is to be displayed, typically the enclosing Activity.
     * @param userId User ID of the player to be displayed.
     */
    public PlayerInfoDialog(Context context, int userId) {
        // Full-screen translucent theme without a title. The explicit FEATURE_NO_TITLE request
        // comes before setContentView in show(), as Android requires.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.context = context;
        // playerData stays null and bySessionId stays false, so show() requests the profile by
        // user id. targetSessionId keeps its initial -1111 and is never sent.
        this.playerId = userId;
    }

    public PlayerInfoDialog(Context context, UserProfile data) {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.context = context;
        this.playerData = data;
        // Both ids are taken from the profile, but bySessionId stays false; show() binds the data
        // directly because playerData is set.
        this.playerId = data.userId;
        this.targetSessionId = data.sessionId;
    }

    /**
     * Only this constructor sets kickCallback, so only it keeps the kick button.
     */
    public PlayerInfoDialog(Context context, UserProfile data, Action kickCallback) {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.context = context;
        this.playerData = data;
        this.bySessionId = true;
        this.targetSessionId = data.sessionId;
        this.playerId = data.userId;
        this.kickCallback = kickCallback;
    }

    /**
     * Sets no playerData, so show() sends request 553 and the views stay unfilled until bindPlayer
     * is called.
     */
    public PlayerInfoDialog(Context context, short sessionId) {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.context = context;
        this.targetSessionId = sessionId;
        bySessionId = true;
    }

    /**
     * Looks up every view bindPlayer writes to, so it must run before bindPlayer. Calling it again
     * inflates the content again and registers new callbacks.
     */
    public void show() {
        dialog.setContentView(R.layout.custom_dialog_player_info);

        recordList = (ListView) dialog.findViewById(R.id.listViewThanhtich);
        // Built with the current playerId, which is -1 for the session-id constructor; bindPlayer
        // builds a new one when the viewed player is someone else.
        achievementList = new AchievementList(recordList, playerId);
        goldView = (TextView) dialog.findViewById(R.id.dialog_player_info_gold);
        berriesView = (TextView) dialog.findViewById(R.id.dialog_player_info_berries);
        nameView = (TextView) dialog.findViewById(R.id.dialog_player_info_name);
        userIdView = (TextView) dialog.findViewById(R.id.dialog_player_userID);
        closeButton = (Button) dialog.findViewById(R.id.dialog_playerinfo_btnClose);
        deleteFriendButton = (Button) dialog.findViewById(R.id.dialog_player_info_deleteFriend);
        addFriendButton = (Button) dialog.findViewById(R.id.dialog_player_info_addFriend);
        chatButton = (Button) dialog.findViewById(R.id.dialog_player_info_Chat);
        kickButton = (Button) dialog.findViewById(R.id.dialog_player_info_Kick_Khoi_Ban_Choi);
        friendLayout = (RelativeLayout) dialog.findViewById(R.id.dialog_player_info_relatiAddDelete);
        buttonLayout = (LinearLayout) dialog.findViewById(R.id.dialog_player_info_layoutButton);

        // A held profile is shown at once; otherwise the views keep their layout defaults until
        // bindPlayer is called.
        if (playerData != null) bindPlayer(playerData);
        else {
            Packet request = null;
            if (bySessionId) {
                // Request 553 carries the session id written as a short; request 551 below carries
                // the user id written as an int.
                request = new Packet((short) 553);
                request.writeShort(targetSessionId);
                BaseStudioActivity.session.send(request);
            } else {
                request = new Packet((short) 551);
                request.writeInt(playerId);
                BaseStudioActivity.session.send(request);
            }
        }

        chatButton.setOnClickListener(new ChatButtonListener(this));
        addFriendButton.setOnClickListener(new AddFriendButtonListener(this));
        deleteFriendButton.setOnClickListener(new DeleteFriendButtonListener(this));
        kickButton.setOnClickListener(new KickPlayerClickListener(this));
        // Without kickCallback the kick button is taken out of the layout.
        if (kickCallback == null) buttonLayout.removeView(kickButton);

        closeButton.setOnClickListener(new CloseClickListener(this));
        
        // Each assignment replaces the static listener InviteDialogs held before, so only the most
        // recently shown PlayerInfoDialog receives these callbacks.
        InviteDialogs.friendRemovedListener = new FriendRemovedCallback(this);
        InviteDialogs.friendAcceptListener = new InviteResponseListener(this);
        InviteDialogs.friendAddedListener = new FriendAddedCallback(this);
        InviteDialogs.sessionInfoListener = new SessionInfoListener(this);
        InviteDialogs.friendRemovedListener = new FriendRemovedRebindCallback(this);
        InviteDialogs.userInfoListener = new UserInfoCallback(this);

        dialog.show();
    }

    /**
     * Set new player data handled by this dialog instance.
     * 
     * @param data
     */
    public void bindPlayer(UserProfile data) {
        // Displays data and picks the buttons. The whole row is hidden for your own profile,
        // add-friend is removed when data.userId is already a friend, and delete-friend is removed
        // otherwise. data is only displayed; playerData and playerId are left unchanged.
        Log.e("Info", "listFriend.size(): " + BaseStudioActivity.userData.itemList.size());
        // INVISIBLE rather than GONE keeps the row's space in the layout.
        if (BaseStudioActivity.userData.userId == data.userId) buttonLayout.setVisibility(View.INVISIBLE);
        else buttonLayout.setVisibility(View.VISIBLE);
        // Scans the whole friend list and casts each item to FriendInfo, so itemList must hold
        // only FriendInfo entries.
        for (int i = 0; i < BaseStudioActivity.userData.itemList.size(); i++) {
            if (((FriendInfo) BaseStudioActivity.userData.itemList.get(i)).userId == data.userId) {
                friendLayout.removeView(addFriendButton);
                isFriend = true;
            }
        }

        // The buttons are removed, not hidden, and nothing here adds them back, so a later
        // bindPlayer on the same layout cannot restore them.
        if (isFriend == false) {
            friendLayout.removeView(deleteFriendButton);
        }

        // Compares playerId, not data.userId. Your own records come from ChatState.ownRecords;
        // other players' come from AchievementList.
        if (playerId == BaseStudioActivity.userData.userId) {
            recordAdapter = new RecordAdapter(BaseStudioActivity.currentActivity, ChatState.ownRecords);
            recordList.setAdapter(recordAdapter);
        } else {
            achievementList = new AchievementList(recordList, playerId);
            achievementList.show();
        }

        goldView.setText(GameUtils.formatCount(data.gold));
        nameView.setText(data.fullname);
        berriesView.setText(GameUtils.formatCount(data.berries));
        userIdView.setText(Integer.toString(data.userId));
    }

    /**
     * delete friend
     */
    public void deleteFriend() {
        // Sends request 574 with playerData.userId if that id is in the friend list. Otherwise it
        // hides the progress indicator and shows a toast. It reads playerData, so it needs a
        // constructor that set it; on success the progress indicator shown first is not hidden
        // here.
        InviteDialogs.showProgress();
        Packet request = null;
        boolean found = false;
        int friendId = -1;
        for (int i = 0; i < BaseStudioActivity.userData.itemList.size(); i++) {
            if (((FriendInfo) BaseStudioActivity.userData.itemList.get(i)).userId == playerData.userId) {
                Log.e("DeleteFriend", "Player Bạn bè: userid " + ((FriendInfo) BaseStudioActivity.userData.itemList.get(i)).userId);
                friendId = playerData.userId;
                found = true;
            }
        }
        if (found) {
            request = new Packet((short) 574);
            request.writeInt(friendId);
            BaseStudioActivity.session.send(request);
        } else {
            InviteDialogs.hideProgress();
            BaseStudioActivity.showToastOnUi("Người này không có trong danh sách bạn bè!!");
        }
    }

    /**
     * Session id of the player to be viewed.
     */
    short targetSessionId = -1111;
}
