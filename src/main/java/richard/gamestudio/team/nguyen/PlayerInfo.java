/*
 * Holder for one player row that InviteListLoader fills from the invite-list reply.
 */
package richard.gamestudio.team.nguyen;

import java.util.ArrayList;

class PlayerInfo{
	Short playerId;
	int level;
	String name;
	long gold;
	long exp;
	short status;
	long timestamp;
	ArrayList items = null;
	short rank;
	
}
