/*
 * Routes room-screen packets whose reading flag is false. Command 801 posts a TableListUpdater and
 * 805 posts a RoomListUpdater to the current activity's UI thread, and each reads the packet
 * there.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class RoomResponseHandler implements MessageListener {

    final ChooseRoomActivity activity;

    RoomResponseHandler(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(Packet message) {
        if (!message.reading) {
            switch (message.getCommand()) {
                case 801: {
                    BaseStudioActivity.currentActivity
                            .runOnUiThread(new TableListUpdater(this, message));
                    break;
                }
                case 805: {
                    // Set on the listener's thread before the rebuild is posted, so a new table
                    // request may be allowed before the list is redrawn.
                    activity.canRequestTables = true;
                    BaseStudioActivity.currentActivity.runOnUiThread(new RoomListUpdater(this, message));
                    break;
                }
                default:
                    break;
            }
        }
    }
}
