/*
 * Service callback that, when the service starts, builds and shows an update prompt with the
 * stored title as both heading and text. The positive button opens the store page for the stored
 * package name through OpenMarketClick; the negative one only dismisses.
 */
package richard.gamestudio.engine;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.view.WindowManager;

import ong.noi.thang.game.ServiceActionCallback;

class ShowUpdateDialog implements ServiceActionCallback {
	
	final CommandDispatcher dispatcher;
	
	private final String title;
	private final String packageName;
	
	ShowUpdateDialog(CommandDispatcher dispatcher, final String title, final String packageName) {
		this.dispatcher = dispatcher;
		this.title = title;
		this.packageName = packageName;
	}
	
	@Override
	public void onStartCommand(final Service service, final Intent intent, final int flags, final int startId) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(service.getApplicationContext());
		builder.setTitle(this.title);
		builder.setMessage(this.title);
		
		builder.setPositiveButton("Đồng ý ", new OpenMarketClick(this, this.packageName, service));
		
		builder.setNegativeButton("Hủy", new CancelClick(this));
		
		final AlertDialog dialog = builder.create();
		// A Service's application context has no window token, so the dialog is typed as a system
		// alert before show; this needs the SYSTEM_ALERT_WINDOW permission.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		dialog.show();
		
	}
	
}
