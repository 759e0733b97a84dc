/*
 * Scrolls the chat's ScrollView to its end, reaching the dialog through the ChatHistoryBuilder
 * that posted it.
 */
package unnamed;

import android.widget.ScrollView;

class ScrollToBottomTask implements Runnable {
    final ChatHistoryBuilder task;

    ScrollToBottomTask(ChatHistoryBuilder task) {
        this.task = task;
    }

    @Override
    public void run() {
        // FOCUS_DOWN scrolls to the bottom, where the newest message row is.
        task.chatDialog.scrollView.fullScroll(ScrollView.FOCUS_DOWN);// scroll to end
    }
}
