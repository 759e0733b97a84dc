package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.nguyen.Dialog_InvitePlayer;

class InviteGuestRunnable implements Runnable {

    final InviteGuestBoard guest;

    InviteGuestRunnable(InviteGuestBoard guest) {
        this.guest = guest;
    }

    @Override
    public void run() {
        // roomInfo.name is read when this runs, not when the runnable was created.
        new Dialog_InvitePlayer(guest.activity, guest.activity.roomInfo.name).showDialog();
    }

}
