/*
 * Shows thirteen category buttons and turns a tap into a fixed search phrase that is handed to the
 * YouTube app as a search intent. On creation it inflates the layout, routes every button to one
 * shared click handler, then requests a banner ad and an interstitial that is shown as soon as it
 * loads. A flag marks a hand-off to YouTube; it is cleared when the launch fails or when the
 * activity resumes.
 */
package com.garderen.urdutophitsongs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends ActionBarActivity implements View.OnClickListener {

    /**
     * Index i holds the query for button cat_(i+1), so the order here must match the switch in
     * onClick and the thirteen ids wired in initViews.
     */
    String[] btnTitles = {"Islamic urdu songs",
            "noor jehan urdu songs",
            "popular urdu songs",
            "romantic hindi urdu collection",
            "slow songs urdu",
            "urdu hit songs",
            "urdu hot songs",
            "urdu love songs",
            "urdu mast songs",
            "urdu pop songs",
            "urdu sad songs",
            "urdu songs for children",
            "wedding islamic songs urdu",
    };

    /**
     * Set just before YouTube is launched, and reset both on launch failure and in onResume.
     */
    boolean isFromYoutube = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews and loadBannerAds, since both look up views that exist only
        // after the layout is inflated.
        setContentView(R.layout.activity_main);
        initViews();
        loadBannerAds();
        loadinterstitialAds();

    }

    private void initViews() {
        findViewById(R.id.cat_1).setOnClickListener(this);
        findViewById(R.id.cat_2).setOnClickListener(this);
        findViewById(R.id.cat_3).setOnClickListener(this);
        findViewById(R.id.cat_4).setOnClickListener(this);
        findViewById(R.id.cat_5).setOnClickListener(this);
        findViewById(R.id.cat_6).setOnClickListener(this);
        findViewById(R.id.cat_7).setOnClickListener(this);
        findViewById(R.id.cat_8).setOnClickListener(this);
        findViewById(R.id.cat_9).setOnClickListener(this);
        findViewById(R.id.cat_10).setOnClickListener(this);
        findViewById(R.id.cat_11).setOnClickListener(this);
        findViewById(R.id.cat_12).setOnClickListener(this);
        findViewById(R.id.cat_13).setOnClickListener(this);



    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isFromYoutube) {
            isFromYoutube = false;

        }
    }


    @Override
    public void onClick(View v) {

        // Any view id not listed below leaves this at 0, so it searches for the first title; for
        // example, cat_7 maps to 6, giving "urdu hot songs".
        int btnPosition = 0;
        switch (v.getId()) {
            case R.id.cat_1:
                btnPosition = 0;
                break;
            case R.id.cat_2:
                btnPosition = 1;
                break;
            case R.id.cat_3:
                btnPosition = 2;
                break;
            case R.id.cat_4:
                btnPosition = 3;
                break;
            case R.id.cat_5:
                btnPosition = 4;
                break;
            case R.id.cat_6:
                btnPosition = 5;
                break;
            case R.id.cat_7:
                btnPosition = 6;
                break;
            case R.id.cat_8:
                btnPosition = 7;
                break;
            case R.id.cat_9:
                btnPosition = 8;
                break;
            case R.id.cat_10:
                btnPosition = 9;
                break;
            case R.id.cat_11:
                btnPosition = 10;
                break;
            case R.id.cat_12:
                btnPosition = 11;
                break;
            case R.id.cat_13:
                btnPosition = 12;
                break;
            default:
                break;

        }

        launchYoutubeSearch(btnTitles[btnPosition]);

    }

    private void launchYoutubeSearch(String searchQuery) {
        isFromYoutube = true;
        Intent intent = new Intent(Intent.ACTION_SEARCH);
        // Limited to the YouTube package: when that app is absent or cannot handle ACTION_SEARCH,
        // the tap does nothing and the app stays open.
        intent.setPackage("com.google.android.youtube");
        intent.putExtra("query", searchQuery);
        // Starts the search in its own task rather than on top of this activity's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clears the flag that was set before the launch was attempted.
            isFromYoutube = false;
        }
    }


    private void loadBannerAds() {
        // The banner view comes from the inflated layout and uses a plain request with no test
        // devices.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private InterstitialAd mInterstitial;

    private void loadinterstitialAds() {
        // A new interstitial is built on each onCreate, so recreating the activity requests and
        // may show another ad.
        mInterstitial = new InterstitialAd(this);
        String adId = getResources().getString(R.string.ad_unit_id_interstitial);
        mInterstitial.setAdUnitId(adId);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("2BCB4613F966F25D0B70A1DA60BBEB75").build();
        mInterstitial.loadAd(adRequest);


        // The overridden onAdLoaded shows the ad as soon as loading completes, so the interstitial
        // appears right after the activity opens.
        mInterstitial.setAdListener(new ToastAdListener(this) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Checks isLoaded again before show, so show is called only when an ad is ready.
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Defers to the parent listener, which ignores load failures; nothing retries.
                super.onAdFailedToLoad(errorCode);
            }
        });

    }

}
