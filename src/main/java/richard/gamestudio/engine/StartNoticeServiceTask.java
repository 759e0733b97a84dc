/*
 * Starts the ServiceAction service; the dispatcher stores ServiceAction.callback before posting
 * this task.
 */
package richard.gamestudio.engine;

import android.content.Intent;

import ong.noi.thang.game.ServiceAction;

class StartNoticeServiceTask implements Runnable {
    @Override
    public void run() {
        BaseStudioActivity.instance.startService(new Intent(BaseStudioActivity.instance, ServiceAction.class));
    }
}
