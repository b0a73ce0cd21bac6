/*
 * Information screen for a foundation. It puts its layout into BaseActivity's frame, wires the
 * menu button to the drawer, renders an embedded HTML block into a TextView, and gives a button
 * that opens a web page in an external app. It loads a banner and, with the same AdRequest, an
 * interstitial ad whose load result is stored in mInterstitialAd. On back press the interstitial
 * is shown if it has loaded, and the activity finishes in both cases.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.helper.BaseActivity;

public class MadaniFoundation extends BaseActivity {
    private static final String TAG = "MissionActivity";
    Button button, buttond;
    LinearLayout back ;
    LinearLayout menu;
    private AdView adView;
    private InterstitialAd interstitial;
    /**
     * Written only by the load callback: set on success and cleared on failure. It stays null
     * while the request is still pending, and onBackPressed reads it to decide whether to show the
     * ad.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    TextView tvIntroTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_madani_foundation, frameLayout);

        menu = findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer belongs to BaseActivity; this screen only forwards the tap.
                opendrawer();
            }
        });

        tvIntroTitle = findViewById(R.id.txtName);
        String htmlString="<div style=\"text-align: center;\">\n<div dir=\"ltr\">\n<h2>\u0645\u062f\u0646\u06cc \u0641\u0627\u0648\u0654\u0646\u0688\u06cc\u0634\u0646</h2>\n<div>\u0645\u062f\u0646\u06cc \u0645\u06cc\u0627\u06ba \u0639\u0631\u0628\u06a9 \u06a9\u0627\u0644\u062c \u06c1\u0628\u0644\u06cc \u062c\u0648\u0634\u06cc\u062e \u0627\u0644\u0627\u0633\u0644\u0627\u0645 \u06a9\u0627\u0627\u067e\u0646\u0627 \u0627\u062f\u0627\u0631\u06c1 \u06c1\u06d2 \u060c\u0627\u0648\u0631 \u0627\u0633 \u06a9\u06d2 \u0641\u0627\u0631\u063a\u06cc\u0646 \u06a9\u06cc \u062a\u0639\u062f\u0627\u062f \u0633\u06cc\u0646\u06a9\u0691\u0648\u06ba \u0645\u06cc\u06ba \u06c1\u06d2 \u060c\u06cc\u06c1 \u062a\u0646\u0638\u06cc\u0645 \u0641\u0627\u0631\u063a\u06cc\u0646 \u0645\u062f\u0646\u06cc \u0645\u06cc\u0627\u06ba \u0639\u0631\u0628\u06a9 \u06a9\u0627\u0644\u062c \u06a9\u06cc \u06c1\u06d2\u060c \u0645\u0648\u0644\u0627\u0646\u0627\u0639\u0628\u062f\u0627\u0644\u06a9\u0631\u06cc\u0645 \u0635\u0627\u062d\u0628 \u06a9\u06cc \u06a9\u0648\u0634\u0634\u0648\u06ba \u0633\u06d2 \u0627\u0633 \u06a9\u06cc \u0628\u0646\u06cc\u0627\u062f \u062d\u0636\u0648\u0631\u0634\u06cc\u062e \u0627\u0644\u0627\u0633\u0644\u0627\u0645 \u0646\u06d2 2007\u0645\u06cc\u06ba \u0631\u06a9\u06be\u06cc\u06d4 \u0627\u0633 \u062a\u062d\u0631\u06cc\u06a9 \u06a9\u06d2\u0627\u063a\u0631\u0627\u0636 \u0648\u0645\u0642\u0627\u0635\u062f \u0645\u06cc\u06ba \u0627\u06c1\u0645 \u0645\u0642\u0635\u062f \u0639\u0644\u0645\u0627\u0621 \u0627\u06c1\u0644 \u0633\u0646\u062a \u062e\u0635\u0648\u0635\u0627\u064b \u062e\u0627\u0646\u0648\u0627\u062f\u06c1\u0654 \u0627\u0634\u0631\u0641\u06cc\u06c1 \u06a9\u06cc \u06a9\u062a\u0628 \u06a9\u06cc \u0627\u0634\u0627\u0639\u062a \u0648 \u0628\u06cc\u062f\u0627\u0631\u06cc\u0654 \u0645\u0644\u062a\u060c \u062a\u0639\u0644\u06cc\u0645\u06cc \u0648\u0641\u0644\u0627\u062d\u06cc \u062e\u062f\u0645\u0627\u062a \u06c1\u06cc\u06ba\u06d4 \u06cc\u06c1 \u062a\u062d\u0631\u06cc\u06a9 \u0627\u067e\u0646\u06d2 \u0632\u0631\u06cc\u0646 \u0627\u0635\u0648\u0644 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u062d\u0636\u0648\u0631\u0634\u06cc\u062e \u0627\u0644\u0627\u0633\u0644\u0627\u0645 \u06a9\u06cc \u0633\u0631\u0628\u0631\u0627\u06c1\u06cc \u0648\u0633\u0631\u067e\u0631\u0633\u062a\u06cc \u0645\u06cc\u06ba \u0645\u0646\u0632\u0644 \u0645\u0642\u0635\u0648\u062f \u06a9\u06cc \u062c\u0627\u0646\u0628 \u0631\u0648\u0627\u06ba \u062f\u0648\u0627\u06ba \u06c1\u06d2 \u062f\u0631\u062c\u0646 \u0628\u06be\u0631 \u0633\u06d2 \u0632\u0627\u0626\u062f \u06a9\u062a\u0628 \u0627\u0634\u0627\u0639\u062a \u0627\u0631\u062f\u0648\u060c\u06a9\u0646\u0691\u0627 \u0627\u0646\u06af\u0631\u06cc\u0632\u06cc \u0645\u06cc\u06ba \u0634\u0627\u0626\u0639 \u06a9\u0631\u0686\u06a9\u06cc \u06c1\u06d2 \u0627\u0648\u0631\u062d\u0636\u0648\u0631\u0645\u062d\u062f\u062b \u0627\u0639\u0638\u0645 \u0645\u062e\u062f\u0648\u0645 \u0627\u0644\u0645\u0644\u062a \u0645\u0641\u0633\u0631\u0648\u0645\u062a\u0631\u062c\u0645 \u0642\u0631\u0627\u0653\u0646 \u062d\u0636\u0631\u062a \u0633\u06cc\u062f\u0645\u062d\u0645\u062f\u06a9\u0686\u06be\u0648\u0686\u06be\u0648\u06cc \u06a9\u0627\u0646\u0627\u06cc\u0627\u0628 \u0642\u0635\u06cc\u062f\u06c1\u0654 \u0645\u0639\u0631\u0627\u062c\u06cc\u06c1 \u0634\u0627\u0626\u0639 \u06a9\u0631\u0646\u06d2 \u06a9\u0627\u0633\u06c1\u0631\u0627\u0628\u06be\u06cc \u0627\u0633\u06cc \u06a9\u06d2 \u0633\u0631\u062c\u0627\u062a\u0627\u06c1\u06d2\u06d4 \u0627\u0633 \u062a\u0646\u0638\u06cc\u0645 \u06a9\u06cc \u062e\u062f\u0645\u0627\u062a \u06a9\u0633\u06cc \u0627\u0648\u0631 \u0648\u0642\u062a \u06a9\u06d2 \u0644\u06cc\u06d2 \u0627\u0679\u06be\u0627\u0631\u06a9\u06be\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4</div>\n</div>\n</div>";
        tvIntroTitle.setText(Html.fromHtml(htmlString));

        Button visitweb = findViewById(R.id.visitweb);
        visitweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain ACTION_VIEW intent, so the link opens in whichever app handles https
                // URLs, not in a Custom Tab like the home screen's links.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://foundation.example/"));
                startActivity(i);
            }
        });


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {
            }
        });

        new AdView(this).setAdSize(AdSize.SMART_BANNER);
        AdView adView = findViewById(R.id.adView);
        // This request object is reused below for the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Starts an asynchronous interstitial load for the ad unit named by
        // R.string.admob_intertitial_add. The result arrives later in one of the two callbacks, so
        // a back press made before then takes the no-ad branch.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.admob_intertitial_add), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Logs under the literal tag "TAG", not the class's TAG constant. Clearing
                        // the field makes onBackPressed fall through to the normal back behaviour.
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });


    }

    /**
     * Uses the loaded interstitial once if available. finish() runs right after show(), so this
     * screen is already closing while the full-screen ad is on display. Without a loaded ad, back
     * behaves normally.
     */
    @Override
    public void onBackPressed() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            finish();

        } else {
            super.onBackPressed();
            finish();
        }
    }

}
