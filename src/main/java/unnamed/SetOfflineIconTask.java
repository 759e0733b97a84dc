/*
 * Runnable that sets a friend row's presence icon to the offline image. SessionStatusListener
 * posts it to the UI thread because views may only change there.
 */
package unnamed;

import android.widget.ImageView;

import ong.noi.thang.game.R;

class SetOfflineIconTask implements Runnable {
    final SessionStatusListener listener;
    private final ImageView imageView;

    SetOfflineIconTask(SessionStatusListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.setImageResource(R.drawable.dialog_chat_offline);
    }
}
