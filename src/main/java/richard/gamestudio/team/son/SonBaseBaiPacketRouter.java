/*
 * Dispatches each incoming packet, by its command number, to one handler on a SonBaseBaiActivity.
 * Command 932 calls refreshRoundView without the packet. Any other unlisted command goes to
 * onRoomPacket, but a packet whose reading flag is set is dropped instead.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class SonBaseBaiPacketRouter implements MessageListener
{
	
	final SonBaseBaiActivity activity;
	
	SonBaseBaiPacketRouter(SonBaseBaiActivity activity)
	{this.activity = activity;}
	
	@Override
	public void onMessage(Packet request)
	{
		// Command numbers match those in SonPacketRouter, such as 907 and 916, but the handlers
		// here belong to SonBaseBaiActivity.
		switch(request.getCommand())
		{
			case 907:
				activity.loadRoomState(request);
				break;
			case 930:
				activity.handleReadyUpdate(request);
				break;
			case 900:
				activity.handleUserJoin(request);
				break;
			case 916:
				activity.handleSeatPacket(request);
				break;
			case 901:
				activity.handleUserLeave(request);
				break;
			case 927:
				activity.handleChatMessage(request);
				break;
			case 923:
				activity.handleTitleChange(request);
				break;
			case 921:
				activity.handleAck(request);
				break;
			case 953:
				activity.handleNoop(request);
				break;
			case 972:
				activity.handleMoneyChange(request);
				break;
			case 909:
				activity.handleIgnored(request);
				break;
			case 522:
				activity.handleRoomLeft(request);
				break;
			case 913:
				activity.handleHostChange(request);
				break;
			case 919:
				activity.handlePasswordChange(request);
				break;
			case 925:
				activity.handleNotice(request);
				break;				
			// A finished round goes to refreshRoundView, which takes no packet.
			case 932:
				activity.refreshRoundView();
				break;
			default:
				// Unknown commands reach onRoomPacket only while request.reading is false.
				if(!request.reading)
					activity.onRoomPacket(request);
				break;
		}
	}
}
