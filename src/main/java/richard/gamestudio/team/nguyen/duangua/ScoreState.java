/*
 * UserProfile with fifteen extra int counters, all zero at creation.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.UserProfile;

public class ScoreState extends UserProfile {
	public int[] slotCounts = new int[15];
}
