/* Stand-in for Google Mobile Ads, which no registry here serves: it serves no ad. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
