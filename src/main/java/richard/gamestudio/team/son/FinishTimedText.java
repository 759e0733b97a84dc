/*
 * Task that detaches its TimedText; TimedText posts it once its lifetime ends.
 */
package richard.gamestudio.team.son;

class FinishTimedText implements Runnable {

	final TimedText owner;

	FinishTimedText(TimedText pOwner) {
		this.owner = pOwner;

	}

	@Override
	public void run() {
		SonHelper.detach(owner);
	}

}
