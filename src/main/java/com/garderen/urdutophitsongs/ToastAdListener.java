package com.garderen.urdutophitsongs;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * {@link AdListener} that ignores ad events, except for printing a line when an ad is closed.
 */
public class ToastAdListener extends AdListener {

    /**
     * Stored but never read by this class.
     */
    private Context mContext;

    /**
     * Creates a new {@link ToastAdListener}.
     */
    public ToastAdListener(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Load failures are silently ignored.
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        // Writes to standard output, which Android sends to logcat; nothing is shown to the user.
        System.out.println("ads colsed from toastAdListener");
    }

    @Override
    public void onAdLeftApplication() {
    }

}
