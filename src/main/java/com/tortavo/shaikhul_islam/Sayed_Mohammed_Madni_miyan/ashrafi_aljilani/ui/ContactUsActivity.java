/*
 * Shows a contact screen with a banner ad, where a bottom block and a logo block start hidden and
 * are revealed half a second after creation. The delayed Runnable slides the bottom block up from
 * one view height below its resting place and plays the line_anim resource on the logo. The back
 * icon closes the screen and the menu icon calls opendrawer.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.helper.BaseActivity;

public class ContactUsActivity extends BaseActivity {
    ImageView ivBack, menu;
    LinearLayout bottomLayout, logoLayout;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ivBack = findViewById(R.id.ivBack);
        bottomLayout = findViewById(R.id.bottomLayout);
        logoLayout = findViewById(R.id.logoLayout);
        // Both blocks are set to INVISIBLE rather than GONE, so they still take part in layout and
        // have a measured height when slideUpBOTTOM reads it.
        logoLayout.setVisibility(View.INVISIBLE);
        bottomLayout.setVisibility(View.INVISIBLE);
        menu = findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opendrawer();

            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        new com.google.android.gms.ads.AdView(this).setAdSize(AdSize.SMART_BANNER);
        com.google.android.gms.ads.AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The 500 ms delay is posted to the looper of the creating thread. By then the first
        // layout pass has normally given bottomLayout its height.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                slideUpBOTTOM(bottomLayout);
                logoLayout.setVisibility(View.VISIBLE);
                Animation animation= AnimationUtils.loadAnimation(ContactUsActivity.this, R.anim.line_anim);
                logoLayout.startAnimation(animation);

            }
        }, 500);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


    }

    /**
     * Makes the view visible, then moves it from view.getHeight() pixels below its resting place
     * up to that place over 800 ms; a 200-pixel-high view starts 200 px down. A height of 0, from
     * a view not yet laid out, gives no visible slide. setFillAfter keeps the final position after
     * the animation ends.
     */
    public void slideUpBOTTOM(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                view.getHeight(),
                0);
        animate.setDuration(800);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }
}
