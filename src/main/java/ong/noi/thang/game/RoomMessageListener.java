/*
 * Handles the reply with command 803 after a room join and ignores every other command. An
 * accepted join clears the pending chat messages when ChooseRoomActivity.activityClass is set,
 * then switches to that class. A refused join shows the server's text and lets the user try again.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class RoomMessageListener implements MessageListener {
  
  /** The listener the join replaced, given back when the join is refused. */
  private final MessageListener previous;
  
  RoomMessageListener(final MessageListener previous) {
    this.previous = previous;
  }
  
  @Override
  public void onMessage(final Packet message) {
    switch(message.getCommand()){
    
    case 803:
      // Packet reads are sequential: the flag is read first, and the refusal text is read only on
      // the false branch.
      if(message.readBoolean()) {
        if(ChooseRoomActivity.activityClass != null) {
          ChatState.pendingMessages.clear();
        }
        BaseStudioActivity.instance.startActivityAndFinish(ChooseRoomActivity.activityClass);
      }
      else {
        ChooseRoomActivity.showToastOnUi(message.readString());
        ChooseRoomActivity.canJoin = true;
        BaseStudioActivity.session.listener1 = previous;
      }
    break;
    }
  }
  
  
  
}
