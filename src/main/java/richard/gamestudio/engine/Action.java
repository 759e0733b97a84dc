/*
 * One-method callback; ChatState, InviteDialogs and SocialAuthDialogListener hold Actions and
 * invoke them through run2.
 */
package richard.gamestudio.engine;

public interface Action {
	
	void run2();
	
}
