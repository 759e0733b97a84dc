/*
 * Seat sprite that turns a touch into a dialog. It debounces through activity.lastClickTime, which
 * every seat shares, so the 2000 ms window covers all seats together. For example, a tap at t=0
 * opens a dialog, a tap on another seat at t=1500 is swallowed, and a tap at t=2100 opens again.
 * Occupied seats go through showSeatInfo and empty seats get an invite dialog, both posted to the
 * UI thread.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.son.PlayerSprite;

import unnamed.Font;
import unnamed.GameEngine;
import unnamed.Layer;
import unnamed.Texture;
import unnamed.TextureRegion;
import unnamed.gi;

/**
 * 雀座精灵，扩展基类添加点击交互。
 */
class SeatSprite extends PlayerSprite {
    final TableBaseActivity activity;

    SeatSprite(TableBaseActivity host, GameEngine engine, float x, float y, Texture avatar,
               Texture frame, Texture badge, TextureRegion loss,
               TextureRegion gain, TextureRegion popup,
               TextureRegion popupBackground, Font font, Layer fontLayer) {
        super(engine, x, y, avatar, frame, badge, loss, gain, popup, popupBackground, font, fontLayer);
        this.activity = host;
    }

    /**
     * 覆写点击事件：按下触发时，根据座位状态弹出不同对话框。
     * 非按下事件交给父类处理。
     *
     * @return 是否消费了事件
     */
    @Override
    public boolean a(gi event, float localX, float localY) {
        if (event.f()) {
            long elapsed = System.currentTimeMillis() - activity.lastClickTime;
            // 防重复：触摸间隔至少 2000ms 才视为有效操作
            if (elapsed >= 2000L) {
                // lastClickTime starts at 0, so the first tap passes the check.
                activity.lastClickTime = System.currentTimeMillis();
                // Occupied seats show player info; other seats open the invite dialog.
                if (occupied) {
                    activity.showSeatInfo(activity, this);
                } else {
                    activity.runOnUiThread(new ShowInviteDialogTask(this));
                }
            }
            // Events with f() true inside the window are consumed as well, so PlayerSprite never
            // receives them.
            return true;
        }
        return super.a(event, localX, localY);
    }
}
