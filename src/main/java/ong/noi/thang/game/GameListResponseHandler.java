/*
 * Handles server messages while the game list is open, skipping any packet already marked as being
 * read. Command 550 reloads the shared user data and refreshes the game-info labels on the UI
 * thread. Commands 1051 and 1053 share one layout and both post an AddCoinsTask with a name and an
 * amount.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class GameListResponseHandler implements MessageListener {
    final ChooseGameActivity activity;
    
    GameListResponseHandler(final ChooseGameActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onMessage(final Packet msg) {
        if (msg.reading) {
            return;
        }
        switch (msg.getCommand()) {
            case 550: {
                ChooseGameActivity.userData.readFull(msg);
                // The refresh runs only if the static instance is a ChooseGameActivity; otherwise
                // the data is stored silently.
                if (ChooseGameActivity.instance instanceof ChooseGameActivity) {
                    ChooseGameActivity.instance.runOnUiThread(new UpdateGameInfoTask(this));
                    break;
                }
                break;
            }
            case 1051: {
                // The leading boolean is discarded but must still be read, because fields are
                // taken in order.
                msg.readBoolean();
                final String fullname = msg.readString();
                final long amount = msg.readLong();
                this.activity.runOnUiThread(new AddCoinsTask(this, fullname, amount));
                break;
            }
            case 1053: {
                msg.readBoolean();
                final String fullname = msg.readString();
                final long gold = msg.readLong();
                this.activity.runOnUiThread(new AddCoinsTask(this, fullname, gold));
                break;
            }
        }
    }
}
