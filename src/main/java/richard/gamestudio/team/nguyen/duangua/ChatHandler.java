package richard.gamestudio.team.nguyen.duangua;

import android.graphics.Color;

import java.util.Arrays;

import ong.noi.thang.game.ChatState;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

import unnamed.Panel;
import unnamed.Sprite;
import unnamed.Text;
import unnamed.TweenEffect;
import unnamed.ZoomModifier;

/**
 * 927 (short sessionId, text): table chat shown at the sender's seat (port of
 * game.ChatMessageHandler). An emoticon name shows its picture; other text shows a chat bubble and
 * goes to the chat history. The bubble pulses for 2.5 s and is then removed. Runs on the UI thread.
 */
class ChatHandler implements MessageListener {
	final DuanguaActivity activity;

	ChatHandler(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMessage(Packet packet) {
		short sessionId = packet.readShort();
		String text = packet.readString();
		for (int i = 0; i < DuanguaUtils.playerList.size(); i++) {
			Player player = (Player) DuanguaUtils.playerList.get(i);
			if (player.profile.sessionId != sessionId) {
				continue;
			}
			Panel bubble = new Panel(player.getX(), player.getY(), 0, 0, activity.vertexBufferObjectManager);
			int emoticon = Arrays.asList(ChatState.emoticonNames).indexOf(text);
			if (emoticon >= 0) {
				bubble.attachChild(new Sprite(0, 0, activity.emoticonImages[emoticon], activity.vertexBufferObjectManager));
			} else {
				Text message = new Text(0, 0, activity.smallFont, text, activity.vertexBufferObjectManager);
				message.setColor(Color.BLUE);
				Sprite box = new Sprite(0, 0, activity.chatBoxSprite, activity.vertexBufferObjectManager);
				box.setSize(message.getWidth() * 2.0f, 1.5f * message.getHeight());
				bubble.attachChild(box);
				bubble.attachChild(message);
				ChatState.pendingMessages.add(player.profile.fullname + ": " + text);
			}
			activity.scene.attachChild(bubble);
			bubble.registerModifier(new LabelEffectSequence(new TweenEffect[] {
					new ZoomModifier(0.5f, 1.0f, 0.8f), new ZoomModifier(0.5f, 0.8f, 0.9f), new ZoomModifier(0.5f, 0.9f, 0.6f),
					new ZoomModifier(0.5f, 0.6f, 0.7f), new ZoomModifier(0.5f, 0.7f, 1.0f) }, bubble, activity.engine, null));
			return;
		}
	}
}
