/*
 * Routes incoming server packets. dispatch handles commands that behave the same on every screen:
 * it reads their fields in order, posts UI work through runOnUiThread tasks, and returns false for
 * any other command so it goes to SocketClient.dispatchPacket. It also rebuilds a packet that the
 * server sends in fragments. Command 501 gives the total size and resets the buffer,
 * continueTransfer asks with command 502 for bytes from the current offset, and onChunkReceived
 * appends each 503 fragment. Once the buffer reaches expectedSize, the rebuilt packet goes through
 * dispatch the same way. The transfer fields are shared, so a 501 arriving mid-transfer replaces
 * the buffer and drops the bytes gathered so far.
 */
package richard.gamestudio.engine;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.R;
import ong.noi.thang.game.ServiceAction;

import unnamed.FriendEntry;
import unnamed.FriendInfo;
import unnamed.InviteDialogs;

/**
 * ============================================================================
 * PacketReceiveSwitch
 * ============================================================================
 */
public class CommandDispatcher {

    public CommandDispatcher() {
    }

    /**
     * Client that packets not handled here are passed to and through which
     * fragment requests are sent.
     */
    public SocketClient client = null;

    /**
     * Hệ thống gửi nhận tập tin giữa clietn và server
     */
    public ByteArrayOutputStream buffer;
    /**
     * Writer over buffer through which onChunkReceived appends fragments; it is replaced together
     * with buffer on each 501.
     */
    public DataOutputStream bufferWriter;

    // Số lượng dữ liệu nhận được về
    public int receivedOffset;
    // Số lượng dữ liệu mong muốn nhận được về
    public int expectedSize;

    /**
     * Appends a received fragment and dispatches the packet once all expected
     * bytes have arrived, otherwise requests the next fragment.
     */
    private final void onChunkReceived(byte[] chunk) {
        // A null fragment ends the transfer here: nothing is appended and no further fragment is
        // requested.
        if (chunk == null) {
            System.out.println("Lỗi server");
        } else {
            try {
                bufferWriter.write(chunk);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Completion is tested on the buffered length (toByteArray builds a fresh copy on each
            // call), not on receivedOffset, which only continueTransfer updates. The test is exact
            // equality: expectedSize 2500 with 1000-byte fragments gives 1000, 2000, then 2500 and
            // dispatch.
            if (buffer.toByteArray().length == expectedSize) {
                // The reassembled bytes form a complete packet with its own command, tried against
                // dispatch first and passed to the client only when dispatch does not consume it.
                Packet p = new Packet(buffer.toByteArray());
                if (dispatch(p)) {
                    Log.v("Receive CMD_R (global) : " + p.getCommand(),
                            "Dư : " + p.available());
                } else {
                    client.dispatchPacket(p);
                    Log.v("Receive CMD_R : " + p.getCommand(),
                            "Dư : " + p.available());
                }
                System.out.println("Tải xong file");
            } else {
                // Not complete yet, so continueTransfer moves receivedOffset to the buffered
                // length and asks for the next fragment; the log below therefore prints the
                // updated offset.
                continueTransfer();
                System.out.println("offset :" + receivedOffset);
            }
        }
    }

    /**
     * Requests the next fragment while the last recorded offset is below expectedSize; otherwise
     * it dispatches whatever is buffered as a complete packet. After 501 sets expectedSize to
     * 2500, the first call sends offset 0, and after a 1000-byte fragment the next call sends
     * 1000. With expectedSize 0 or less, the first call skips the request and dispatches the empty
     * buffer at once.
     */
    public void continueTransfer() {
        if (receivedOffset < expectedSize) {
            // The offset comes from the bytes actually buffered, so the request resumes right
            // after the last appended fragment.
            receivedOffset = buffer.toByteArray().length;

            // Request the next fragment starting at the current offset
            Packet packet = new Packet((short) 502);
            packet.writeInt(receivedOffset);
            // The second field is the fragment size asked for, taken from
            // SocketClient.sendBufferSize.
            packet.writeInt(SocketClient.sendBufferSize);
            client.send(packet);
        } else {

            // Reached when receivedOffset is already at or past expectedSize, for example with
            // expectedSize 0, or on a call after the recorded offset went past the total; the
            // buffered bytes are dispatched as they are.
            Packet p = new Packet(buffer.toByteArray());
            if (dispatch(p)) {
                Log.v("Receive CMD_R (global) : " + p.getCommand(),
                        "Dư : " + p.available());
            } else {
                client.dispatchPacket(p);
                Log.v("Receive CMD_R : " + p.getCommand(), "Dư : "
                        + p.available());
            }
            try {
                buffer.close();
                buffer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles commands treated the same on every screen. Returns true when the packet is consumed;
     * false lets the caller pass it to the client. Fields must be read in the order the server wrote
     * them, since each read advances the packet.
     */
    public boolean dispatch(final Packet p) {
        final short cmd = p.getCommand();
        switch (cmd) {
            case -1: {
                final String msg = p.readString();

                // Message pushed by the server, shown to the user
                BaseStudioActivity.showLongToastOnUi(msg);
                Log.v("SampleNetwork", msg);
                return true;
            }
            // The description comes before the version; the update dialog callback is stored on
            // ServiceAction before StartServiceTask is posted to the UI thread.
            case 5: {
                String description = p.readString();
                String version = p.readString();
                ServiceAction.callback = new ShowUpdateDialog(this, description, version);
                BaseStudioActivity.instance.runOnUiThread(new StartServiceTask(this));
                return true;
            }
            case 21:
                // Any long other than 1 calls InviteDialogs.checkUpdate; the packet is consumed
                // either way.
                if (p.readLong() != 1L) {
                    InviteDialogs.checkUpdate();
                }
                return true;
            case 47: {
                // The fixed toast is shown before any field is read. The gift amount is then read
                // before the event text, and both go into the notice: text "X" with 100 gives "X
                // 100. Hãy báo danh…".
                BaseStudioActivity.showLongToastOnUi("Bạn được tặng thưởng mỗi ngày. Hãy báo danh để có thể nhận thêm gold");
                int giftGold = p.readInt();
                String event = p.readString() + " " + giftGold + ". Hãy báo danh để có thể nhận thêm gold";
                BaseStudioActivity.instance
                        .runOnUiThread(new StoreGiftNoticeTask(this, event, giftGold));
                return true;
            }
            // Starts a fragmented transfer, where the int is the total byte count. Offset, buffer
            // and writer are reset before the first request.
            case 501:
                // Khởi tạo dữ liệu
                expectedSize = p.readInt();
                receivedOffset = 0;
                buffer = new ByteArrayOutputStream();
                bufferWriter = new DataOutputStream(buffer);

                continueTransfer();
                return true;
            case 503:
                // Needs a preceding 501, since onChunkReceived writes through the bufferWriter
                // created there.
                byte[] chunk = p.readBytes();
                onChunkReceived(chunk);
                return true;
            case 504:
                BaseStudioActivity.showLongToastOnUi(p.readString());
                return true;
            case 506: {
                // The int after the success flag is read only to reach the title; the flag picks
                // the success or failure string resource for the dialog text.
                boolean success = p.readBoolean();
                p.readInt();
                String title = p.readString();
                String description = "";
                if (success) {
                    description = BaseStudioActivity.currentActivity
                            .getResources().getString(R.string.napthanhcong);
                } else {
                    description = BaseStudioActivity.currentActivity
                            .getResources().getString(R.string.napthatbai);
                }
                BaseStudioActivity.instance
                        .runOnUiThread(new ShowPaymentResultTask(title, description));

                return true;
            }
            case 517:
                // Both strings are read and discarded; the packet still counts as consumed.
                p.readString();
                p.readString();
                return true;
            case 519: {
                String shareType = p.readString();
                // shareType is stored on ChatState before branching. Only "updatestory" carries
                // six more strings, which are passed in order to the share task; other types read
                // nothing further.
                ChatState.shareType = shareType;
                if (shareType.equals("updatestory")) {
                    Log.e("FacebookShare", "FACEBOOK_UPDATESTORY");
                    String value1 = p.readString();
                    String value2 = p.readString();
                    String value3 = p.readString();
                    String value4 = p.readString();
                    String value5 = p.readString();
                    String value6 = p.readString();
                    BaseStudioActivity.instance.runOnUiThread(
                            new FacebookShareTask(value1, value2, value3, value4, value5, value6));
                    return true;
                }
                if (shareType.equals("updatestatus")) {
                    Log.e("FacebookShare", "FACEBOOK_UPDATESTATUS");
                    return true;
                }
                Log.e("FacebookShare", "FACEBOOK_POSTIMAGE");
                return true;
            }
            case 521: {
                // Fields come as flag, gold, message. The flag chooses between the reward dialog,
                // which shows the gold amount, and a plain info dialog; either one is stored as
                // ServiceAction.callback before the service start is posted.
                boolean rewarded = p.readBoolean();
                int bonusGold = p.readInt();
                String message = p.readString();
                if (rewarded) {
                    ServiceAction.callback = new RewardDialogCommand(bonusGold, message);
                    BaseStudioActivity.instance.runOnUiThread(new StartNoticeServiceTask());
                    return true;
                }
                ServiceAction.callback = new InfoDialogCommand(message);
                BaseStudioActivity.instance.runOnUiThread(new StartNoticeServiceTask());
                return true;
            }
            case 572:
                // After the failure toast, control falls through so OnlineListenerTask still receives the
                // packet, with this boolean already consumed.
                if (!p.readBoolean()) {
                    BaseStudioActivity.showToastOnUi("Gửi lời mời thất bại! Xin hãy gửi lại khi người đó online!");
                }
                // falls through
            case 525:
                // The packet is handed over unread past this point, and OnlineListenerTask reads
                // the rest later on the UI thread, so nothing here may read further.
                BaseStudioActivity.currentActivity.runOnUiThread(new OnlineListenerTask(this, p));
                return true;
            case 528: {
                // The second long replaces the stored gold outright, whereas 544 adds to it; the
                // first long is only logged.
                long addedGold = p.readLong();
                long totalGold = p.readLong();
                Log.e("===========Gold duoc them vao====================", "" + addedGold);
                Log.e("===========Gold sau khi da cong========================", "" + totalGold);
                BaseStudioActivity.userData.gold = totalGold;
                BaseStudioActivity.currentActivity.runOnUiThread(new RefreshGoldTask());
                return true;
            }
            case 544: {
                // The first and last longs are skipped to keep the read order. The middle one is
                // added to the local gold (1500 plus 200 gives 1700), and the notice ends with
                // that 200.
                p.readLong();
                long bonusGold = p.readLong();
                String message = p.readString();
                p.readLong();
                BaseStudioActivity.userData.gold += bonusGold;
                BaseStudioActivity.currentActivity.runOnUiThread(new RefreshGoldTask());
                String notice = message + "\n Nhận được " + bonusGold + " Gold!";
                BaseStudioActivity.instance.runOnUiThread(new ShowNotificationTask(notice));
                return true;
            }
            case 548:
                // The progress dialog is hidden whatever the result; on success, UserLookupTask
                // reads the remaining fields on the UI thread.
                InviteDialogs.hideProgress();
                if (p.readBoolean()) {
                    BaseStudioActivity.currentActivity.runOnUiThread(new UserLookupTask(p));
                    return true;
                }
                BaseStudioActivity.showToastOnUi("Người chơi không tồn tại!!");
                return true;
            case 552:
                BaseStudioActivity.currentActivity.runOnUiThread(new UserInfoListenerTask(p));
                return true;
            case 554:
                BaseStudioActivity.currentActivity.runOnUiThread(new SessionInfoListenerTask(this, p));
                return true;
            case 569:
                // The packet is just a flag: true shows the sent toast, false shows the offline
                // failure toast.
                if (p.readBoolean()) {
                    BaseStudioActivity.showToastOnUi("Đã gửi lời mời kết bạn!");
                    return true;
                }
                BaseStudioActivity.showToastOnUi("Người chơi offline, Gửi lời mời thất bại!");
                return true;
            case 570:
                BaseStudioActivity.currentActivity.runOnUiThread(new FriendRequestTask(this, p));
                return true;
            case 573:
                BaseStudioActivity.currentActivity.runOnUiThread(new FriendAcceptListenerTask(this, p));
                return true;
            case 575: {
                // hideProgress runs only when a progress dialog exists.
                if (InviteDialogs.progressDialog != null) {
                    InviteDialogs.hideProgress();
                }
                // The leading flag is skipped; userId and message follow it.
                p.readBoolean();
                int userId = p.readInt();
                String message = p.readString();
                int size = BaseStudioActivity.userData.itemList.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        try {
                            int friendId = BaseStudioActivity.userData.itemList.get(i).userId;
                            if (friendId == userId) {
                                // Decrementing i and size after a removal keeps the next element
                                // from being skipped and keeps the bound in step with the shorter
                                // list, so every entry with that id goes: ids [7, 3, 7] with
                                // userId 7 leave [3].
                                BaseStudioActivity.userData.itemList.remove(i);
                                i--;
                                size--;
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    Log.e("DeleteFriend", "Global  Danh sách rỗng");
                }
                // The chat partner goes too, or FriendListUpdater adds the friend back to itemList.
                BaseStudioActivity.userData.friends.removeIf(entry -> entry.userId == userId);
                BaseStudioActivity.showToastOnUi(message);
                BaseStudioActivity.currentActivity.runOnUiThread(new FriendRemovedTask(this));
                return true;
            }
            case 593:
                BaseStudioActivity.currentActivity.runOnUiThread(new SessionStatusListenerTask(this, p));
                return true;
            case 595:
                BaseStudioActivity.currentActivity.runOnUiThread(new UserOnlineListenerTask(this, p));
                return true;
            case 596: {
                Log.d("Chat", "S_RECEIVE_MESSAGE_CHAT_FROM_USERID");
                // Fields come as avatar, sender id, name, message; the sender id is recorded on
                // InviteDialogs before the rest is read.
                short avatarId = p.readShort();
                int senderId = p.readInt();
                InviteDialogs.lastChatSenderId = senderId;
                String senderName = p.readString();
                String message = p.readString();
                long currentTimeMillis = System.currentTimeMillis();
                boolean found = false;
                // Append to an existing conversation with this sender, if any
                for (int i = 0; i < BaseStudioActivity.userData.friends.size(); i++) {
                    FriendEntry entry = BaseStudioActivity.userData.friends.elementAt(i);
                    if (entry.userId == senderId) {
                        // Refreshes the conversation with name, avatar, session, online and status
                        // data when a friend in itemList matches. With several matches the last
                        // one wins; with none, these fields keep their old values.
                        for (int j = 0; j < BaseStudioActivity.userData.itemList.size(); j++) {
                            FriendInfo friend = BaseStudioActivity.userData.itemList.get(j);
                            if (friend.userId == senderId) {
                                entry.name = senderName;
                                entry.avatarId = avatarId;
                                entry.sessionId = friend.sessionId;
                                entry.online = friend.online;
                                entry.statusText = friend.statusText;
                            }
                        }
                        // Marks the conversation unselected and appends the message; break stops
                        // at the first conversation for this sender.
                        entry.selected = false;
                        entry.addEntry(senderId, message, currentTimeMillis);
                        found = true;
                        break;
                    }
                }
                // First message from this sender: the new conversation gets id, name and avatar
                // only, with no session or status data.
                if (!found) {
                    FriendEntry entry = new FriendEntry();
                    entry.userId = senderId;
                    entry.name = senderName;
                    entry.avatarId = avatarId;
                    entry.selected = false;
                    entry.addEntry(senderId, message, currentTimeMillis);
                    BaseStudioActivity.userData.friends.addElement(entry);
                }
                BaseStudioActivity.currentActivity.runOnUiThread(new ChatReceiveTask(this));
                return true;
            }
            case 909: {
                // The two skipped shorts keep the read order; room id, bet, inviter name and
                // password go to RoomInviteTask.
                p.readShort();
                short roomId = p.readShort();
                long bet = p.readLong();
                p.readShort();
                String inviterName = p.readString();
                String password = p.readString();
                BaseStudioActivity.currentActivity.runOnUiThread(
                        new RoomInviteTask(roomId, inviterName, bet, password));
                return true;
            }
            // Unknown commands return false so the caller forwards them to the client.
            default:
                break;
        }

        return false;
    }

}
