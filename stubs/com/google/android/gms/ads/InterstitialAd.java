// Stand-in for the ads SDK's interstitial; it reaches no ad server and shows a solid placeholder dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class InterstitialAd {
    private final Context context;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The id is ignored here, unlike the SDK.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Finishes on a later turn of the main looper, as a network load would. */
    public void loadAd(AdRequest request) {
        // This always loads, where the SDK may call onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        View placeholder = new View(context);
        placeholder.setBackgroundColor(Color.rgb(0, 120, 215));
        placeholder.setMinimumHeight(400);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> listener.onAdClosed());
        dialog.show();
        listener.onAdOpened();
    }
}
