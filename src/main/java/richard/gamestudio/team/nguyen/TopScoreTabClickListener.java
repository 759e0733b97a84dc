/*
 * Handles the buttons of the top-score dialog. The close image dismisses it. Each tab sets
 * login_choithu on itself, sets login_dangky on the other tab and shows its own list.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

import ong.noi.thang.game.R;

class TopScoreTabClickListener
implements View.OnClickListener
{
	final TopScoreDialog owner;
	TopScoreTabClickListener(TopScoreDialog owner)
	{
		this.owner = owner;
	}
	
	public void onClick(View view){
		switch(view.getId()){
			case R.id.topcaothu_imgClose: 
				owner.dismiss();
				break;
			case R.id.topcaothu_buttonTopcaothu: 
				owner.dialog.findViewById(R.id.topcaothu_buttonTopGamethu).setBackgroundResource(R.drawable.login_dangky);
				owner.dialog.findViewById(R.id.topcaothu_buttonTopcaothu).setBackgroundResource(R.drawable.login_choithu);
				// Click handlers run on the UI thread, so updateList's runOnUiThread swaps the
				// adapter at once.
				owner.updateList(owner.expertList);
				break;
			case R.id.topcaothu_buttonTopGamethu: 
				owner.updateList(owner.gamerList);
				owner.dialog.findViewById(R.id.topcaothu_buttonTopGamethu).setBackgroundResource(R.drawable.login_choithu);
				owner.dialog.findViewById(R.id.topcaothu_buttonTopcaothu).setBackgroundResource(R.drawable.login_dangky);
				break;
		}
	}
}
