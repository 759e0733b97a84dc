/*
 * Full-screen chat window that lists the player's friends, shows the message history with the
 * selected friend and sends new messages. onCreate inflates the layout and binds the views. It
 * then wires the listener classes to the buttons and the list, and finally installs handlers into
 * the static InviteDialogs slots so that server messages about presence, sessions, chat and friend
 * changes reach this dialog. State is shared through static fields (context, lstvFriend,
 * animBlink, findDialog, pendingFriendId) and through BaseStudioActivity.userData: its itemList
 * backs the list rows and its friends vector holds each friend's message history. The current
 * partner lives in chatName, chatUserId and chatSessionId, filled from the constructor's
 * UserProfile or from a list click.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.OnlineFriendAdapter;

public class ChatDialog extends Dialog {
    ScrollView scrollView;
    LinearLayout tlMsgContent;
    Button btnSend, btnViewDetail;
    EditText eInputMsg;
    public String chatName = "";
    public int chatUserId = -1;
    /**
     * -1 in chatUserId and chatSessionId means no partner is chosen. ViewDetailClickListener uses
     * chatSessionId > -1 to decide whether a session ID is known.
     */
    public short chatSessionId = -1;
    /**
     * Static so the static methods and the helper classes can reach it. Every constructor
     * overwrites it, so the most recently constructed dialog's context is the one used.
     */
    static Context context;

    UserProfile player;
    RelativeLayout layoutInforFriend;
    /**
     * chatting turns true once a partner is chosen, and SendMessageListener refuses to send until
     * then. isOnline picks packet 592 or 594. canSend is cleared after each send and set again
     * when a session or user status reply arrives.
     */
    boolean chatting = false;
    boolean isOnline = false;
    boolean canSend = true;

    /**
     * Null unless the Action constructor was used.
     */
    Action closeCallback = null;

    /**
     * Static so refreshFriendList and the presence listeners can reach it. It is only assigned in
     * onCreate, so refreshFriendList must not run before the dialog is created.
     */
    static ListView lstvFriend;

    TextView tvName;
    TextView tvStatus;
    ImageView imgAvatar;
    Button buttonAdd;

    /**
     * Loaded in onCreate and applied by FriendListUpdater to rows of friends whose chat has not
     * been opened.
     */
    public static Animation animBlink = null;

    static Dialog findDialog;
    /**
     * ID of the most recent friend request, read by FriendAcceptListener when the answer arrives.
     * A new search before that answer replaces it.
     */
    static int pendingFriendId = -1;

    /**
     * Builds a fresh adapter over itemList on every call, then queues FriendListUpdater on the
     * list's thread so the reconciliation runs after this call returns.
     */
    public static void refreshFriendList() {
        if (BaseStudioActivity.userData.itemList != null) {
            OnlineFriendAdapter adapter = new OnlineFriendAdapter(ChatDialog.context, BaseStudioActivity.userData.itemList);
            lstvFriend.setAdapter(adapter);
        } else {
            Log.e("Danh sach ban bè:", "Null");
        }

        // Posted even when itemList is null, so the updater still runs.
        lstvFriend.post(new FriendListUpdater());
    }

    /**
     * Takes the raw text from the find dialog. Non-numeric text such as "abc" makes parseInt
     * throw, and the catch hides the progress and shows a failure toast. A numeric ID already in
     * itemList gets a toast instead of a request.
     */
    public static void searchFriend(String idText) {
        Log.e("PlayerInfo", "Dialog_chat: " + idText);
        if (findDialog != null) {
            findDialog.dismiss();
        }

        InviteDialogs.showProgress();
        try {
            int friendId = Integer.parseInt(idText);
            boolean isFriend = false;
            // Scans the whole list; only whether any row matches matters.
            for (int i = 0; i < BaseStudioActivity.userData.itemList.size(); i++) {
                if (BaseStudioActivity.userData.itemList.get(i).userId == friendId) {
                    isFriend = true;
                }
            }

            if (!isFriend) {
                pendingFriendId = friendId;
                // Sends a friend request for friendId. The accept or decline answer is handled by
                // FriendAcceptListener, which reads pendingFriendId.
                Packet pkt = new Packet((short) 547);
                pkt.writeInt(friendId);
                BaseStudioActivity.session.send(pkt);
            } else {
                InviteDialogs.hideProgress();
                BaseStudioActivity.showToastOnUi("Người này đã có trong danh sách bạn bè!!");
            }
        } catch (Exception e) {
            InviteDialogs.hideProgress();
            BaseStudioActivity.showToastOnUi("Tìm bạn bè thất bại!");
            Log.e("Chat", "Tim ban be that bai!" + e.getMessage());
        }

    }

    public ChatDialog(Context context) {
        // The full-screen no-title theme is shared by all three constructors; only the extra
        // argument differs.
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        ChatDialog.context = context;
    }

    /**
     * With a UserProfile, onCreate opens the chat with that player straight away instead of
     * waiting for a list click.
     */
    public ChatDialog(Context context, UserProfile player) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        ChatDialog.context = context;
        this.player = player;
    }

    /**
     * This callback is put back into InviteDialogs.chatReceivedListener when the dialog is closed with its
     * close button.
     */
    public ChatDialog(Context context, Action callback) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        ChatDialog.context = context;
        this.closeCallback = callback;

    }

    /**
     * Clears all rows, then posts one ChatHistoryBuilder for each friend entry that has messages.
     * The builder itself skips entries that are not the current partner, so only the partner's
     * history is drawn, though each posted builder also queues a scroll.
     */
    public void rebuildChat() {
        tlMsgContent.removeAllViews();
        int i = 0;
        while (i < BaseStudioActivity.userData.friends.size()) {
            // XU LY MO CHAT--------------
            if (BaseStudioActivity.userData.friends.elementAt(i).messages.size() > 0) {
                BaseStudioActivity.currentActivity.runOnUiThread(new ChatHistoryBuilder(this, i));
            }
            i++;
        }

    }

    /**
     * Builds a new dialog on every call and stores it in the static findDialog. Because it is not
     * cancelable, only the exit button or searchFriend closes it.
     */
    public void showFindDialog() {
        findDialog = new Dialog(context);
        findDialog.setCancelable(false);// khong cho bam out bao
        findDialog.setContentView(R.layout.custom_dialog_find_friend);
        findDialog.setTitle(context.getResources().getString(R.string.dialog_chat_searchTitle));
        TextView note = (TextView) findDialog
                .findViewById(R.id.dialog_find_note);
        note.setText(context.getResources().getString(R.string.dialog_chat_searchbyID));
        final EditText idInput = (EditText) findDialog
                .findViewById(R.id.dialog_find_edtsearch);
        idInput
                .setOnEditorActionListener(new SearchOnEnterListener(this,
                        idInput));

        Button btnFind = (Button) findDialog
                .findViewById(R.id.dialog_findfriedn_button_search);
        btnFind.setOnClickListener(new SearchClickListener(this, idInput));
        // Button exit
        Button btnExit = (Button) findDialog
                .findViewById(R.id.dialog_findfriedn_button_thoat);
        btnExit.setOnClickListener(new CloseFindDialogListener(this));

        findDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which comes further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
        getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation_left;

        LayoutInflater layoutinflater = LayoutInflater.from(context);
        RelativeLayout customDialog = (RelativeLayout) layoutinflater.inflate(R.layout.custom_dialog_chat, null);
        setContentView(customDialog);
        // Keeps the keyboard closed when the chat opens; SendMessageListener also hides it on each
        // send.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The back key does not close the chat; only the close or detail buttons do.
        setCancelable(false);
        /* init animation*/
        animBlink = AnimationUtils.loadAnimation(context, R.anim.blink);
        /* define views*/
        scrollView = (ScrollView) findViewById(R.id.dialog_chat_scrollView1);
        buttonAdd = (Button) findViewById(R.id.dialog_chat_addFriend);
        lstvFriend = (ListView) findViewById(R.id.dialog_chat_lvFriends);

        tlMsgContent = (LinearLayout) findViewById(R.id.dialog_chat_layout_content);

        tvName = (TextView) findViewById(R.id.custom_dialog_chat_chating_tvname);
        tvStatus = (TextView) findViewById(R.id.custom_dialog_chat_chating_tvStatus);
        imgAvatar = (ImageView) findViewById(R.id.custom_dialog_chat_chating_imgavatar);
        layoutInforFriend = (RelativeLayout) findViewById(R.id.custom_dialog_chat_chating_relativeLayoutInfo);
        eInputMsg = (EditText) findViewById(R.id.dialog_chat_eInputChat);

        btnSend = ((Button) findViewById(R.id.dialog_chat_btnSend));

        btnViewDetail = (Button) findViewById(R.id.dialog_chat_xemchitiet);

        // SHOW INFOR OF FRIEND------------------
        if (player != null) {
            // A partner given at construction makes the chat ready to send at once, without a list
            // click.
            canSend = true;
            chatting = true;
            layoutInforFriend.setVisibility(View.VISIBLE);
            chatName = player.fullname;
            chatUserId = player.userId;
            chatSessionId = player.sessionId;
            tvName.setText(chatName);
            tvStatus.setText(player.status);
            // Runs only after all views are bound, since the builders append to tlMsgContent and
            // scroll scrollView.
            rebuildChat();
        }
        btnViewDetail.setOnClickListener(new ViewDetailClickListener(this));

        buttonAdd.setOnClickListener(new OpenFindDialogListener(this));

        lstvFriend.setOnItemClickListener(new FriendSelectListener(this));
        // CLICK TO SEND ITEM--------------------------------------
        btnSend.setOnClickListener(new SendMessageListener(this));
        // CLICK BUTTON CLOSE DIALOG-----------------------------------
        Button btnClose = (Button)findViewById(R.id.dialog_chat_buttonClose);
        btnClose
                .setOnClickListener(new CloseChatListener(this));
        // Needs lstvFriend, which was assigned above.
        refreshFriendList();
        // Puts this dialog's handlers into the static InviteDialogs slots, replacing what was
        // there. CloseChatListener hands chatReceivedListener back to closeCallback.
        InviteDialogs.onlineListener = new FriendOnlineListener(this);
        InviteDialogs.sessionStatusListener = new SessionStatusListener(this);
        InviteDialogs.userOnlineListener = new UserOnlineListener(this);
        InviteDialogs.chatReceivedListener = new IncomingChatUpdater(this);

        InviteDialogs.friendRemovedListener = new RefreshFriendsOnRemove(this);
        InviteDialogs.friendAddedListener = new RefreshFriendsOnAccept(this);
        InviteDialogs.friendAcceptListener = new FriendAcceptListener(this);

    }
}
