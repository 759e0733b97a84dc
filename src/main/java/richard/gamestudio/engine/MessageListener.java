/*
 * Callback for one incoming Packet; implementations switch on its command.
 */
package richard.gamestudio.engine;

public interface MessageListener {
	
	void onMessage(Packet message);
	
}
