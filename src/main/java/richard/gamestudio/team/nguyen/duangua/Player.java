package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.team.nguyen.game.FloatPair;

import unnamed.BaseEntity;
import unnamed.Sprite;
import unnamed.Text;
import unnamed.TextLabel;
import unnamed.UserProfile;

/**
 * One seat (port of game.PlayerEntity): avatar, name, gold and table-owner marker. An empty seat
 * holds a profile with sessionId -1 and shows the add-player image instead.
 */
public class Player extends BaseEntity {
	int nameOffset = 60;

	final DuanguaActivity activity;
	public UserProfile profile;
	public Sprite avatar;
	Sprite emptySeat;
	Sprite ownerMarker;
	Text nameLabel;
	public TextLabel goldLabel;
	/**
	 * This player's running total on each of the 15 cells.
	 */
	public long[] bets = new long[15];

	public Player(DuanguaActivity activity, FloatPair position) {
		super(position.x, position.y, 0, 0, activity.vertexBufferObjectManager);
		this.activity = activity;
		avatar = new Sprite(0, 0, activity.avatarSprite, activity.vertexBufferObjectManager);
		attachChild(avatar);
		emptySeat = new Sprite(0, 0, activity.addPlayerSprite, activity.vertexBufferObjectManager);
		attachChild(emptySeat);
		nameLabel = new Text(0, nameOffset, activity.smallFont, "", 30, activity.vertexBufferObjectManager);
		attachChild(nameLabel);
		goldLabel = new TextLabel(0, -nameOffset, activity.smallFont, "", 20, activity.vertexBufferObjectManager);
		attachChild(goldLabel);
		ownerMarker = new Sprite(-45, 30, activity.currentDealerTexture, activity.vertexBufferObjectManager);
		attachChild(ownerMarker);
		setProfile(null);
	}

	/**
	 * Seats the profile, or empties the seat for null. Stakes start at zero either way.
	 */
	public void setProfile(UserProfile profile) {
		if (profile == null) {
			profile = new UserProfile();
			profile.sessionId = -1;
		}
		this.profile = profile;
		bets = new long[15];
		boolean seated = profile.sessionId != -1;
		avatar.setVisible(seated);
		emptySeat.setVisible(!seated);
		nameLabel.setText(seated ? profile.fullname : "");
		goldLabel.setText(seated ? GameUtils.formatCount(profile.gold) : "");
		ownerMarker.setVisible(seated && profile.sessionId == DuanguaUtils.ownerSessionId);
	}
}
