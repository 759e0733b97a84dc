/*
 * Single-method callback that implementers use to react to a refresh request.
 */
package richard.gamestudio.team.nguyen;

public abstract interface RefreshListener
{
	public abstract void onRefresh();
}
