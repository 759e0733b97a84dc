package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ong.noi.thang.game.ChooseGameActivity;
import ong.noi.thang.game.Peer;
import ong.noi.thang.game.R;
import ong.noi.thang.game.ServerCase;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;
import standin.Accounts;

public class FriendsTest extends ServerCase {

    private Accounts.Account account(String name) {
        Accounts.Account a = server.accounts.byName(name);
        return a != null ? a : server.accounts.create(name, "pw", null);
    }

    private static void befriend(Accounts.Account a, Accounts.Account b) {
        a.friends.add(b.userId);
        b.friends.add(a.userId);
    }

    /** Befriends an with the friend, signs in as an and opens the chat on that friend. */
    private ChatDialog chatWith(Accounts.Account friend) throws Exception {
        befriend(account("an"), friend);
        ChatDialog chat = openChat(login("an", "pw"));
        ChatDialog.lstvFriend.performItemClick(null, row(friend), 0);
        return chat;
    }

    /** The lobby's friends button opens the chat dialog. */
    private static ChatDialog openChat(ChooseGameActivity lobby) throws Exception {
        lobby.findViewById(R.id.choosegame_friend_imgOnline).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ChatDialog);
        ChatDialog chat = (ChatDialog) ShadowDialog.getLatestDialog();
        layout(chat);
        return chat;
    }

    /** Lays the dialog out on a phone screen, which the test window does not do, so the list has rows. */
    private static void layout(Dialog dialog) {
        View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 800);
    }

    private static int onlineIcon(int row) {
        ImageView icon = (ImageView) ChatDialog.lstvFriend.getAdapter().getView(row, null, ChatDialog.lstvFriend)
                .findViewById(R.id.custom_friend_imgOnline);
        return Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** The online icon that the list shows on a friend's row, which must be on screen. */
    private static int shownIcon(Accounts.Account a) {
        View row = ChatDialog.lstvFriend.getChildAt(row(a) - ChatDialog.lstvFriend.getFirstVisiblePosition());
        return Shadows.shadowOf(((ImageView) row.findViewById(R.id.custom_friend_imgOnline)).getDrawable()).getCreatedFromResId();
    }

    /** Gives an 30 friends, more than the screen shows. */
    private void longList() {
        for (int i = 0; i < 30; i++) {
            befriend(account("an"), account("f" + i));
        }
    }

    /** The friend on the list's last row. */
    private Accounts.Account lastFriend() {
        return server.accounts.byId(BaseStudioActivity.userData.itemList.get(BaseStudioActivity.userData.itemList.size() - 1).userId);
    }

    /** Scrolls the friend list to a row, after the window has laid out what is pending. */
    private static void scrollTo(int row) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ChatDialog.lstvFriend.setSelection(row);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row of a player in the friend list. */
    private static int row(Accounts.Account a) {
        for (int i = 0; i < BaseStudioActivity.userData.itemList.size(); i++) {
            if (BaseStudioActivity.userData.itemList.get(i).userId == a.userId) {
                return i;
            }
        }
        return -1;
    }

    private static void send(ChatDialog chat, String text) {
        chat.eInputMsg.setText(text);
        chat.btnSend.performClick();
    }

    /** The texts of the history the dialog shows, one line per message. */
    private static String history(ChatDialog chat) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < chat.tlMsgContent.getChildCount(); i++) {
            ViewGroup line = (ViewGroup) chat.tlMsgContent.getChildAt(i);
            for (int j = 0; j < line.getChildCount(); j++) {
                b.append(((TextView) line.getChildAt(j)).getText());
            }
            b.append('\n');
        }
        return b.toString();
    }

    /** Searches a player id in the chat's find box. */
    private static void search(ChatDialog chat, String id) {
        chat.buttonAdd.performClick();
        ((EditText) ChatDialog.findDialog.findViewById(R.id.dialog_find_edtsearch)).setText(id);
        ChatDialog.findDialog.findViewById(R.id.dialog_findfriedn_button_search).performClick();
    }

    /** Finds the player by id and asks to be friends with the found dialog's button. */
    private static void askFriend(ChatDialog chat, Accounts.Account a) throws Exception {
        search(chat, Integer.toString(a.userId));
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_find_friend_ketban) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_find_friend_ketban).performClick();
    }

    /** Opens the profile of the chat partner with the dialog's "view detail" button. */
    private static Dialog viewDetail(ChatDialog chat) throws Exception {
        chat.btnViewDetail.performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_player_info_name) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_player_info_name)).length() > 0);
        return ShadowDialog.getLatestDialog();
    }

    // J39: the friend list shows each friend with the online state, and a friend signing in turns online.
    @Test
    public void friendListShowsOnlineState() throws Exception {
        Accounts.Account me = account("an");
        new Peer("binh");
        Accounts.Account binh = account("binh");
        Accounts.Account chi = account("chi");
        befriend(me, binh);
        befriend(me, chi);
        openChat(login("an", "pw"));
        assertEquals(2, ChatDialog.lstvFriend.getAdapter().getCount());
        assertEquals("binh", BaseStudioActivity.userData.itemList.get(row(binh)).name);
        assertEquals(R.drawable.dialog_chat_online, onlineIcon(row(binh)));
        assertEquals(R.drawable.dialog_chat_offline, onlineIcon(row(chi)));

        new Peer("chi");
        await(() -> BaseStudioActivity.userData.itemList.get(row(chi)).online);
        assertEquals(R.drawable.dialog_chat_online, onlineIcon(row(chi)));
    }

    // J39/J40 on a long list: the partner going on- and offline reaches their own row, wherever the list is scrolled.
    @Test
    public void onlineStateOnScrolledList() throws Exception {
        longList();
        ChatDialog chat = openChat(login("an", "pw"));
        Accounts.Account last = lastFriend();
        ChatDialog.lstvFriend.performItemClick(null, row(last), 0);
        scrollTo(row(last));
        Peer peer = new Peer(last.name);
        await(() -> BaseStudioActivity.userData.itemList.get(row(last)).online);
        assertEquals(R.drawable.dialog_chat_online, shownIcon(last));
        send(chat, "chào");
        await(() -> chat.canSend && chat.isOnline);
        scrollTo(0);
        peer.send(new Packet((short) 599));
        await(() -> server.clients.size() == 1);
        send(chat, "còn đó không?");
        await(() -> chat.canSend && !chat.isOnline);
    }

    // J40: a message to an online friend reaches them at once; sending waits for the status reply.
    @Test
    public void messageToOnlineFriend() throws Exception {
        Peer binh = new Peer("binh");
        ChatDialog chat = chatWith(account("binh"));
        send(chat, "chào bạn");
        assertFalse(chat.canSend);
        Packet got = binh.expect(596);
        got.readShort();
        assertEquals(BaseStudioActivity.userData.userId, got.readInt());
        assertEquals("an", got.readString());
        assertEquals("chào bạn", got.readString());
        await(() -> chat.canSend);
        await(() -> history(chat).equals("chào bạn\n"));
        assertEquals("", chat.eInputMsg.getText().toString());
    }

    // J40 offline: a message to an offline friend is kept and handed over at their next login.
    @Test
    public void messageToOfflineFriendWaitsForLogin() throws Exception {
        Accounts.Account chi = account("chi");
        ChatDialog chat = chatWith(chi);
        send(chat, "gặp sau nhé");
        await(() -> chat.canSend);
        assertEquals(1, chi.offline.size());
        assertEquals("gặp sau nhé\n", history(chat));

        Peer peer = new Peer("chi");
        Packet waiting = peer.expect(45);
        assertEquals(1, waiting.readShort());
        assertEquals(BaseStudioActivity.userData.userId, waiting.readInt());
        assertEquals("gặp sau nhé", waiting.readString());
    }

    // J40 refusals: nothing goes out without text or without a chosen friend.
    @Test
    public void sendingNeedsTextAndFriend() throws Exception {
        Accounts.Account chi = account("chi");
        befriend(account("an"), chi);
        ChatDialog chat = openChat(login("an", "pw"));
        send(chat, "ai đó");
        await(() -> "Hãy chọn một người bạn để trò chuyện!!!".equals(ShadowToast.getTextOfLatestToast()));
        ChatDialog.lstvFriend.performItemClick(null, row(chi), 0);
        send(chat, "");
        assertTrue(chat.canSend);
        assertEquals(0, chi.offline.size());
        assertEquals(0, BaseStudioActivity.userData.friends.size());
    }

    // J41: a message from the friend being chatted with shows in the history under their name.
    @Test
    public void receivedMessageShowsInHistory() throws Exception {
        Peer binh = new Peer("binh");
        ChatDialog chat = chatWith(account("binh"));
        Packet p = new Packet((short) 594);
        p.writeInt(BaseStudioActivity.userData.userId);
        p.writeString("khỏe không?");
        binh.send(p);
        await(() -> history(chat).equals("binh: khỏe không?\n"));
    }

    // J41 unread: a message from another friend is kept under them (their row blinks) and shows once picked.
    @Test
    public void messageFromOtherFriendWaitsUntilPicked() throws Exception {
        Peer binh = new Peer("binh");
        Accounts.Account chi = account("chi");
        befriend(account("an"), account("binh"));
        befriend(account("an"), chi);
        ChatDialog chat = openChat(login("an", "pw"));
        ChatDialog.lstvFriend.performItemClick(null, row(chi), 0);
        Packet p = new Packet((short) 594);
        p.writeInt(BaseStudioActivity.userData.userId);
        p.writeString("có đó không?");
        binh.send(p);
        await(() -> BaseStudioActivity.userData.friends.size() == 1);
        assertFalse(BaseStudioActivity.userData.friends.get(0).selected);
        assertEquals("", history(chat));
        ChatDialog.lstvFriend.performItemClick(null, row(account("binh")), 0);
        assertEquals("binh: có đó không?\n", history(chat));
    }

    // J41 on a long list: a message from a friend far down the list blinks their row, scrolled into view.
    @Test
    public void messageBlinksRowOnScrolledList() throws Exception {
        longList();
        openChat(login("an", "pw"));
        Accounts.Account last = lastFriend();
        Peer peer = new Peer(last.name);
        scrollTo(row(last));
        Packet p = new Packet((short) 594);
        p.writeInt(BaseStudioActivity.userData.userId);
        p.writeString("có đó không?");
        peer.send(p);
        await(() -> ChatDialog.animBlink.hasStarted());
    }

    // J42: a player found by id can be asked to be friends; the request reaches them.
    @Test
    public void findPlayerAndAskToBeFriends() throws Exception {
        Peer binh = new Peer("binh");
        ChatDialog chat = openChat(login("an", "pw"));
        search(chat, Integer.toString(account("binh").userId));
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_find_friend_tvName) != null);
        Dialog found = ShadowDialog.getLatestDialog();
        assertEquals("binh", ((TextView) found.findViewById(R.id.custom_dialog_find_friend_tvName)).getText().toString());
        ((EditText) found.findViewById(R.id.custom_dialog_find_friend_edtMessage)).setText("làm bạn nhé");
        found.findViewById(R.id.custom_dialog_find_friend_ketban).performClick();
        await(() -> "Đã gửi lời mời kết bạn!".equals(ShadowToast.getTextOfLatestToast()));
        Packet request = binh.expect(570);
        request.readShort();
        assertEquals(BaseStudioActivity.userData.userId, request.readInt());
        assertEquals("an", request.readString());
        request.readShort();
        assertEquals("làm bạn nhé", request.readString());
    }

    // J42 errors: an unknown id says the player does not exist; an offline player gets no request.
    @Test
    public void searchErrors() throws Exception {
        Accounts.Account chi = account("chi");
        ChatDialog chat = openChat(login("an", "pw"));
        search(chat, "99999");
        await(() -> "Người chơi không tồn tại!!".equals(ShadowToast.getTextOfLatestToast()));
        askFriend(chat, chi);
        await(() -> "Người chơi offline, Gửi lời mời thất bại!".equals(ShadowToast.getTextOfLatestToast()));
    }

    // J43: a friend request opens a dialog; accepting makes both friends and tells the asker.
    @Test
    public void acceptFriendRequest() throws Exception {
        Peer binh = new Peer("binh");
        login("an", "pw");
        Packet ask = new Packet((short) 568);
        ask.writeShort((short) BaseStudioActivity.userData.userId);
        ask.writeString("kết bạn nhé");
        binh.send(ask);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_invite_friend_ok) != null);
        Dialog invite = ShadowDialog.getLatestDialog();
        assertEquals("kết bạn nhé", ((TextView) invite.findViewById(R.id.custom_dialog_invite_friend_message)).getText().toString());
        invite.findViewById(R.id.custom_dialog_invite_friend_ok).performClick();
        Packet answer = binh.expect(573);
        answer.readShort();
        assertEquals("an", answer.readString());
        assertTrue(answer.readBoolean());
        assertTrue(account("binh").friends.contains(BaseStudioActivity.userData.userId));
        assertEquals("binh", BaseStudioActivity.userData.itemList.get(row(account("binh"))).name);
    }

    // J44: the answer to one's own request shows and adds the friend to the list.
    @Test
    public void ownRequestAccepted() throws Exception {
        Peer binh = new Peer("binh");
        ChatDialog chat = openChat(login("an", "pw"));
        askFriend(chat, account("binh"));
        Packet request = binh.expect(570);
        Packet answer = new Packet((short) 571);
        answer.writeShort(request.readShort());
        answer.writeInt(request.readInt());
        answer.writeBoolean(true);
        binh.send(answer);
        await(() -> "Người chơi binh đã đồng ý kết bạn!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ChatDialog.lstvFriend.getAdapter().getCount());
        assertEquals(account("binh").userId, BaseStudioActivity.userData.itemList.get(0).userId);
    }

    // J45: "view detail" on a friend opens the profile with name, gold and achievements.
    @Test
    public void viewFriendProfile() throws Exception {
        new Peer("binh");
        Accounts.Account binh = account("binh");
        binh.gold = 12345;
        binh.records.put((short) 24, new long[] {3, 1, 2, 40});
        binh.items.add(new long[] {1, 7, 100, 1, 0, 0});
        ChatDialog chat = chatWith(binh);
        Dialog profile = viewDetail(chat);
        assertEquals("binh", ((TextView) profile.findViewById(R.id.dialog_player_info_name)).getText().toString());
        assertEquals(Integer.toString(binh.userId),
                ((TextView) profile.findViewById(R.id.dialog_player_userID)).getText().toString());
        assertEquals(GameUtils.formatCount(12345), ((TextView) profile.findViewById(R.id.dialog_player_info_gold)).getText().toString());
        ListView records = (ListView) profile.findViewById(R.id.listViewThanhtich);
        await(() -> records.getAdapter() != null && records.getAdapter().getCount() == 1);
    }

    // J46: after a chat, an offline friend's profile (by id) removes the friend from both sides and the list,
    // which they stay off when it is opened again.
    @Test
    public void removeFriend() throws Exception {
        Accounts.Account chi = account("chi");
        chi.items.add(new long[] {1, 7, 100, 1, 0, 0});
        ChatDialog chat = chatWith(chi);
        send(chat, "chào chi");
        await(() -> chat.canSend);
        Dialog profile = viewDetail(chat);
        profile.findViewById(R.id.dialog_player_info_deleteFriend).performClick();
        await(() -> profile.findViewById(R.id.dialog_player_info_addFriend) != null);
        assertEquals("Đã xóa chi khỏi danh sách bạn bè", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ChatDialog.lstvFriend.getCount());
        assertTrue(chi.friends.isEmpty());
        assertEquals(-1, row(chi));
        assertNull(profile.findViewById(R.id.dialog_player_info_deleteFriend));
        openChat((ChooseGameActivity) BaseStudioActivity.currentActivity);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, row(chi));
    }

    // J47: the profile's chat button opens the chat on that player, and a message reaches them.
    @Test
    public void chatFromProfile() throws Exception {
        Peer binh = new Peer("binh");
        ChatDialog chat = chatWith(account("binh"));
        Dialog profile = viewDetail(chat);
        profile.findViewById(R.id.dialog_player_info_Chat).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ChatDialog && ShadowDialog.getLatestDialog() != chat);
        ChatDialog again = (ChatDialog) ShadowDialog.getLatestDialog();
        layout(again);
        send(again, "xin chào");
        Packet got = binh.expect(596);
        got.readShort();
        got.readInt();
        got.readString();
        assertEquals("xin chào", got.readString());
        await(() -> again.isOnline && again.canSend);
    }
}
