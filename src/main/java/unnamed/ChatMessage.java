package unnamed;

/**
 * One private chat line: who sent it, the text and the server time.
 */
public class ChatMessage {
	public int senderId;
	public String text;
	public long time;
}
