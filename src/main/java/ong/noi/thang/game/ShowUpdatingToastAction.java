/*
 * Shows the "updating" notice, Đang cập nhật, through showToastOnUi.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;

class ShowUpdatingToastAction implements Action {
    @Override
    public void run2() {
        BaseStudioActivity.showToastOnUi("Đang cập nhật");
    }
}
