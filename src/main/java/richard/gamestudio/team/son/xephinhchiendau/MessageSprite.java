/*
 * A zero-size BaseEntity placed at the given centre; its constructor passes only the position and
 * layer to the superclass.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.BaseEntity;
import unnamed.Layer;
import unnamed.TextureRegion;
import unnamed.UserProfile;

public class MessageSprite extends BaseEntity {

    public MessageSprite(float centerX, float centerY, UserProfile playerInfo, boolean flipped, TextureRegion messageBackground,
                         TextureRegion messageFlippedBackground, Layer layer) {
        super(centerX, centerY, 0, 0, layer);

    }

}
