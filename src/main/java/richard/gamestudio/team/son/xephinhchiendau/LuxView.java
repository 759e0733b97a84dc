/*
 * Runs a second hero's three attack stages toward its peer, using the shared taskQueue for
 * deferred removal. Stages one and two mirror AhriView's pattern: a LuxPassAction, then an
 * out-and-back LiftSprite. Stage three chains two scales. A DelayAction grows the slow sprite,
 * then starts a TweenAction on the plain sprite, which signals the peer and finally queues a
 * CleanupTask for both sprites.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import java.util.ArrayList;

import unnamed.Layer;
import unnamed.MoveModifier;
import unnamed.Scene;
import unnamed.SequenceStep;
import unnamed.Sprite;
import unnamed.TaskQueue;
import unnamed.TextureRegion;
import unnamed.UserProfile;

/**
 * Counterpart of AhriView with its own sounds; stage three uses two sprites and two chained
 * scale steps.
 */
public class LuxView extends HeroView {
	private TextureRegion slowTexture;
	private TextureRegion plainTexture;
	private TextureRegion liftTexture;
	private TextureRegion passTexture;
	TaskQueue taskQueue;

	public LuxView(XepHinhChienDau_Activity activity , Scene scene,
			TaskQueue taskQueue, UserProfile user, boolean mirrored,
			int typeIndex, TextureRegion frame0, TextureRegion frame1,
			TextureRegion pass, ArrayList frames, TextureRegion block,
			TextureRegion star, TextureRegion bomb, TextureRegion glow,
			TextureRegion shield, TextureRegion key, Layer layer,
			TextureRegion slow, TextureRegion plain, TextureRegion lift) {
		super(activity, user, typeIndex, mirrored, frame0, frame1, ((TextureRegion[]) frames.get(typeIndex))[0],
				((TextureRegion[]) frames.get(typeIndex))[1], ((TextureRegion[]) frames.get(typeIndex))[2],
				((TextureRegion[]) frames.get(typeIndex))[3], block, star, bomb, glow, shield, key, layer);

		slowTexture = slow;
		this.plainTexture = plain;
		this.liftTexture = lift;
		this.passTexture = pass;
		this.taskQueue = taskQueue;
	}

	private void releasePending() {
		activity.sfxLuxAttack2.d();
		Sprite slow = new SlowSprite(this, 0, 0, slowTexture, ab());
		// Offsets the sprite by half its width toward the peer side; a width of 200 gives +100, or
		// -100 when mirrored.
		slow.a(mirrored ? -slow.i() / 2 : slow.i() / 2);
		
		// Uses the same x as the slow sprite's offset, so the two sprites line up.
		Sprite plain = new Sprite(mirrored ? -slow.i() / 2 : slow.i() / 2, 0, plainTexture, ab());
		
		// The tween is only built here. It starts when DelayAction ends, 0.3 s later, and then
		// scales the plain sprite from 0 to 1 over 0.6 s.
		TweenAction tween = new TweenAction(this, 0.6f, 0f, 1f, plain, slow);
		slow.a(new DelayAction(this, 0.3f, 0.1f, 1f, plain,
					tween));
		plain.n(0.7f);
		plain.d(0);
		plain.m(mirrored ? 1 : 0);
		b(plain);
		b(slow);
	}

	/**
	 * Same two-step sequence as AhriView, but the sound plays after the sprite is set up.
	 */
	private void dealSecondCards() {
		// Attached before its modifier is registered, like AhriView's stage-two sprite.
		Sprite lift = new LiftSprite(this, 0, 0, liftTexture, ab());
		b(lift);
		// LuxDealAction signals peer with 2 after the first half-second leg. The second leg uses
		// the same peerDistance sign, and at the end the sprite's removal is queued.
		lift.a(new LuxDealSequenceAction(this, new SequenceStep[] {
				new LuxDealAction(this, 0.5f, 0, 0,
						mirrored ? -peerDistance : peerDistance, 0),
				new MoveModifier(0.5f, mirrored ? -peerDistance : peerDistance, 0, 0, 0) }, lift));
		activity.sfxLuxAttack1.d();
	}

	@Override
	public void onStageOne() {
		// heroIndex must be a valid index into PIECE_TYPES.
		b(new LuxPassAction(this, taskQueue, !mirrored, peerDistance,
				PIECE_TYPES[heroIndex], passTexture, ab()));
		activity.sfxLuxAttack0.d();
	}

	@Override
	public void onStageTwo() {
		dealSecondCards();
	}

	@Override
	public void onStageThree() {
		releasePending();
	}
}
