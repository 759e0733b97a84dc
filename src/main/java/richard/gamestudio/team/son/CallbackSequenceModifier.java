/*
 * Runs its modifiers in sequence. Once the whole sequence finishes, it runs an optional action
 * after the base class's finish handling, and skips a null action.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.Action;

import unnamed.Modifier;
import unnamed.SequenceModifier;
import unnamed.TweenTarget;

class CallbackSequenceModifier extends SequenceModifier
{
	private final Action callback;
	CallbackSequenceModifier(Modifier[] modifiers, Action callback)
	{
		super(modifiers);
		this.callback = callback;
	}
	@Override
	protected void onFinished(TweenTarget obj)
	{
		super.onFinished(obj);
		if(callback != null) callback.run2();
	}
}
