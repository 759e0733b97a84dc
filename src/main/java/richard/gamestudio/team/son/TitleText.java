/*
 * Text sprite created at 1.5 scale with the LARGE font option; nothing else differs from
 * TextSprite.
 */
package richard.gamestudio.team.son;

import unnamed.Font;
import unnamed.FontOptions;
import unnamed.Layer;
import unnamed.TextSprite;

public class TitleText extends TextSprite
{
	public TitleText(float pX, float pY, Font pFont, CharSequence pText, int pCapacity, Layer pLayer) 
	{
		super(pX, pY, pFont, pText, pCapacity, pLayer);
		
		setScale(1.5f);
		setFontOptions(FontOptions.LARGE);
	}

}
