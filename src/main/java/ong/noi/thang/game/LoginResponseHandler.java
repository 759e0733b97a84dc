/*
 * Decodes server replies for the login flow and stores them in the shared user data and ChatState.
 * Each command reads its fields in the exact order they sit in the packet, so adding or skipping a
 * read shifts every later field. Screen changes go through runOnUiThread.
 */
package ong.noi.thang.game;

import android.util.Log;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.SocketClient;
import richard.gamestudio.team.nguyen.ScoreEntry;

import unnamed.FriendEntry;
import unnamed.FriendInfo;

class LoginResponseHandler implements MessageListener {
	final LoginActivity activity;
	private final SocketClient session;

	LoginResponseHandler(final LoginActivity activity, final SocketClient session) {
		this.activity = activity;
		this.session = session;
	}

	@Override
	public void onMessage(final Packet msg) {
		// Replies for a replaced session, and packets already being read, are dropped whole.
		if (this.session.isCurrentInstance() && !msg.reading) {
			switch (msg.getCommand()) {
			case 550: { // sever gỏi thông tin tài khoản
				// The full account record is stored before any refresh, and an exception from the
				// refresh attempt is swallowed.
				LoginActivity.userData.readFull(msg);
				try {
					// Labels are only touched while the game list is showing, and on the UI thread:
					// this runs on the network thread.
					if (LoginActivity.instance instanceof ChooseGameActivity) {
						LoginActivity.instance.runOnUiThread(new UpdateGameInfoTask(null));
					}
				} catch (Exception e) {
				}
				break;
			}

			case 44: { // respond retrieve friend info
				// A fresh list replaces the old one, so each reply carries the full friend list; a
				// size of zero leaves it empty.
				LoginActivity.userData.itemList = new ArrayList<FriendInfo>();
				short size = msg.readShort();
				for (int i = 0; i < size; i++) {
					FriendInfo item = new FriendInfo();
					int userId = msg.readInt();
					short sessionId = msg.readShort();
					short avatarId = msg.readShort();
					boolean online = msg.readBoolean();
					String name = msg.readString();
					String statusText = msg.readString();

					item.userId = userId;
					item.sessionId = sessionId;
					item.avatarId = avatarId;
					item.online = online;
					item.name = name;
					item.statusText = statusText;
					LoginActivity.userData.itemList.add(item);
				}
				break;
			}
			case 45: { // respond notify friend online
				short size = msg.readShort();
				for (int i = 0; i < size; i++) {
					int userId = msg.readInt();
					String name = msg.readString();
					long serverKey = msg.readLong();
					boolean similarFound = false;
					// A friend already listed with the same userId only gains another entry, so
					// friend 7 arriving twice stays one friend with two records.
					for (int j = 0; j < LoginActivity.userData.friends.size(); j++) {
						if (LoginActivity.userData.friends.elementAt(j).userId == userId) {
							LoginActivity.userData.friends.elementAt(j).addEntry(userId, name, serverKey);
							similarFound = true;
							break;
						}
					}
					if (!similarFound) {
						FriendEntry entry = new FriendEntry();
						entry.userId = userId;
						similarFound = false;
						// A new friend takes its display name from the friend info list. This loop
						// does not stop at a match, so the last matching item wins; with no match
						// the Someone string resource is used.
						for (int j = 0; j < BaseStudioActivity.userData.itemList.size(); j++) {
							if (BaseStudioActivity.userData.itemList.get(j).userId == userId) {
								entry.name = BaseStudioActivity.userData.itemList.get(j).name;
								similarFound = true;
							}
						}
						if (!similarFound) {
							entry.name = BaseStudioActivity.currentActivity.getResources().getString(R.string.Someone);
						}
						entry.addEntry(userId, name, serverKey);
						LoginActivity.userData.friends.addElement(entry);
					}
				}
				break;
			}
			case 524:
				// Own records are cleared first, so a reply whose first boolean is false leaves
				// the list empty rather than stale.
				ChatState.ownRecords.clear();
				Log.e("DuanguaModel", "Login________________________________________________________");
				boolean isOnLine = msg.readBoolean();// Kiem tra co nguoi
														// online khong
				Log.e("DuanguaModel", "isOnline: " + isOnLine);
				if (isOnLine) {// Neu co nguoi
								// online
					int ownerId = msg.readInt();
					Log.e("DuanguaModel", "userid: " + ownerId);

					int countItem = msg.readShort();
					// Every record is read whatever its owner, which keeps the reader aligned.
					// ownerId is read once per packet, so either all records are kept (ownerId
					// equals the logged-in userId) or none are.
					for (int i = 0; i < countItem; i++) {
						ScoreEntry record = new ScoreEntry();
						record.gameId = msg.readShort();
						record.wins = msg.readInt();
						record.draws = msg.readInt();
						record.losses = msg.readInt();
						record.points = msg.readLong();
						Log.e("DuanguaModel", "achievement_Item_Listview.idGame: " + record.gameId);
						Log.e("DuanguaModel", "achievement_Item_Listview.win: " + record.wins);
						Log.e("DuanguaModel", "achievement_Item_Listview.lose: " + record.losses);
						Log.e("DuanguaModel", "achievement_Item_Listview.draw: " + record.draws);
						Log.e("DuanguaModel", "useachievement_Item_Listview.achievement_pointrid: " + record.points);

						if (ownerId == BaseStudioActivity.userData.userId) {
							ChatState.ownRecords.add(record);
						}
					}
				}
				break;
			case 94: { // Respond login
				// On failure the only remaining field is the error text, which is shown as a
				// toast.
				if (msg.readBoolean()) // Login successful
				{
					// saveLoginInfo runs before the rest of the reply is read.
					this.activity.saveLoginInfo();
					msg.readString(); // ignored

					// userId and sessionId are stored before the game list is posted, so the next
					// screen sees them.
					LoginActivity.userData.userId = msg.readInt();
					LoginActivity.userData.sessionId = msg.readShort();
					System.out.println("SessionId của người chơi : " + LoginActivity.userData.sessionId);
					LoginActivity.currentActivity.runOnUiThread(new OpenGameListTask(this));
					Log.e("Show", "Chay choose game");
				} else {

					LoginActivity.showToastOnUi(msg.readString());
				}
				break;
			}
			}
		}
	}
}
