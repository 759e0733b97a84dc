package unnamed;

import android.widget.ImageView;

import ong.noi.thang.game.R;

/**
 * UI-thread step for UserOnlineListener. It shows the online icon on the row view captured when
 * the task was posted.
 */
class setOnlineIconTaskTwo implements Runnable {
    final UserOnlineListener listener;
    private final ImageView imageView2;

    setOnlineIconTaskTwo(UserOnlineListener listener, ImageView imageView2) {
        this.listener = listener;
        this.imageView2 = imageView2;
    }

    @Override
    public void run() {
        imageView2.setImageResource(R.drawable.dialog_chat_online);
    }
}
