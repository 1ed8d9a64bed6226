// Stand-in for the ads SDK's banner; it reaches no ad server and shows a solid placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Only paints a color, unlike the SDK.
        setBackgroundColor(Color.rgb(255, 160, 0));
    }
}
