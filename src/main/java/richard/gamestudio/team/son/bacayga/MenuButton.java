package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.son.baucua.CornerButton;
import richard.gamestudio.team.son.baucua.CornerPanel;

import unnamed.dw;
import unnamed.jp;
import unnamed.jx;
import unnamed.TextureRegion;

class MenuButton extends CornerPanel {
    final TestBaseActivity activity;
    private final int value;

    MenuButton(TestBaseActivity host, dw display, float width, float height, TextureRegion corner, TextureRegion edge, TextureRegion btn1, TextureRegion btn2, TextureRegion btn3, TextureRegion btn4, jx resource, int initValue) {
        super(display, width, height, corner, edge, btn1, btn2, btn3, btn4, resource);
        this.activity = host;
        this.value = initValue;
    }

    @Override
    public void onClick(CornerButton button) {
        // value is the one passed to createButtons. Options 2 and 3 post their dialogs to the UI
        // thread. Values outside 0-3 are ignored.
        switch (button.option) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.showSlotDialog(value);
                break;
            case 2:
                activity.runOnUiThread(new ShowChatTableFromMenuTask(this));
                break;
            case 3:
                activity.runOnUiThread(new ShowConfirmTask(this));
                break;
            default:
                break;
        }
    }
}
