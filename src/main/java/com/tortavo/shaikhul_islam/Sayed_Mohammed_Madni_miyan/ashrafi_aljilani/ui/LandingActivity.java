/*
 * Home screen of the app. It inflates its layout into the base activity's frame, loads a banner
 * ad, and wires each tile to open another screen, open a web page in a Custom Tab, rate the app in
 * the store or share a store link. Once the mobile ads SDK reports that it has initialized, a
 * native ad is requested and kept in mNativeAd. The back-press exit dialog shows that ad when one
 * is loaded. Declining to exit destroys the ad and requests a fresh one, and onDestroy releases
 * whatever ad is still held.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.facebook.ads.InterstitialAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.helper.BaseActivity;

public class LandingActivity extends BaseActivity {
    LinearLayout linnUrdu, linnBooks, linnwebs, linnShare,  linnoragnationMain;
    LinearLayout linnYoutube, linmoreApp, linnMore, linnstar, linnFamily, linnYtube;
    Dialog dialog;

    AdView adView;

    private InterstitialAd interstitialAd;

    Dialog myDialog;
    Context context;
    private static final String TAG = "--->Native Ad";

    /**
     * Latest loaded native ad, shared by loadNativeAd, onBackPressed and onDestroy. It is null
     * until the first load callback arrives, and it is set back to null when the exit dialog's
     * negative button is pressed.
     */
    NativeAd mNativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's layout is added into frameLayout, inherited from BaseActivity, instead of
        // replacing the content view, so the base activity's surrounding layout stays in place.
        getLayoutInflater().inflate(R.layout.activity_landing, frameLayout);
        // Kept for loadNativeAd, which passes it to AdLoader.Builder from inside an SDK callback.
        context = this;

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        new AdView(this).setAdSize(AdSize.SMART_BANNER);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is sent as soon as the view is found; its result is not observed
        // here.
        adView.loadAd(adRequest);

        linnUrdu = findViewById(R.id.linnUrdu);
        linnBooks = findViewById(R.id.linnBooks_of);
        linnShare = findViewById(R.id.linnShare);
        linmoreApp = findViewById(R.id.linmoreApp);
        linnstar = findViewById(R.id.linnstar);
        linnwebs = findViewById(R.id.linnwebs);
        linnFamily = findViewById(R.id.linnFamily);
        linnMore = findViewById(R.id.linnMore);
        linnYtube = findViewById(R.id.linnYt);
        linnoragnationMain = findViewById(R.id.linnoragnationMain);
        linnYoutube = findViewById(R.id.linnYoutube);

        linnYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LandingActivity.this, YoutubeListActivity.class));
            }
        });

        linnUrdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LandingActivity.this, IntroActivity.class));
            }
        });

        linnoragnationMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LandingActivity.this, OraganitionActivity.class));
            }
        });

        linnBooks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LandingActivity.this, BooksIndexActivity.class));
            }
        });

        linnFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInCustomTab("https://blog.example/search/label/FamilyOfShaikhulislam");
            }
        });
        linnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInCustomTab("https://blog.example/");
            }
        });

        linnstar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme is handled only by an installed store app; if nothing can
                // handle it, startActivity throws ActivityNotFoundException and the catch opens
                // the same listing as a web URL instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store listing as a separate document in its own task, and
                // NO_HISTORY keeps it from staying there once the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

            }
        });

        linnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "*Download*" +
                        getString(R.string.app_name) +
                        ":\n" + "\n" + "\n" + " " +
                        "https://play.google.com/store/apps/details?id=" + getPackageName());
                // ACTION_SEND with type text/plain goes to whichever apps accept plain-text
                // shares.
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });

        linmoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInCustomTab("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
            }
        });

        linnwebs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInCustomTab("https://www.organization.example/");
            }
        });

        linnYtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInCustomTab("https://youtu.be/VIDEO_ID");
            }
        });


        Log.d(TAG, "------Native Ad Project runs------");

        // The native ad is requested only inside the completion callback, so the AdLoader runs
        // after the SDK has finished initializing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d(TAG, "Google SDK Initialized");
                loadNativeAd();
            }
        });


    }

    /**
     * Back does not leave the screen directly; it opens a custom exit dialog built from
     * exit_layout. The native ad template starts hidden and is styled and shown only when
     * mNativeAd already holds a loaded ad.
     */
    @Override
    public void onBackPressed() {


        final AlertDialog.Builder builder = new AlertDialog.Builder(LandingActivity.this);
        View mView = getLayoutInflater().inflate(R.layout.exit_layout, null);
        Button id_exit_pos_btm = mView.findViewById(R.id.id_exit_pos_btm);
        Button id_exit_neg_btm = mView.findViewById(R.id.id_exit_neg_btm);
        TextView id_exit_title = mView.findViewById(R.id.id_exit_title);
        TextView id_exit_message = mView.findViewById(R.id.id_exit_message);
        final TemplateView template = mView.findViewById(R.id.my_template);

        template.setVisibility(View.GONE);
        if (mNativeAd != null) {
            NativeTemplateStyle styles = new
                    NativeTemplateStyle.Builder().build();
            template.setStyles(styles);
            template.setVisibility(View.VISIBLE);
            template.setNativeAd(mNativeAd);

        }
        // Title and message are set in code, so whatever text exit_layout holds for these views is
        // replaced.
        id_exit_title.setText("Exit");
        id_exit_message.setText("Do you want to exit?");

        builder.setView(mView);
        final AlertDialog dialog = builder.create();
        // Tapping outside does not dismiss the dialog, so the two buttons are the way to answer
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


        id_exit_pos_btm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positive answer: the HOME intent brings up the launcher, the activity finishes,
                // and System.exit ends the process.
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(a);
                finish();
                System.exit(0);

            }
        });
        id_exit_neg_btm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Negative answer: the ad that was on display is destroyed and cleared, so the
                // next dialog cannot reuse it, and a new ad is requested. Until that request
                // succeeds, another back press shows the dialog without an ad.
                if (mNativeAd != null) {
                    mNativeAd.destroy();
                    mNativeAd = null;
                }
                loadNativeAd();
                dialog.cancel();


            }
        });


    }

    @Override
    protected void onDestroy() {
        // Releases the ad held at teardown; an ad that arrives later is handled by the isDestroyed
        // check in loadNativeAd.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds an AdLoader for the ad unit named by R.string.nativ_admob and starts one request. The
     * ad is delivered later to onNativeAdLoaded, which stores it in mNativeAd. A failure is only
     * logged, and mNativeAd keeps whatever value it already had.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new
                AdLoader.Builder(context,
                getString(R.string.nativ_admob));
        builder.forNativeAd(new
                                    NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void
                                        onNativeAdLoaded(NativeAd
                                                                 nativeAd) {
                                            Log.d(TAG, "Native " +
                                                    "Ad Loaded");
// If this callback occurs after the
//activity is destroyed, you must call
//destroy and return or you may get a
// memory leak.
                                            if (isDestroyed()) {
                                                nativeAd.destroy();
                                                Log.d(TAG, "Native" +
                                                        " Ad Destroyed");
                                                return;
                                            }
// You must call destroy on old ads
//when you are done with them,
// otherwise you will have a memory leak.
                                            mNativeAd = nativeAd;
                                        }
                                    });

        com.google.android.gms.ads.nativead.NativeAdOptions adOptions = new
                com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                .build();

        builder.withNativeAdOptions(adOptions);

        // The listener handles only load failure; a success goes through the forNativeAd callback
        // above.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {
                Log.d(TAG, "Native Ad Failed To Load");
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void openInCustomTab(String offerURL) {

        final String url;

        if (!offerURL.contains("https://") && !offerURL.contains("http://")) {
            url = "http://" + offerURL;
        } else {
            url = offerURL;
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(Color.parseColor("#3E6F48"));
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        // When Chrome is present, the tab is pinned to its package; otherwise launchUrl leaves the
        // choice to the system's default handler.
        if (chromeInstalled()) {
            customTabsIntent.intent.setPackage("com.android.chrome");
        }
        customTabsIntent.launchUrl(this, Uri.parse(url));

    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed; every
     * exception is caught, so any failure reads as "not installed" and returns false.
     */
    private boolean chromeInstalled() {

        boolean installed = false;

        try {
            getPackageManager().getPackageInfo("com.android.chrome", 0);
            installed = true;
        } catch (Exception e) {
            // Not installed
        }

        return installed;
    }
}
