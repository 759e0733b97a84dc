package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;
import unnamed.Sprite;
import unnamed.Layer;
import unnamed.Texture;
import unnamed.TouchEvent;

class ChatButton extends Sprite {

    final XepHinhChienDau_Activity activity;

    ChatButton(XepHinhChienDau_Activity activity, float x, float y, Texture texture, Layer layer) {
        super(x, y, texture, layer);
        this.activity = activity;
    }

    @Override
    public boolean onTouch(TouchEvent event, float touchX, float touchY) {
        // On release, plays the drop animation and opens the table chat; the event still passes on to
        // Sprite's handler.
        if (event.isUp()) {
            SonHelper.animateDrop(this, 1.2f);
            activity.showChatTable();
        }
        return super.onTouch(event, touchX, touchY);
    }
}
