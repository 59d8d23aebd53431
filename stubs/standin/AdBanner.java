/*
 * Stand-in for the ad network's banner view. The ad network is not rebuilt here: this is a plain
 * strip with a label, so the game's ad slots have something to show and hide.
 */
package standin;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdBanner extends TextView {

	public AdBanner(Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setVisibility(GONE);
	}
}
