/*
 * Wraps an Android Dialog as a confirmation box with an OK button and an optional cancel button.
 * Each constructor first resets every field to empty or null and creates a title-less, transparent
 * Dialog. It then stores whichever message, title, labels and callbacks it takes. show() fills
 * default labels, inflates the layout, wires the button listeners and displays the dialog. The
 * button and text view fields stay null until show() has run.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.Action;

public class ConfirmDialog
{
	public Dialog dialog;
	public Button okButton;
	public Button cancelButton;
	public TextView titleView;
	public TextView messageView;
	/**
	 * Runs after the dialog is dismissed by OK; may be null.
	 */
	public Action okCallback;
	/**
	 * Whether this is null decides in show() if the cancel button exists at all.
	 */
	public Action cancelCallback;
	/**
	 * Runs on OK after okCallback; only the five-argument constructor sets it.
	 */
	public Action extraCallback;
	public String message;
	public String okText;
	public String cancelText;
	public String title;
	private Context context;
	/**
	 * Assigned only in show(), from the context.
	 */
	public Resources resources;
	
	/**
	 * Empty label strings here fall back to the textOK and textCancel resources in show().
	 */
	public ConfirmDialog(Context context, String message, String okText, String cancelText, Action okCallback, Action cancelCallback)
	{
		// show() calls equals on okText, cancelText and title, so each must stay non-null. A null
		// passed for a label here would make show() throw.
		this.message = "";
		this.title = "";
		this.okText = "";
		this.cancelText = "";
		this.okCallback = null;
		this.cancelCallback = null;
		this.extraCallback = null;
		this.dialog = new Dialog(context);
		this.dialog.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
		// This must stay ahead of setContentView in show().
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		this.message = message;
		this.okCallback = okCallback;
		this.okText = okText;
		this.cancelText = cancelText;
		this.cancelCallback = cancelCallback;
	}
	
	/**
	 * Sets a title but no cancel callback, so show() removes the cancel button.
	 */
	public ConfirmDialog(Context context, String message, String title, Action okCallback)
	{
		this.message = "";
		this.title = "";
		this.okText = "";
		this.cancelText = "";
		this.okCallback = null;
		this.cancelCallback = null;
		this.extraCallback = null;
		this.dialog = new Dialog(context);
		this.dialog.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		this.message = message;
		this.title = title;
		this.okCallback = okCallback;
	}
	
	/**
	 * Sets only a message and OK action, so there is one button with the default label and no
	 * title.
	 */
	public ConfirmDialog(Context context, String message, Action okCallback)
	{
		this.message = "";
		this.title = "";
		this.okText = "";
		this.cancelText = "";
		this.okCallback = null;
		this.cancelCallback = null;
		this.extraCallback = null;
		this.dialog = new Dialog(context);
		this.dialog.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		this.message = message;
		this.okCallback = okCallback;
	}
	
	/**
	 * Both buttons appear with the default labels, because no label is set here.
	 */
	public ConfirmDialog(Context context, String message, Action okCallback, Action cancelCallback)
	{
		this.message = "";
		this.title = "";
		this.okText = "";
		this.cancelText = "";
		this.okCallback = null;
		this.cancelCallback = null;
		this.extraCallback = null;
		this.dialog = new Dialog(context);
		this.dialog.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		this.message = message;
		this.okCallback = okCallback;
		this.cancelCallback = cancelCallback;
	}
	
	/**
	 * extraCallback is the first callback parameter, yet on OK it runs after okCallback.
	 */
	public ConfirmDialog(Context context, String message, Action extraCallback, Action okCallback, Action cancelCallback)
	{
		this.message = "";
		this.title = "";
		this.okText = "";
		this.cancelText = "";
		this.okCallback = null;
		this.cancelCallback = null;
		this.extraCallback = null;
		this.dialog = new Dialog(context);
		this.dialog.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		this.message = message;
		this.okCallback = okCallback;
		this.extraCallback = extraCallback;
		this.cancelCallback = cancelCallback;
	}
	
	public void show(){
		this.resources = this.context.getResources();
		// The resource labels stand in only where the constructor was given none.
		this.okText = this.okText.equals("") ? this.resources.getString(R.string.textOK) : this.okText;
		// Example: a constructor given cancelText "" gets the textCancel resource string here.
		this.cancelText = this.cancelText.equals("") ? this.resources.getString(R.string.textCancel) : this.cancelText;
		// The layout is inflated on each show(), so the view fields below are looked up again each
		// time.
		this.dialog.setContentView(R.layout.custom_dialog_thoat);
		this.okButton = (Button) this.dialog.findViewById(R.id.custom_thoat_btnDongY);
		this.cancelButton = (Button) this.dialog.findViewById(R.id.custom_thoat_btnKhong);
		this.titleView = (TextView) this.dialog.findViewById(R.id.custom_thoat_tvTitle);
		this.messageView = (TextView) this.dialog.findViewById(R.id.custom_thoat_tvThongBao);
		LinearLayout buttonRow = (LinearLayout) this.dialog.findViewById(R.id.custom_thoat_linearButton);
		if (!this.okText.equals("")) {
			this.okButton.setText(this.okText);
		}
		// With no title the layout's own title text stays in place.
		if (!this.title.equals("")) {
			this.titleView.setText(this.title);
		}
		if (!this.cancelText.equals("")) {
			this.cancelButton.setText(this.cancelText);
		}
		this.messageView.setText(this.message);
		this.okButton.setOnClickListener(new ConfirmOkListener(this));
		// Without a cancel callback, the button is hidden and removed from its row, so OK is laid
		// out alone.
		if (this.cancelCallback != null) {
			this.cancelButton.setOnClickListener(new ConfirmCancelListener(this));
		} else{
			this.cancelButton.setVisibility(View.INVISIBLE);
			buttonRow.removeView(this.cancelButton);
		}
		this.dialog.show();
	}
	
	public void dismiss()
	{
		this.dialog.dismiss();
	}
}
