/*
 * Dialog button listener that takes no action, so the button only closes the dialog.
 */
package richard.gamestudio.engine;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
