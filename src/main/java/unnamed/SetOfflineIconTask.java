package unnamed;

import android.widget.ImageView;

import ong.noi.thang.game.R;

/**
 * UI-thread step for SessionStatusListener. It shows the offline icon on the row view captured
 * when the task was posted.
 */
class setOfflineIconTask implements Runnable {
    final SessionStatusListener listener;
    private final ImageView imageView2;

    setOfflineIconTask(SessionStatusListener listener, ImageView imageView2) {
        this.listener = listener;
        this.imageView2 = imageView2;
    }

    @Override
    public void run() {
        imageView2.setImageResource(R.drawable.dialog_chat_offline);
    }
}
