/*
 * Holds one room's id, stake level, player count and title, plus the activity that owns it.
 */
package ong.noi.thang.game;

class RoomInfo {
  
  final ChooseRoomActivity activity;
  
  int roomId;
  int stakeLevel;
  int playerCount;
  String title;
  
  RoomInfo(final ChooseRoomActivity activity) {
    this.activity = activity;
  }
  
  
  
}
