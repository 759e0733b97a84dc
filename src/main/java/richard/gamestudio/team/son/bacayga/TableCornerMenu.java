/*
 * Turns taps on the table's corner panel into table actions (back, settings, table chat or global
 * chat), chosen by each button's option value; the host activity and help id come from
 * createButtons.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.son.baucua.CornerButton;
import richard.gamestudio.team.son.baucua.CornerPanel;

import unnamed.Layer;
import unnamed.Scene;
import unnamed.TextureRegion;

class TableCornerMenu extends CornerPanel {
    final TableBaseActivity activity;
    private final int helpId;

    /**
     * width and height arrive as the logical camera size, scaledWidth by 800, and go straight to
     * the panel with the six textures.
     */
    TableCornerMenu(TableBaseActivity host, Scene display, float width, float height, TextureRegion corner, TextureRegion edge, TextureRegion chat, TextureRegion chatGlobal, TextureRegion setting, TextureRegion back, Layer resource, int helpId) {
        super(display, width, height, corner, edge, chat, chatGlobal, setting, back, resource);
        this.activity = host;
        this.helpId = helpId;
    }

    @Override
    public void onClick(CornerButton button) {
        // helpId is the one passed to createButtons. Options 2 and 3 post their dialogs to the UI
        // thread. Values outside 0-3 are ignored.
        switch (button.option) {
            case 0:
                // Goes through the activity's own back handling, which defers to the superclass
                // onBackPressed.
                activity.onBackPressed();
                break;
            case 1:
                // No runOnUiThread here, since showSettingsDialog posts the dialog to the UI
                // thread itself.
                activity.showSettingsDialog(helpId);
                break;
            case 2:
                activity.runOnUiThread(new ShowChatTableFromMenuTask(this));
                break;
            case 3:
                activity.runOnUiThread(new ShowGlobalChatTask(this));
                break;
            default:
                break;
        }
    }
}
