package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.TimedText;
import richard.gamestudio.team.son.bacayga.TableBaseActivity;

import unnamed.BaseEntity;
import unnamed.Font;
import unnamed.FontOptions;
import unnamed.GameEngine;
import unnamed.Layer;
import unnamed.Sprite;
import unnamed.TextureRegion;
import unnamed.Timer;
import unnamed.UserProfile;
import unnamed.kp;

/**
 * Hero view in front of one board, at 1/6 (left) or 5/6 (right) of the screen. Four tiled
 * animations: 0 idle, 1-3 the attacks that setStage starts; each attack ends by hitting peer with
 * d(n). Being hit flashes the hero and spins the star for two seconds; heal and buff show their
 * effect sprites for two seconds; the armour shows while mana is above 0.
 */
public abstract class HeroView extends BaseEntity {
	/** Projectile tint per hero: Ahri, Lux. */
	public static final FontOptions[] PIECE_TYPES = {kp.i, kp.d};
	private static final float FRAME_TIME = 0.1f;
	private static final long EFFECT_MS = 2000;

	protected final XepHinhChienDau_Activity activity;
	protected final boolean mirrored;
	/** Distance from this hero to the other one. */
	public final float peerDistance;
	public final int heroIndex;
	public HeroView peer;
	int countdown;
	long stopTime;
	HeroFrameSprite stagePanel0;
	HeroFrameSprite stagePanel1;
	HeroFrameSprite stagePanel2;
	HeroFrameSprite stagePanel3;
	private final HeroFrameSprite[] stagePanels;
	private final Sprite armor;
	private final Sprite[] effects;
	private final long[] effectTimes;
	private final FlashTimerHandler flash;
	private int stage;
	private float frameElapsed;
	private int pieceCount;

	public HeroView(XepHinhChienDau_Activity activity, UserProfile user, int typeIndex, boolean mirrored, TextureRegion armorRegion,
			TextureRegion baseRegion, TextureRegion hero0, TextureRegion hero1, TextureRegion hero2, TextureRegion hero3,
			TextureRegion hitRegion, TextureRegion starRegion, TextureRegion healRegion, TextureRegion healGlowRegion,
			TextureRegion buffRegion, TextureRegion buffGlowRegion, Layer layer) {
		super(mirrored ? TableBaseActivity.screenWidth / 6 * 5 : TableBaseActivity.screenWidth / 6, TableBaseActivity.screenHeight / 2, 0, 0, layer);
		this.activity = activity;
		this.mirrored = mirrored;
		peerDistance = TableBaseActivity.screenWidth / 6 * 4;
		heroIndex = typeIndex;

		attachChild(new Sprite(0, 0, baseRegion, layer));
		stagePanel0 = new HeroFrameSprite(this, 0, 0, hero0, layer);
		stagePanel1 = new HeroFrameSprite(this, 0, 0, hero1, layer);
		stagePanel2 = new HeroFrameSprite(this, 0, 0, hero2, layer);
		stagePanel3 = new HeroFrameSprite(this, 0, 0, hero3, layer);
		stagePanels = new HeroFrameSprite[] {stagePanel0, stagePanel1, stagePanel2, stagePanel3};
		for (HeroFrameSprite panel : stagePanels) {
			// The heroes face right; the right one turns to face the left one.
			panel.setFlipX(mirrored);
			attachChild(panel);
		}
		armor = new Sprite(0, 0, armorRegion, layer);
		armor.setVisible(false);
		attachChild(armor);
		attachChild(new TimerSprite(this, 0, stagePanel0.getHeight() / 2, starRegion, layer));

		// Effect 0 is the hit, 1-2 the heal, 3-4 the buff; the last texture may be missing.
		TextureRegion[] regions = {hitRegion, healRegion, healGlowRegion, buffRegion, buffGlowRegion};
		effects = new Sprite[regions.length];
		effectTimes = new long[regions.length];
		for (int i = 0; i < regions.length; i++) {
			if (regions[i] != null) {
				effects[i] = new Sprite(0, 0, regions[i], layer);
				effects[i].setVisible(false);
				attachChild(effects[i]);
			}
		}
		flash = new FlashTimerHandler(this);
		showStage(0);
	}

	private void showStage(int n) {
		stage = n;
		frameElapsed = 0;
		for (int i = 0; i < stagePanels.length; i++) {
			stagePanels[i].setVisible(i == n);
		}
		stagePanels[n].c(0);
	}

	private void showEffect(int first, int last) {
		for (int i = first; i <= last; i++)
			effectTimes[i] = System.currentTimeMillis();
	}

	/** Plays attack 1, 2 or 3. */
	public void setStage(int n) {
		showStage(n);
		if (n == 1)
			onStageOne();
		else if (n == 2)
			onStageTwo();
		else if (n == 3)
			onStageThree();
	}

	public abstract void onStageOne();

	public abstract void onStageTwo();

	public abstract void onStageThree();

	/** Hit by the peer's attack n. */
	public void d(int n) {
		stopTime = System.currentTimeMillis();
		showEffect(0, 0);
		registerUpdateHandler(new Timer(0.1f, true, flash));
	}

	/** A number rising from the hero's head; up to three stack without overlapping. */
	public void spawnPiece(GameEngine engine, Font font, int capacity, String text, FontOptions color) {
		TimedText label = new TimedText(engine, 2, 0, stagePanel0.getHeight() / 2 + 40 * (pieceCount++ % 3), font, text, capacity, ab());
		label.setColor(color);
		attachChild(label);
	}

	/** The armour shows while there is mana to absorb damage. */
	public void setHintVisible(byte mana) {
		armor.setVisible(mana > 0);
	}

	/** Heal effect. */
	public void beginRound() {
		showEffect(1, 2);
	}

	/** Attack buff effect. */
	public void endRound() {
		showEffect(3, 4);
	}

	@Override
	protected void update(float elapsed) {
		super.update(elapsed);
		long now = System.currentTimeMillis();
		for (int i = 0; i < effects.length; i++) {
			if (effects[i] != null)
				effects[i].setVisible(now - effectTimes[i] < EFFECT_MS);
		}
		frameElapsed += elapsed;
		if (frameElapsed < FRAME_TIME)
			return;
		frameElapsed -= FRAME_TIME;
		HeroFrameSprite panel = stagePanels[stage];
		int next = (panel.aj() + 1) % panel.getTileCount();
		// An attack plays once, then the hero goes back to idle.
		if (next == 0 && stage != 0)
			showStage(0);
		else
			panel.c(next);
	}
}
