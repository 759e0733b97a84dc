/*
 * Full-screen top-up dialog that opens with the left-side animation and inflates its layout by
 * hand. It wires a close button and an SMS image, and both close the dialog through cancel.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ong.noi.thang.game.R;

public class TopUpDialog extends Dialog{
	Context context;
	LinearLayout serialLayout; //Input a card serial number to top up to the account
	/*Constructor method*/
	public TopUpDialog(Context context) {	
		super(context,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		this.context = context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Requested before super.onCreate and setContentView, because window features must be set
		// before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		this.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);		
		this.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_left;
		
		RelativeLayout dialogRoot = null;
		LayoutInflater inflater = LayoutInflater.from(context);
		// The layout is inflated with no parent, so layout_ attributes on its root are not
		// applied; the root must be a RelativeLayout or this cast throws.
		dialogRoot = (RelativeLayout) inflater.inflate(R.layout.custom_dialog_naptien, null);
		setContentView(dialogRoot);
	

		{
		serialLayout = (LinearLayout) findViewById(R.id.dialog_naptien_layoutInputSerial);
		findViewById(R.id.dialog_naptien_buttonClose).setOnClickListener(new TopUpCloseListener(this));
		findViewById(R.id.dialog_naptien_imageSMSfb).setOnClickListener(new TopUpSmsShareListener(this));
		}		
	
	}
}
