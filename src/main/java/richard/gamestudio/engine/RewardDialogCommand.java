/*
 * Service callback that shows the reward dialog. The title carries the gold amount (200 gives
 * "Thưởng 200 gold"), and the message is the server text.
 */
package richard.gamestudio.engine;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.view.WindowManager;

import ong.noi.thang.game.ServiceActionCallback;

class RewardDialogCommand implements ServiceActionCallback {
    private  final int bonusGold;
    private  final String message;

    RewardDialogCommand(int bonusGold, String message) {
        this.bonusGold = bonusGold;
        this.message = message;
    }

    @Override
    public void onStartCommand(Service service, Intent intent, int flags, int startId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(service.getApplicationContext());
        builder.setTitle("Thưởng " + bonusGold + " gold");
        builder.setMessage(message);
        builder.setNegativeButton("Ok", new DismissClickListener());
        AlertDialog alert = builder.create();
        // The system alert window type, set before show, lets the dialog open from the service's
        // application context without an activity.
        alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        alert.show();
    }
}
