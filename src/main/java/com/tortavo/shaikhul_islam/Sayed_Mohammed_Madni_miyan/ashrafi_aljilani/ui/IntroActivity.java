/*
 * Shows a biography page, built from a fixed HTML string, inside the container that BaseActivity
 * provides. It also wires a menu view to the inherited drawer and a button to an external website,
 * and loads a banner ad and an interstitial ad. Loading is asynchronous: the interstitial callback
 * stores the loaded ad in mInterstitialAd, or clears it on failure. onBackPressed reads that field
 * later to choose between showing the ad and leaving normally. While the load is still pending the
 * field is null, so pressing back early takes the normal exit path.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Screen that adds its own layout to the BaseActivity frame rather than calling setContentView, so
 * the base activity's surrounding views (such as the drawer) stay in place.
 */
public class IntroActivity extends BaseActivity {

    /**
     * Tappable view in the inflated layout that opens the inherited navigation drawer.
     */
    LinearLayout menu;
    TextView tvIntroTitle;
    Button button, buttond;
    private AdView adView;
    private static final String TAG = "IntroActivity";
    /**
     * Holds the loaded interstitial ad. It stays null until the load callback succeeds, is set
     * back to null when loading fails, and is only read in onBackPressed.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before inflating, since frameLayout and the drawer belong to the base
        // activity's setup.
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Passing frameLayout as the root attaches the inflated views to it, which is why the
        // findViewById calls below can find views from activity_intro.
        inflater.inflate(R.layout.activity_intro, frameLayout);

        // Looked up only after inflation; before that this id is not in the view hierarchy and the
        // lookup would return null.
        menu = findViewById(R.id.menu);

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the drawer logic inherited from BaseActivity.
                opendrawer();
            }
        });

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits for initialization; the banner
            // and interstitial requests below are issued straight away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        new AdView(this).setAdSize(AdSize.MEDIUM_RECTANGLE);
        // Uses the AdView declared in the layout, which is the banner that actually appears on
        // screen.
        AdView adView = findViewById(R.id.adView);
        // This one request object is shared by the banner load here and the interstitial load
        // further down.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Returns at once; the banner fills in whenever the ad network responds.
        adView.loadAd(adRequest);

        // Title text view that receives the whole rendered biography, not just a heading.
        tvIntroTitle = findViewById(R.id.txtName);
        // Html.fromHtml turns the markup into a styled Spanned. TextView renders only the tags and
        // inline styles that Html understands; other markup is dropped or flattened. The &nbsp;
        // entities and empty divs become the blank spacing between paragraphs. To change the text,
        // edit this string while keeping the quotes and newlines escaped.
        tvIntroTitle.setText(Html.fromHtml("<blockquote>\n" +
                "<h1 style=\"text-align: center;\"><span style=\"color: #ff0000;\">About Shaikhul Islam Madani Miya Part-1(Birth)</span></h1>\n" +
                "<div style=\"text-align: center;\">\n" +
                "<div>&nbsp;<a href=\"https://site.example/\">https://site.example/</a></div>\n" +
                "<div>&nbsp;</div>\n" +
                "<div>&nbsp;</div>\n" +
                "</div>\n" +
                "</blockquote>\n" +
                "<div id=\"post-body-7199571862775503184\">\n" +
                "<blockquote>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Biography Of Huzur Shaikhulislam Hazrat Madnimiya<br />&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Hazrat&nbsp;Allama Mufti Pir Sayyad Muhammad Madani Miya Ashrafi al Jilani</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Sajjada Nasheen Makhdoom al Millat Muhaddith al A'zam al Hind Rahm.</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">A great Sufi has stated \"A holy man is not recognised by his lofty words or by his actions; but by the atmosphere that his presence creates\". When one is seeking a murshid the following has to be taken into account:</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">\"And (we have sent thee) as one who invites to Allah's (Grace) by His leave, and as a lamp spreading light\"</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">(al Qur'an 33 .46)</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Introduction</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">--------------------------------------------------------------------------------</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Throughout Islamic history, Muslims have been blessed with great personalities and leaders who have revived Islam by the nobility of their character, through writing books, and by their demeanour. Our period is no different save for the fact these personalities appear few and far between. In Hadrat Shaykh al-Islam we have a spiritual figure, awesome personality and an outstanding scholar.</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">To increase our understanding of Hadrat Shaykh al-lslam, a summary of his early life is set out below.</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">It would be impossible to relay all the early childhood, education, achievements and successes of His Eminence Shaykh al-Islam Hadrat Allama Mufti Pir Sayyad Shah Muhammad Madani Miya al-Ashrafi al-Jilani, but we shall give you a brief factual insight and commentary in the short space we have here.</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">We would like to thank John Sample, Sampletown U.K.for his tireless work and effort, as most of the content is taken from his book on Hadrat Shaykh al-Islam.</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">https://site.example/&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Hadrats&nbsp;Birth:-</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">It was in the light of such an Islamic enviroment that Hadrat was born on the 1st of Rajab 1357 A.H. Hadrat was one of six children who are all listed below;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Sayyad Muhamid Ashraf (Majzoob)</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Sayyad Hasan Muthanna Anwar</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Hadrat Shaykh al-Islam W'al Muslimeen Mufti Pir Sayyad Shah</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Muhammad Madani Miya Ashrafi al-Jilani</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Ghazi al-Millat Pir Sayyad Muhammad Hashmi Miya Ashrafi al-Jilani</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Sayyeda Iqbal Banu</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Sayyeda Sultana Khatoon</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Childhood</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Hadrat's&nbsp;childhood was not typical as he refrained from normal childhood participation in the playing of games and such. Even at a very young age&nbsp;Hadratled a very pure and simple life preferring to spend all of his time learning about Islam and what he had been taught. In this regard&nbsp;Hadrat&nbsp;followed in the footsteps of his&nbsp;murshid&nbsp;and uncle&nbsp;Shaykh&nbsp;al-Mashaykh,&nbsp;Mawlana&nbsp;SayyadMukhtar&nbsp;Ashraf&nbsp;Ashrafi&nbsp;al-Jilani&nbsp;'Sarkar-e-Kalan&nbsp;Rahmatullahi&nbsp;alaih.</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Education</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Hadrat&nbsp;went to 'Jamia&nbsp;Ashraf' in&nbsp;Kicchocha&nbsp;Shareef&nbsp;and obtained his early Islamic education there.&nbsp;Hadrat&nbsp;also attended school in&nbsp;Kicchocha&nbsp;Shareef&nbsp;where he was regarded as an outstanding model pupil. This Education continued until&nbsp;Hadrat&nbsp;reached the age of fourteen year's and three month's when&nbsp;Hadrat's&nbsp;noble father&nbsp;Muhaddith&nbsp;al-A'zam&nbsp;al-Hind&nbsp;Rahmatullahi&nbsp;alaih&nbsp;admitted him to&nbsp;DarulUloom&nbsp;Ashrafiya,&nbsp;Mubarakpur&nbsp;on 10 Shawwal 1371&nbsp;A.H&nbsp;under the tutelage of Hafiz e&nbsp;Millat&nbsp;Mawlana&nbsp;Shah Abdul Aziz&nbsp;Rahmatullahi&nbsp;alaih. At that particular time the University at&nbsp;Mubarakpur&nbsp;was regarded as the&nbsp;pre-eminent place of study and excellence for those wanting to become Islamic scholars and teachers in the sub-continent.</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Hadrat&nbsp;diligently studied the&nbsp;Dars&nbsp;e&nbsp;Nizami&nbsp;and read all the available&nbsp;Persian - Farsi, Urdu and Arabic books as well as literature not part of his course to gain additional knowledge.&nbsp;Hadrat's&nbsp;time spent studying was exemplary and relentless in every aspect. So much research would be done that after attending lectures,&nbsp;Hadrat&nbsp;would teach his fellow students the same lectures in case they had not fully understood them.&nbsp;Hadrat&nbsp;spent ten years at&nbsp;Mubarakpur&nbsp;with the same integrity that had been a&nbsp;<br />distinguishing feature of his childhood. Even after reading his curriculum set texts and studying hundreds of other Islamic books,&nbsp;Hadrats&nbsp;thirst for knowledge remained insatiable.</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Lecturer's had taken&nbsp;Hadrat's&nbsp;studying as far as was possible</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">for them, yet&nbsp;Hadrat&nbsp;wanted to acquire more</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">Hadrat's&nbsp;desire was to study books on Islamic philosophy and science over and above those already studied. Fortunately at that time the undisputed authorities on teaching&nbsp;these subjects were&nbsp;Jamia&nbsp;Makulat&nbsp;Allama&nbsp;Abdul&nbsp;Rauf&nbsp;and&nbsp;Mufakkiral-Islam&nbsp;Hadrat&nbsp;Allama&nbsp;Mawlana&nbsp;Muzaffar&nbsp;Hassan&nbsp;Zafarabadi. Both&nbsp;recognisedand appreciated&nbsp;Hadrat's&nbsp;desire to acquire more knowledge that both scholars taught with great enthusiasm and effort, often debating points well into the morning.</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">At Islamic universities when students are allowed home for the blessed months of&nbsp;Sha'baan&nbsp;and Ramadan,&nbsp;Hadrat&nbsp;would continue to study from his father,&nbsp;Muhaddith&nbsp;al-A'zam&nbsp;al-Hind&nbsp;Rahmatullahi&nbsp;'alaih&nbsp;he too would not be preaching during Ramadan.&nbsp;Hadrat's&nbsp;continuous progress would be supervised&nbsp;<br />ensuring he spent all year studying Islam.</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">&nbsp;</div>\n" +
                "<div dir=\"ltr\" style=\"text-align: center;\">https://site.example/</div>\n" +
                "</blockquote>\n" +
                "</div>"));

        // Clicking visitweb hands the address to whatever app handles ACTION_VIEW for web URIs,
        // usually a browser. If no such app is installed, startActivity throws
        // ActivityNotFoundException.
        findViewById(R.id.visitweb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://site.example/"));
                startActivity(i);
            }
        });


        // A second initialization call with an empty completion listener; as with the first,
        // nothing depends on its completion.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Requests a full-screen ad using the unit id stored in the admob_intertitial_add string
        // resource, reusing the banner's AdRequest. The result arrives later through the callback,
        // so mInterstitialAd may still be null for some time after onCreate returns.
        InterstitialAd.load(this,getString(R.string.admob_intertitial_add), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        // Saving the ad here is what makes onBackPressed take the show-ad branch.
                        mInterstitialAd = interstitialAd;
                        // Only logs that the interstitial is ready.
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Logs the failure message, which is useful when checking why no
                        // interstitial appears on back.
                        Log.i("TAG", loadAdError.getMessage());
                        // Clearing the field ensures back navigation falls through to the ordinary
                        // exit.
                        mInterstitialAd = null;
                    }
                });


    }


    /**
     * Back either shows the interstitial or runs the default behaviour, and the screen is finished
     * in both cases. For example, if the load succeeded, pressing back displays the ad over this
     * screen and then finishes this activity. If the load failed or is still pending, the default
     * back handling runs and finish follows.
     */
    @Override
    public void onBackPressed() {

        if (mInterstitialAd != null) {
            // show needs the current activity so the ad can be displayed on top of it.
            mInterstitialAd.show(IntroActivity.this);
            // Finishing here means that once the ad is dismissed, the user returns to whatever lay
            // beneath this screen, not to this screen.
            finish();
        } else {
            super.onBackPressed();
            // Follows the default back handling; if that has already finished the activity, this
            // call has no further effect.
            finish();
        }
    }

}
