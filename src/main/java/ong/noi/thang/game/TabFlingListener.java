/*
 * Turns horizontal flings on the profile screen into tab changes. A fling moving left by more than
 * 50 pixels shows the view flipper's previous page, and one moving right by more than 50 shows the
 * next. Either way the old tab's button is unfocused, direction-matching slide animations are set
 * and the new page's button is focused. Landing on page 1 gives the achievement list a fresh
 * RecordAdapter over ChatState.ownRecords.
 */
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
        // e1 is where the fling began and e2 where it ended. A fling from x=300 to x=200 gives
        // 100, which is over 50, so it goes back a page.
        if (e1.getX() - e2.getX() > 50) {
            ((Button) (activity.tabButtons.get(activity.viewFlipper.getDisplayedChild())))
                    .setBackgroundResource(R.drawable.personal_title_nomal);
            activity.viewFlipper.setInAnimation(activity.slideInLeft);
            activity.viewFlipper.setOutAnimation(activity.slideOutRight);
            activity.viewFlipper.showPrevious();
            if (activity.viewFlipper.getDisplayedChild() == 1) {
                activity.adapter = new RecordAdapter(BaseStudioActivity.currentActivity,
                        ChatState.ownRecords);
                activity.achievementList.setAdapter(activity.adapter);
            }
            ((Button) (activity.tabButtons.get(activity.viewFlipper.getDisplayedChild())))
                    .setBackgroundResource(R.drawable.personal_title_focus);
        } else if (e2.getX() - e1.getX() > 50) {
            ((Button) (activity.tabButtons.get(activity.viewFlipper.getDisplayedChild())))
                    .setBackgroundResource(R.drawable.personal_title_nomal);
            activity.viewFlipper.setInAnimation(activity.slideInRight);
            activity.viewFlipper.setOutAnimation(activity.slideOutLeft);
            activity.viewFlipper.showNext();
            ((Button) (activity.tabButtons.get(activity.viewFlipper.getDisplayedChild())))
                    .setBackgroundResource(R.drawable.personal_title_focus);
            if (activity.viewFlipper.getDisplayedChild() == 1) {
                activity.adapter = new RecordAdapter(BaseStudioActivity.currentActivity,
                        ChatState.ownRecords);
                activity.achievementList.setAdapter(activity.adapter);
            }
        }
        // Returns true even for short flings that change nothing, so every fling counts as
        // consumed.
        return true;
    }
}
