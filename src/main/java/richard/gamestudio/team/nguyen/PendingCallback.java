package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.Action;

/**
 * An action and the id it targets; -1 means no target set.
 */
public class PendingCallback {
	public Action callback = null;
	public int targetId = -1;
}
