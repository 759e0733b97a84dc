/*
 * Runnable that sets a friend row's presence icon to the online image; FriendOnlineListener posts
 * it to the UI thread.
 */
package unnamed;

import android.widget.ImageView;

import ong.noi.thang.game.R;

class SetOnlineIconTask implements Runnable {
    final FriendOnlineListener listener;
    private final ImageView imageView;

    SetOnlineIconTask(FriendOnlineListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.setImageResource(R.drawable.dialog_chat_online);
    }
}
