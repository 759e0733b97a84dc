/*
 * Handles a tap on a table in the list, looked up by position in tableInfos. A non-empty subtitle
 * marks the table as private and is itself the password the dialog checks against. Any other table
 * is joined at once through the shared session, with its empty subtitle passed to joinRoom.
 */
package ong.noi.thang.game;

import android.view.View;
import android.widget.AdapterView;

import richard.gamestudio.team.nguyen.TableInfo;

class RoomItemClickListener implements AdapterView.OnItemClickListener {

    final ChooseRoomActivity activity;

    RoomItemClickListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // if that room is private...
        if (!((TableInfo) activity.tableInfos.get(position)).subtitle.equals("")) {
            // show password dialog
            activity.showPasswordDialog(((TableInfo) activity.tableInfos.get(position)).subtitle, position);
        } else {
            // join room directly
            ChooseRoomActivity.joinRoom(ChooseRoomActivity.session, ((TableInfo) activity.tableInfos.get(position)).id,
                    ((TableInfo) activity.tableInfos.get(position)).subtitle);
        }
    }
}
