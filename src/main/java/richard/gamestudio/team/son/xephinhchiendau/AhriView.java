/*
 * Plays one hero's three attack stages toward a peer view; each stage attaches a sprite and plays
 * a sound. Stage one launches a PassAction piece, stage two runs a FallSprite out and back through
 * DealSequenceAction, and stage three moves a SlideSprite with CardDealAction. The actions call
 * peer.d with 1, 2 and 3 as each stage's motion ends. They also push sprite removal onto the
 * shared taskQueue instead of detaching the sprite directly.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import java.util.ArrayList;

import unnamed.Easing;
import unnamed.Layer;
import unnamed.MoveModifier;
import unnamed.Scene;
import unnamed.Sprite;
import unnamed.TaskQueue;
import unnamed.TextureRegion;
import unnamed.UserProfile;
import unnamed.SequenceStep;

public class AhriView extends HeroView {
	private TextureRegion fallTexture;
	private TextureRegion slideTexture;
	private TextureRegion passTexture;
	/**
	 * Package-visible so that CardDealAction and DealSequenceAction can queue sprite removal here.
	 */
	TaskQueue taskQueue;

	public AhriView(XepHinhChienDau_Activity activity, Scene scene,
			TaskQueue taskQueue, UserProfile user, boolean mirrored,
			int typeIndex, TextureRegion frame0, TextureRegion frame1,
			TextureRegion pass, ArrayList frames, TextureRegion block,
			TextureRegion star, TextureRegion bomb, TextureRegion glow,
			TextureRegion shield, TextureRegion key, Layer layer,
			TextureRegion slash, TextureRegion slash2) {
		// frames.get(typeIndex) must be a TextureRegion array with at least four entries; entries
		// 0 to 3 go to HeroView.
		super(activity, user, typeIndex, mirrored, frame0, frame1, ((TextureRegion[]) frames.get(typeIndex))[0],
				((TextureRegion[]) frames.get(typeIndex))[1], ((TextureRegion[]) frames.get(typeIndex))[2],
				((TextureRegion[]) frames.get(typeIndex))[3], block, star, bomb, glow, shield, key, layer);

		fallTexture = slash;
		slideTexture = slash2;
		passTexture = pass;
		this.taskQueue = taskQueue;
	}

	private void releasePending() {
		activity.sfxAhriAttack2.d();
		
		Sprite fall = new SlideSprite(this, 0, 0, slideTexture, ab());
		// Per the parameter names, x stays 0 and y runs from peerDistance, negated when mirrored, to 0
		// over one second.
		CardDealAction deal = new CardDealAction(this, 1f, 0,
				0, mirrored ? -peerDistance : peerDistance, 0,
				Easing.a(), fall);
		// The sprite is attached before its modifier is registered.
		b(fall);
		fall.a(deal);
	}

	private void dealSecondCards() {
		activity.sfxAhriAttack1.d();
		Sprite fall = new FallSprite(this, 0, 0, fallTexture, ab());
		b(fall);
		
		// Two half-second legs, both using peerDistance with its sign flipped when mirrored. When
		// the first leg (DealAction) ends, peer.d(2) is called. When the whole sequence ends,
		// removal of the sprite is queued.
		DealSequenceAction slashAction = new DealSequenceAction(this, new SequenceStep[] {
				new DealAction(this, 0.5f, 0, 0, mirrored ? -peerDistance : peerDistance, 0),
				new MoveModifier(0.5f, mirrored ? -peerDistance : peerDistance, 0, 0, 0) }, fall);
		fall.a(slashAction);
	}

	@Override
	public void onStageOne() {
		// heroIndex must be a valid index into PIECE_TYPES; the piece flies the opposite way to
		// mirrored.
		b(new PassAction(this, taskQueue, !mirrored, peerDistance, PIECE_TYPES[heroIndex], passTexture, ab()));
		activity.sfxAhriAttack0.d();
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
