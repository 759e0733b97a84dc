/*
 * A do-nothing action that BaiOpenDialogTask gives the confirm dialog as its second callback.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.Action;

class BaiEmptyCallback implements Action
{
	final BaiOpenDialogTask owner;
	BaiEmptyCallback(BaiOpenDialogTask owner)
	{
		this.owner = owner;
	}
	@Override
	public void run2()
	{
		
	}
}
