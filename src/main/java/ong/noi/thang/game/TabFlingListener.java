package ong.noi.thang.game;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Button;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.RecordAdapter;

class TabFlingListener extends GestureDetector.SimpleOnGestureListener {

    final PersonalProfileActivity activity;

    TabFlingListener(PersonalProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1.getX() - e2.getX() > 50) {
            ((Button) (activity.tabButtons.get(activity.tabFlipper.getDisplayedChild())))
                    .setBackgroundResource(R.drawable.personal_title_nomal);
            activity.tabFlipper.setInAnimation(activity.prevInAnim);
            activity.tabFlipper.setOutAnimation(activity.prevOutAnim);
            activity.tabFlipper.showPrevious();
            if (activity.tabFlipper.getDisplayedChild() == 1) {
                activity.recordAdapter = new RecordAdapter(BaseStudioActivity.currentActivity,
                        ChatState.messageList);
                activity.tabList.setAdapter(activity.recordAdapter);
            }
            ((Button) (activity.tabButtons.get(activity.tabFlipper.getDisplayedChild())))
                    .setBackgroundResource(R.drawable.personal_title_focus);
        } else if (e2.getX() - e1.getX() > 50) {
            ((Button) (activity.tabButtons.get(activity.tabFlipper.getDisplayedChild())))
                    .setBackgroundResource(R.drawable.personal_title_nomal);
            activity.tabFlipper.setInAnimation(activity.nextInAnim);
            activity.tabFlipper.setOutAnimation(activity.nextOutAnim);
            activity.tabFlipper.showNext();
            ((Button) (activity.tabButtons.get(activity.tabFlipper.getDisplayedChild())))
                    .setBackgroundResource(R.drawable.personal_title_focus);
            if (activity.tabFlipper.getDisplayedChild() == 1) {
                activity.recordAdapter = new RecordAdapter(BaseStudioActivity.currentActivity,
                        ChatState.messageList);
                activity.tabList.setAdapter(activity.recordAdapter);
            }
        }
        return true;
    }
}
