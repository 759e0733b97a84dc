/*
 * Service callback that shows a titled message dialog with a single Ok button. It is built from
 * the service's application context and given a system alert window type, so it can appear without
 * an activity.
 */
package richard.gamestudio.engine;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.view.WindowManager;

import ong.noi.thang.game.ServiceActionCallback;

class InfoDialogCommand implements ServiceActionCallback {
    private  final String message;

    InfoDialogCommand(String message) {
        this.message = message;
    }

    @Override
    public void onStartCommand(Service service, Intent intent, int flags, int startId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(service.getApplicationContext());
        builder.setTitle("Thông báo");
        builder.setMessage(message);
        builder.setNegativeButton("Ok", new DismissClickListener());
        AlertDialog alert = builder.create();
        // The window type is set on the created dialog before show is called.
        alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        alert.show();
    }
}
