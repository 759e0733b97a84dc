/*
 * Action that sends a packet with command 1000, then replaces the current screen with
 * PersonalProfileActivity and sets a left-slide transition.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

class ProfileOpenAction implements Action {
  
  
  
  @Override
  public void run2() {
    BaseStudioActivity.session.send(new Packet((short) 1000));
    BaseStudioActivity.instance.startActivityAndFinish(PersonalProfileActivity.class);
    BaseStudioActivity.instance.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
  }
  
  
  
}
