/*
 * Handles a chat packet entirely in the constructor: it reads a sender session id as a short, then
 * the message text, and looks in GameState.seats for the seat whose player has that session id.
 * Text equal to an entry of ChatState.emoticonNames becomes a sprite on that seat, using the
 * texture at the same index. Any other text is drawn in a chat box at the seat position, and the
 * "name: text" line is queued in ChatState.pendingMessages. If no seat matches, nothing is shown
 * and nothing is queued.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;
import ong.noi.thang.game.ChatState;
import unnamed.Sprite;
import unnamed.SpriteGroup;
import unnamed.Text;

public class ChatMessageHandler {
    public ChatMessageHandler(Packet packet) {
        boolean handled;
        int userId = packet.readShort();
        String messageContent = packet.readString();
        String formattedMessage = "";
        int j = 0;
        while (true) {
            if (j >= GameState.seats.size()) {
                break;
            }
            PlayerEntity seat = GameState.seats.get(j);
            // Empty seats and seats held by other sessions are passed over.
            if (seat.player == null || seat.player.sessionId != userId) {
                j++;
            } else {
                formattedMessage = formattedMessage + seat.player.fullname + ": " + messageContent;
                // An emoticon message is shown as its picture instead of a chat bubble
                int k = 0;
                while (true) {
                    if (k >= ChatState.emoticonNames.length) {
                        handled = false;
                        break;
                    } else if (messageContent.equals(ChatState.emoticonNames[k])) {
                        // The emoticon index k also selects cardTextures[k], so the two arrays
                        // must keep the same order and cardTextures must be at least as long.
                        Sprite emote = new Sprite(0.0f, 0.0f, seat.game.cardTextures[k], seat.game.gameScene);
                        seat.attachChild(emote);
                        seat.playPulse(emote);
                        handled = true;
                        break;
                    } else {
                        k++;
                    }
                }
                if (!handled) {
                    SpriteGroup phrase = new SpriteGroup();
                    Text textMessageNode = new Text(0.0f, 0.0f, seat.game.smallFont, messageContent, seat.game.gameScene);
                    textMessageNode.setColor(-16776961);
                    Sprite playerSprite = new Sprite(0.0f, 0.0f, seat.game.chatBoxSprite, seat.game.gameScene);
                    // The box is twice the text width and one and a half times its height; for
                    // example, text measuring 40 by 20 gives an 80 by 30 box.
                    playerSprite.setSize(textMessageNode.getWidth() * 2.0f, 1.5f * textMessageNode.getHeight());
                    phrase.addChild(playerSprite);
                    phrase.addChild(textMessageNode);
                    phrase.setPosition(seat.position.x, seat.position.y);
                    seat.game.scene.attachChild(phrase);
                    seat.playPulse(phrase);
                    // Only plain chat lines are queued, and the return means that only the first
                    // matching seat shows them.
                    ChatState.pendingMessages.add(formattedMessage);
                    return;
                }
                // After an emoticon the scan goes on, so every seat with this session id gets its
                // own emote.
                j++;
            }
        }
    }
}
