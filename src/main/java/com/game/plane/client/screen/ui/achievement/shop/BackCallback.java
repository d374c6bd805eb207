/*
 * Runs once the back button's pulse ends: re-arms the listener so presses register again, then
 * advances the game state.
 */
package com.game.plane.client.screen.ui.achievement.shop;

import com.game.plane.client.motion.Callback;

class BackCallback
  implements Callback
{
  final BackListener listener;
  
  BackCallback(BackListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    this.listener.consumed = false;
    this.listener.screen.getGame().advanceState();
  }
}
