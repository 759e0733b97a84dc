package ong.noi.thang.game;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class RoomMessageListener implements MessageListener {
  
  
  
  @Override
  public void onMessage(final Packet message) {
    // Only command 803 is handled; every other packet is ignored.
    switch(message.getCommand()){
    
    case 803:
      // Read order matters: a boolean first, then an error string only on failure.
      if(message.readBoolean()) {
        if(ChooseRoomActivity.nextActivity != null) {
          ChatState.pendingMessages.clear();
        }
        BaseStudioActivity.instance.startActivityAndFinish(ChooseRoomActivity.nextActivity);
      }
      else {
        ChooseRoomActivity.showJoinError(message.readString());
        ChooseRoomActivity.joinFailed = true;
      }
    break;
    }
  }
  
  
  
}
