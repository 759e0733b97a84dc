/*
 * Fetches one user's per-game records from the server and shows them in a list view. The
 * constructor puts an AchievementPacketListener in the session's listener3 slot. show() sends
 * command 523 with the user id. The listener fills items and calls updateAdapter.
 */
package richard.gamestudio.team.nguyen;

import android.util.Log;
import android.widget.ListView;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

public class AchievementList
{
	RecordAdapter adapter;
	ArrayList items;
	ListView listView;
	private int userId;

	public AchievementList(ListView listView, int userId)
	{
		this.listView = listView;
		this.userId = userId;
		this.items = new ArrayList();
		registerListener();
	}
	
	private static void sendRequest(int userId)
	{
		// request the achievements of the given user
		Packet p = new Packet((short) 523);
		p.writeInt(userId);
		Log.e("DuanguaModel", "Show Achievement: userID: " + userId);
		BaseStudioActivity.session.send(p);
	}
	
	private final void registerListener()
	{
		// Overwrites whatever listener held listener3; TopScoreDialog writes the same slot.
		BaseStudioActivity.session.listener3 = new AchievementPacketListener(this);
	}
	
	public void show()
	{
		AchievementList.sendRequest(userId);
	}
	
	void updateAdapter()
	{
		// ListView changes belong on the UI thread, so the adapter swap is posted through
		// runOnUiThread.
		BaseStudioActivity.currentActivity.runOnUiThread(new SetAdapterTask(this));
	}
}
