package richard.gamestudio.team.son.baucua;

import unnamed.Layer;
import unnamed.Scene;
import unnamed.TextureRegion;

/**
 * Bau Cua's corner menu. Back asks before leaving; the three dialogs are built on the UI thread.
 */
class MenuControl extends CornerPanel {
    final BauCua_Activity activity;

    MenuControl(BauCua_Activity activity, Scene scene, float width, float height, TextureRegion corner,
                TextureRegion edge, TextureRegion chat, TextureRegion chatGlobal, TextureRegion setting,
                TextureRegion back, Layer layer) {
        super(scene, width, height, corner, edge, chat, chatGlobal, setting, back, layer);
        this.activity = activity;
    }

    @Override
    public void onClick(CornerButton button) {
        if (button.option == 0)
            activity.onBackPressed();
        else
            activity.runOnUiThread(new MenuDialogTask(activity, button.option));
    }
}
