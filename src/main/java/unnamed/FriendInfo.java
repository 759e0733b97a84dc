package unnamed;

/**
 * One friend-list row, held in userData.itemList.
 */
public class FriendInfo {
	public int userId;
    public String name;
    public short level;
    public short avatarId;
    public String statusText;
    /**
     * Set to true when the entry is added locally after accepting an invite.
     */
    public boolean isNew;
}
