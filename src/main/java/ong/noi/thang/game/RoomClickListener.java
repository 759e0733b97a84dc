package ong.noi.thang.game;

import android.view.View;
import android.widget.Button;

class RoomClickListener implements View.OnClickListener {
  
  final ChooseRoomActivity activity;
  
  RoomClickListener(final ChooseRoomActivity activity) {
    this.activity = activity;
  }
  
  
  
  @Override
  public void onClick(final View v) {
    
    
    // Taps are ignored until ready is true again; this handler turns it off after one
    // selection.
    if(this.activity.ready) {
      for(int i = 0; i < this.activity.buttons.size(); i++) {
        ((Button) this.activity.buttons.get(i)).setBackgroundResource(R.drawable.chooseroom_button);
      }
      
      v.setBackgroundResource(R.drawable.chooseroom_button_selected);
      
      this.activity.tableInfos.clear();
      this.activity.refreshTableList();
      this.activity.tableAdapter.notifyDataSetChanged();
      
      // rooms and buttons must be parallel lists in the same order; a view missing from
      // buttons gives index -1 and get throws.
      this.activity.selectedRoomId = ((RoomInfo) this.activity.rooms.get(this.activity.buttons.indexOf(v))).roomId;
      this.activity.currentRoomId = this.activity.selectedRoomId;
      this.activity.stakeLevel = (short) ((RoomInfo) this.activity.rooms.get(this.activity.buttons.indexOf(v))).stakeLevel;
      this.activity.loadSelectedRoom();
      this.activity.ready = false;
    }
    
    
    
  }
  
  
  
}
