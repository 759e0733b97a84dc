/*
 * Runnable that sets the presence icon of the current partner's row to the online image;
 * UserOnlineListener posts it to the UI thread.
 */
package unnamed;

import android.widget.ImageView;

import ong.noi.thang.game.R;

class SetPartnerOnlineIconTask implements Runnable {
    final UserOnlineListener listener;
    private final ImageView imageView;

    SetPartnerOnlineIconTask(UserOnlineListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.setImageResource(R.drawable.dialog_chat_online);
    }
}
