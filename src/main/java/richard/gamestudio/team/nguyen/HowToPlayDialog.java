/*
 * Full-screen help dialog that lists play steps for one of four mini games and lets the player
 * switch games with buttons inside it. showGuide must run first: it builds the dialog, finds the
 * content layout and draws the first guide. fillGuide then clears and rebuilds that layout, and
 * onClick calls it with a fixed game id for each game button. Subclasses supply onClosed, which
 * runs when the close button is pressed or the dialog is cancelled.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ong.noi.thang.game.R;

/**
 * The same instance handles clicks for all five buttons and is the dialog's cancel listener, so
 * onClick tells the buttons apart by view id.
 */
public abstract class HowToPlayDialog implements View.OnClickListener, DialogInterface.OnCancelListener{
	private Context context;
	private Dialog dialog;
	private LinearLayout contentLayout;
	/**
	 * Constructor
	 */
	public HowToPlayDialog(Context context){
		this.context =context;
	}
	/**
	 * Create and customize a text field with the following string
	 */
	private TextView createText(String string){
		TextView textView = new TextView(context);		
		textView.setText(string);
		// 0xFFFFFF00 is opaque yellow in ARGB, with default size; every heading and step line uses
		// it.
		textView.setTextColor(0xFFFFFF00);
		return textView;
	}
	
	private ImageView createImage(int id){
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(id);
		// Asks to fill the parent in both directions, and the next line centres the picture within
		// its slot.
		imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		((LinearLayout.LayoutParams)(imageView.getLayoutParams())).gravity = Gravity.CENTER;
		return imageView;
	}
	/**
	 * called when {@link HowToPlayDialog} is closed;
	 */
	public abstract void onClosed();
	/**
	 * Show how to play dialog
	 */
	public void showGuide(int guideMiniGame){
		//Dialog Declaration
		
		dialog = new Dialog(context,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		
		//Custom dialog attribute and layout
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(
				R.color.transparentDialog);
		dialog.setContentView(R.layout.custom_dialog_huongdan);
		// contentLayout must be set before fillGuide runs, because every guide view is added to
		// it.
		contentLayout = (LinearLayout) dialog.findViewById(R.id.custom_huongdanchoi_llContent);
		// Draws the starting guide before the buttons are wired; later game-button clicks call the
		// same method to redraw.
		fillGuide(guideMiniGame);
		dialog.findViewById(R.id.custom_dialog_huongdanchoi_btBauCua).setOnClickListener(this);
		dialog.findViewById(R.id.custom_dialog_huongdanchoi_btClose).setOnClickListener(this);
		dialog.findViewById(R.id.custom_dialog_huongdanchoi_btDuaNgua).setOnClickListener(this);
		dialog.findViewById(R.id.custom_dialog_huongdanchoi_btXepHinh).setOnClickListener(this);
		dialog.findViewById(R.id.custom_dialog_huongdanchoi_btXocDia).setOnClickListener(this);
		// Closing with the back button counts as closing too.
		dialog.setOnCancelListener(this);
		dialog.show();
	}
	/**
	 * Id of the guide drawn last; fillGuide sets it before rebuilding the layout.
	 */
	int currentGuide;
	/**
	 * Fill guide content of mini game
	 */
	public void fillGuide(int guideMiniGame){
		if(contentLayout == null && currentGuide == guideMiniGame)return;
		currentGuide = guideMiniGame;
		// Clears the previous guide, so switching games replaces the content instead of appending
		// to it.
		contentLayout.removeAllViews();
		// The id is cast to short for gameName, so only ids within the short range map to a name.
		String miniGameName = ong.noi.thang.game.ChatState.gameName((short)guideMiniGame).toUpperCase();
		TextView textView = createText("HƯỚNG DẪN CHƠI GAME: "+miniGameName+"\n");
		contentLayout.addView(textView);
		// Only the heading is centred; step lines keep the default TextView gravity.
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// Ids other than 25, 19, 10 and 24 leave only the heading. Example: the XepHinh button
		// passes 25 and gets five text steps with four images between them.
		switch(guideMiniGame){
		case 25:
			// xep hinh
			contentLayout.addView(createText("1. Ngồi xuống để nhập cuộc chơi"));
			contentLayout.addView(createImage(R.drawable.huongdan_xephinh1));
			contentLayout.addView(createText("2. Chọn nhân vật bạn muốn chơi"));
			contentLayout.addView(createImage(R.drawable.huongdan_xephinh2));
			contentLayout.addView(createText("3. Sẵn sàng và chờ đối thủ sẵn sàng"));
			contentLayout.addView(createImage(R.drawable.huongdan_xephinh3));
			contentLayout.addView(createText("4. Hướng dẫn trong trận đấu"));	
			contentLayout.addView(createImage(R.drawable.huongdan_xephinh4));
			contentLayout.addView(createText("5. Luật chơi : \n" +
					"\tMỗi người sẽ có máu và giáp. Ai bị hết máu hoặc hết thời gian và ít máu hơn thì sẽ thua.\n" +
					"\tnhiều ô giống nhau liều kề (từ 3 ô trở lên) sẽ gọi được skill : tăng máu, tấn công,tăng giáp,..." ));
			break;
		case 19:
			contentLayout.addView(createText("Đang cập nhật"));
			break;
		case 10://BauCua
			contentLayout.addView(createText("1. Cứ 35s đĩa lại tự xóc một lần"));
			contentLayout.addView(createText("2. Trong thời gian đó người chơi có thể thoải mái đặt cược"));
			contentLayout.addView(createText("3. Có 3 viên xúc xắc 6 mặt bầu, cua, tôm, cá, gà, nai"));
			contentLayout.addView(createText("4. Tỉ lệ đặt 1 ăn 2"));
			contentLayout.addView(createText("6. Hãy chơi để trở thành tỉ phú trong game"));
			break;
		case 24:
			contentLayout.addView(createText("1. Cứ 35s đĩa lại tự xóc một lần"));
			contentLayout.addView(createText("2. Trong thời gian đó người chơi có thể thoải mái đặt cược"));
			contentLayout.addView(createText("3. Bão đen, bão đỏ 1 ăn 15"));
			contentLayout.addView(createText("4. Xám đen, xám đỏ 1 ăn 3.5"));
			contentLayout.addView(createText("5. Song long 1 ăn 1.5"));
			contentLayout.addView(createText("6. Hãy chơi và cùng xóc với bạn bè"));
			break;
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.custom_dialog_huongdanchoi_btXepHinh:
			fillGuide(25);
			break;
		case R.id.custom_dialog_huongdanchoi_btDuaNgua:
			fillGuide(19);
			break;			
		case R.id.custom_dialog_huongdanchoi_btXocDia:
			fillGuide(24);
			break;
		case R.id.custom_dialog_huongdanchoi_btBauCua:
			fillGuide(10);
			break;
		case R.id.custom_dialog_huongdanchoi_btClose:
			// dismiss does not fire the cancel listener, so onClosed runs once here and is not
			// called again through onCancel.
			dialog.dismiss();
			onClosed();
			break;
		}
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		// The close button dismisses instead of cancelling, so each way of closing calls onClosed
		// exactly once.
		onClosed();
	}
}
