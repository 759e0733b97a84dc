/*
 * Dispatches incoming packets, by command number, to handlers on a SonBaseActivity. It handles the
 * same fifteen commands as SonBaseBaiPacketRouter, but it has no case for 932 and no default, so
 * every other command is ignored.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class SonPacketRouter implements MessageListener
{
	
	final SonBaseActivity activity;
	
	SonPacketRouter(SonBaseActivity activity)
	{this.activity = activity;}
	
	@Override
	public void onMessage(final Packet request)
	{
		switch(request.getCommand())
		{
			case 907:
				activity.handleTableInfo(request);
				break;
			case 930:
				activity.handleIgnoredAck(request);
				break;
			case 900:
				activity.handleNewPlayerJoined(request);
				break;
			case 916:
				activity.handleSeatChange(request);
				break;
			case 901:
				activity.handlePlayerRemoved(request);
				break;
			case 927:
				activity.handleQuickChat(request);
				break;
			case 923:
				activity.handleTitleChanged(request);
				break;
			case 921:
				activity.handleAck(request);
				break;
			case 953:
				activity.handlePing(request);
				break;
			case 972:
				activity.handleBalanceUpdate(request);
				break;
			case 909:
				activity.handleIgnoredMessage(request);
				break;
			case 522:
				activity.handleRoomEnd(request);
				break;
			case 913:
				activity.handleBecomeOwner(request);
				break;
			case 919:
				activity.handlePasswordChanged(request);
				break;
			case 925:
				activity.handleRewardChips(request);
				break;
		}
	}
}
