/*
 * Help button for the game screen: it keeps the activity it was built with and, on each touch
 * release, animates itself and asks that activity for a help dialog before Sprite's normal touch
 * handling runs.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;
import unnamed.Layer;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TouchEvent;

class HelpButton extends Sprite {

    final XepHinhChienDau_Activity activity;

    HelpButton(XepHinhChienDau_Activity activity, float x, float y, Texture texture, Layer layer) {
        super(x, y, texture, layer);
        this.activity = activity;
    }

    @Override
    public boolean onTouch(TouchEvent event, float touchX, float touchY) {
        // Each release opens this game's guide (help 25); the event still reaches
        // Sprite's handler.
        if (event.isUp()) {
            // The drop animation starts before the dialog is requested, at a 1.2 scale.
            SonHelper.animateDrop(this, 1.2f);
            activity.showHelpDialog(25);
        }
        return super.onTouch(event, touchX, touchY);
    }
}
