package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.Action;

/**
 * A game menu entry: its icon drawable id and the action a click runs; -1 means no icon set.
 */
public class GameMenuItem {
	public Action callback = null;
	public int iconId = -1;
}
