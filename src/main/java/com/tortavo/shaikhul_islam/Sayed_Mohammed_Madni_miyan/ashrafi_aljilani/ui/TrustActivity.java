/*
 * Shows a fixed page about the trust inside the BaseActivity shell. The layout is inflated into
 * the inherited frameLayout, the menu view opens the drawer, a text view renders fixed HTML, and a
 * button opens a website through a view intent. During onCreate a banner ad and an interstitial ad
 * are both requested with one shared AdRequest. The interstitial arrives later through a callback
 * that stores it in a field. onBackPressed reads that field, so back shows the ad only if loading
 * has already succeeded.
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

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.helper.BaseActivity;

public class TrustActivity extends BaseActivity {

    private static final String TAG = "TarufActivity";

    TextView tvIntroTitle;
    LinearLayout menu;
    Button button,buttond;
    private AdView adView;
    /**
     * Null until the load callback delivers an ad, and set back to null on failure; onBackPressed
     * branches on it.
     */
    private InterstitialAd mInterstitialAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates into the inherited container rather than calling setContentView, so the
        // surrounding BaseActivity layout stays in place; every findViewById below depends on this
        // step having run first.
        getLayoutInflater().inflate(R.layout.activity_trust, frameLayout);


        menu = findViewById(R.id.menu);

        // Tapping the menu view hands off to the inherited opendrawer().
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opendrawer();
            }
        });


        tvIntroTitle = findViewById(R.id.txtName);

        // Html.fromHtml turns the markup into styled text, so tags such as strong and h2 render as
        // formatting and entities such as &nbsp; and &ndash; become characters.
        tvIntroTitle.setText(Html.fromHtml("<div style=\"text-align: center;\">\n" +
                "<div dir=\"ltr\">\n" +
                "<p>SITrust has derived its name from the great spiritual scholar Shaikh Ul Islam Saiyed Madni Miya Ashrafi Jilani. Shaikh Ul Islam Trust was started for spreading the real message of Islam to all spheres of life, be it through social service in times of calamities or through spiritual and religious works.</p>\n" +
                "<p><strong>Shaikh Ul Islam Hazrat Saiyed Madni Miya Ashrafi Jilani</strong>&nbsp;himself presides the Trust and his JaNashin i.e. spiritual successor&nbsp;<strong>Hazrat Saiyed Hamza Ashraf Jilani</strong>&nbsp;is the Vice President and takes care of all the activities carried out under the aegis of SITrust. Hazrat Saiyed Hamza Ashraf is very active in this part and always participates very closely in the working of Trust. Currently 135+ Branches of SITrust are operational worldwide and all the branches are working in full fledge under the guidance and mentorship of Saiyed Hamza Ashraf to achieve the goals for which SITrust was given a structural form.</p>\n" +
                "<pre>Working for religious and social welfare | Propagating Love, Peace and Harmony\n" +
                "#sitrust #ashrafi #islam #madni #hamza</pre>\n" +
                "<p>Follow Shaikh Ul Islam Trust on various Social Media platforms &ndash;<br /><a href=\"http://www.instagram.com/exampletrust\">Instagram</a><br /><a href=\"http://wwww.facebook.com/exampletrust\">Facebook</a><br /><a href=\"http://www.twitter.com/exampletrust\">Twitter</a><br /><a href=\"http://www.youtube.com/c/exampletrust\">Youtube</a></p>\n" +
                "<h2><strong>::: Shaikh Ul Islam Trust :::</strong></h2>\n" +
                "</div>\n" +
                "</div>"));


        Button visitButton = findViewById(R.id.visitweb);

        visitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An implicit ACTION_VIEW intent with an https Uri lets the system pick a browser;
                // startActivity throws ActivityNotFoundException if no installed app can handle
                // it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.portal.example/"));
                startActivity(intent);


            }
        });

         /*admob  */

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        new AdView(this).setAdSize(AdSize.SMART_BANNER);
        // The banner is the adView declared in the layout, and the request built here is reused
        // for the interstitial load further down.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Loading is asynchronous, so onCreate returns before either callback runs; the ad unit id
        // comes from a string resource.
        InterstitialAd.load(this, getString(R.string.admob_intertitial_add), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                // Clearing the field on failure keeps onBackPressed on the normal back path.
                mInterstitialAd = null;
            }
        });


    }

    @Override
    public void onBackPressed() {
        // When an interstitial is ready, it is shown over this activity and the activity finishes
        // right away; otherwise the default back handling runs, then finish().
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            finish();
        } else {
            super.onBackPressed();
            finish();

        }

    }
}
