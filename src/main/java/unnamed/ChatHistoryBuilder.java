/*
 * Runnable posted to the UI thread by rebuildChat, one per friend entry with messages. If the
 * entry belongs to the current chat partner, it appends one row per stored message to
 * tlMsgContent: the partner's messages get a bold name label and a left-side bubble, and all
 * others go to the right. It then queues a scroll to the bottom.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;

class ChatHistoryBuilder implements Runnable {
    final ChatDialog chatDialog;
    /**
     * Index into userData.friends at the time rebuildChat posted this task.
     */
    private final int i;

    ChatHistoryBuilder(ChatDialog chatDialog, int i) {
        this.chatDialog = chatDialog;
        this.i = i;
    }

    @Override
    public void run() {
        // Entries of other friends add no rows, but the scroll below is still queued.
        if (BaseStudioActivity.userData.friends.elementAt(i).userId == chatDialog.chatUserId) {
            for (int j = 0; j < BaseStudioActivity.userData.friends.elementAt(i).messages.size(); j++) {

                // Messages whose sender is the partner get a "name: " label. Messages sent by the
                // local user are stored with the player's own userId, so they take the else
                // branch.
                if (BaseStudioActivity.userData.friends.elementAt(i).messages.get(j).senderId == chatDialog.chatUserId) {// Name
                    LinearLayout linearLayout1 = new LinearLayout(ChatDialog.context);
                    linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(5, 5, 5, 5);
                    linearLayout1.setLayoutParams(lp);
                    TextView text1 = new TextView(ChatDialog.context);
                    TextView text2 = new TextView(ChatDialog.context);
                    text1.setText(chatDialog.chatName + ": ");
                    text2.setText(BaseStudioActivity.userData.friends.elementAt(i).messages.elementAt(j).text);
                    text1.setTypeface(null, Typeface.BOLD);
                    // lp is the same object already set on linearLayout1, so this left margin of
                    // 20 applies to the row as well as to the label.
                    lp.setMargins(20, 5, 5, 5);
                    text1.setLayoutParams(lp);
                    linearLayout1.addView(text1);

                    linearLayout1.addView(text2);
                    linearLayout1.setBackgroundResource(R.drawable.personal_status);
                    chatDialog.tlMsgContent.addView(linearLayout1);

                } else {// Content
                    LinearLayout linearLayout2 = new LinearLayout(ChatDialog.context);
                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                    RelativeLayout.LayoutParams linearLayout2Vew = new RelativeLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayout2.setLayoutParams(linearLayout2Vew);
                    linearLayout2.setPadding(5, 0, 0, 10);
                    TextView text2 = new TextView(ChatDialog.context);
                    // Right gravity pushes the local user's bubble to the right edge.
                    linearLayout2.setGravity(Gravity.RIGHT);
                    text2.setText(BaseStudioActivity.userData.friends.elementAt(i).messages
                            .elementAt(j).text);
                    linearLayout2.addView(text2);
                    text2.setBackgroundResource(R.drawable.personal_status2);
                    chatDialog.tlMsgContent.addView(linearLayout2);
                }

            }
        }
        // Posted so the scroll runs in a later pass, after the rows added above.
        chatDialog.scrollView.post(new ScrollToBottomTask(this));
    }

}
