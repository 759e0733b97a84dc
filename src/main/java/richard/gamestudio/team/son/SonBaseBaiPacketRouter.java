package richard.gamestudio.team.son;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

/**
 * Same table as SonPacketRouter, plus 932 for round end and a fallback for unknown commands.
 */
class SonBaseBaiPacketRouter implements MessageListener
{
	
	final SonBaseBaiActivity activity;
	
	SonBaseBaiPacketRouter(SonBaseBaiActivity activity)
	{this.activity = activity;}
	
	@Override
	public void onMessage(Packet request)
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
				activity.handlePlayerLeft(request);
				break;
			case 901:
				activity.handlePlayerRemoved(request);
				break;
			case 927:
				activity.handlePlaySound(request);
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
			// A finished round goes to onRoundFinished, which takes no packet.
			case 932:
				activity.onRoundFinished();
				break;
			default:
				// Unknown commands reach handleUnknownPacket only while request.reading is false.
				if(!request.reading)
					activity.handleUnknownPacket(request);
				break;
		}
	}
}
