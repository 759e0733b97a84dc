/*
 * Holds one friend's state and chat history; addEntry wraps sender, text and time in a ChatMessage
 * and appends it to messages.
 */
package unnamed;

import java.util.Vector;

public class FriendEntry {
    public int userId;
    public String statusText;
    /**
     * Starts empty and grows in arrival order; Vector synchronizes each add.
     */
    public Vector<ChatMessage> messages = new Vector<ChatMessage>();
	public boolean online;
	public short sessionId;
	public short avatarId;
	public boolean selected;


	public String name;

    public void addEntry(int sender, String text, long time) {
        ChatMessage message = new ChatMessage();
        message.senderId = sender;
        message.text = text;
        message.time = time;
        this.messages.add(message);
    }
}
