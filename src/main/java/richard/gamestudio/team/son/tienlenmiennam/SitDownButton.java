package richard.gamestudio.team.son.tienlenmiennam;

import unnamed.Button;
import unnamed.FontOptions;
import unnamed.Layer;
import unnamed.TouchEvent;

/**
 * When touched, this button runs the activity's createLayers hook.
 */
class SitDownButton extends Button {
	final TienLenMienNam_Activity activity;
	
	SitDownButton(TienLenMienNam_Activity activity, float pX, float pY, float pWidth, float pHeight, Layer pLayer) {
		super(pX, pY, pWidth, pHeight, pLayer);
		this.activity = activity;
	}
	
	@Override
	public boolean a(TouchEvent event, float pX, float pY) {
		boolean handled = false; 
		// Only a release triggers createLayers and is consumed; all others return
		// false.
		if (event.isActionUp()) {
			setColor(FontOptions.d);
			activity.createLayers();
			handled = true;
		} else {
			setColor(FontOptions.c);
		}
		
		return handled;
	} 
}
