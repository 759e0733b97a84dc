package richard.gamestudio.engine;

import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenMarketClick implements DialogInterface.OnClickListener {
	
	final ShowUpdateDialog parent;
	
	private final String packageName;
	private final Service service;
	
	OpenMarketClick(ShowUpdateDialog parent, final String packageName, final Service service) {
		this.parent = parent;
		this.packageName = packageName;
		this.service = service;
	}
	
	@Override
	public void onClick(final DialogInterface arg0, final int arg1) {
		final Uri uri = Uri.parse("market://details?id=" + this.packageName);
		final Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		// NEW_TASK is needed because a Service has no activity task to start into.
		myAppLinkToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.service.startActivity(myAppLinkToMarket);
	}
	
}
