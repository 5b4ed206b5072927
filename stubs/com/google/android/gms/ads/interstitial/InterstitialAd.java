/* Stand-in for Google Mobile Ads' InterstitialAd (see AdRequest): every load fails, so no ad shows. */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError("ads are off in this build"));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
