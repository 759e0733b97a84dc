/*
 * Click handler shared by the leaderboard buttons. Each tab sends its request packet with no
 * payload and leaves the redraw to RankPacketListener's handling of the reply, while the close
 * image hides the dialog.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

class RankTabClickListener implements View.OnClickListener{
		final RankDialog owner;
		RankTabClickListener(RankDialog owner) {
			this.owner = owner;
		}
		@Override
		public void onClick(View v) {
			Packet pk;
			switch (v.getId()) {
			case R.id.list_top_Daigia:
				pk = new Packet((short) 536);
				BaseStudioActivity.session.send(pk);
				break;
			case R.id.list_top_Kinhnghiem:
				pk = new Packet((short) 540);
				BaseStudioActivity.session.send(pk);
				break;
			case R.id.list_top_Berries:
				pk = new Packet((short) 538);
				BaseStudioActivity.session.send(pk);
				break;
			case R.id.list_top_imgClose:
				owner.hide();
				break;
			}
		}
	}
