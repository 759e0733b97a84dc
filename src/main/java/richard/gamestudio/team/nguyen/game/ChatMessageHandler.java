package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;
import ong.noi.thang.game.ChatState;
import unnamed.Sprite;
import unnamed.SpriteGroup;
import unnamed.Text;

public class ChatMessageHandler {
    /**
     * The constructor does all the work: it reads a short sender id, then the text, and shows them
     * at each matching entry.
     */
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
            PlayerEntity bot = GameState.seats.get(j);
            // Entries with no player or with another sessionId are skipped.
            if (bot.player == null || bot.player.sessionId != userId) {
                j++;
            } else {
                formattedMessage = String.valueOf(formattedMessage) + bot.player.fullname + ": " + messageContent;
                // An emoticon message is shown as its picture instead of a chat bubble
                int k = 0;
                while (true) {
                    if (k >= ChatState.emoticonNames.length) {
                        handled = false;
                        break;
                    } else if (messageContent.equals(ChatState.emoticonNames[k])) {
                        Sprite emote = new Sprite(0.0f, 0.0f, bot.game.cardTextures[k], bot.game.gameScene);
                        bot.attachChild(emote);
                        bot.playGradient(emote);
                        handled = true;
                        break;
                    } else {
                        k++;
                    }
                }
                if (!handled) {
                    SpriteGroup phrase = new SpriteGroup();
                    Text textMessageNode = new Text(0.0f, 0.0f, bot.game.smallFont, messageContent, bot.game.gameScene);
                    // -16776961 is 0xFF0000FF, opaque blue in Android ARGB.
                    textMessageNode.setColor(-16776961);
                    Sprite playerSprite = new Sprite(0.0f, 0.0f, bot.game.chatBoxSprite, bot.game.gameScene);
                    // The bubble is twice the text width and 1.5 times its height.
                    playerSprite.setSize(textMessageNode.getWidth() * 2.0f, 1.5f * textMessageNode.getHeight());
                    phrase.addChild(playerSprite);
                    phrase.addChild(textMessageNode);
                    phrase.setPosition(bot.position.x, bot.position.y);
                    bot.game.scene.attachChild(phrase);
                    bot.playGradient(phrase);
                    String finalText = formattedMessage;
                    ChatState.pendingMessages.add(finalText);
                    // Returns after the first text bubble. Only text messages reach
                    // pendingMessages; emoticon matches keep scanning the remaining entries.
                    return;
                }
                j++;
            }
        }
    }
}
