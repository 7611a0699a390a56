// Stand-in for the icon ad SDK's cell view, which no registry serves: a plain grey square where an
// ad icon would be shown, that a layout can inflate and that can be handed to an IconLoader.
package jp.maru.mrd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class IconCell extends View {

	public IconCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
	}

	public void addToIconLoader(IconLoader<?> loader) {
	}
}
