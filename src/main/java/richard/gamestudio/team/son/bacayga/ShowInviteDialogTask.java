/*
 * Runnable posted when an empty seat is tapped. It opens the invite dialog for the table named in
 * roomInfo, which applyRoomState fills from command 907.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.nguyen.Dialog_InvitePlayer;

class ShowInviteDialogTask implements Runnable {
    final SeatSprite sprite;

    ShowInviteDialogTask(SeatSprite host) {
        this.sprite = host;
    }

    @Override
    public void run() {
        Dialog_InvitePlayer dialog = new Dialog_InvitePlayer(sprite.activity, sprite.activity.roomInfo.name);
        dialog.showDialog();
    }
}
