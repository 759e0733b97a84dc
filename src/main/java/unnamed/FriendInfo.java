package unnamed;

/**
 * One friend-list row, held in userData.itemList.
 */
public class FriendInfo {
	public int userId;
    public String name;
    public short sessionId;
    public short avatarId;
    public String statusText;
    /**
     * True while the friend is online; also set when the entry is added locally after accepting an
     * invite.
     */
    public boolean online;
}
