/*
 * Plays one video chosen elsewhere: the caller passes the video id and title as the "ID" and
 * "NAME" extras, and the title fills a text view. loadYoutubeVideo asks the YouTubePlayerView for
 * its player and loads the id once the player is ready. A banner ad is loaded at startup, and the
 * player view is released in onDestroy.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;

import org.jetbrains.annotations.NotNull;

public class YoutubePlayerActivity extends AppCompatActivity {
    YouTubePlayerView youTubePlayerView;
    String videoId;
    RelativeLayout relativeLayout;
    ImageView ivBack;
    ImageView imageView;
    TextView txtVideoName;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);


        /*Admob*/
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        new AdView(this).setAdSize(AdSize.SMART_BANNER);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Both extras are read once; videoId is kept in a field because the readiness callback
        // reads it later.
        videoId = getIntent().getStringExtra("ID");
        imageView = findViewById(R.id.youtube_thumbnail);
        ivBack = findViewById(R.id.ivBack);

        txtVideoName = findViewById(R.id.txtVideoName);
        txtVideoName.setText(getIntent().getStringExtra("NAME"));

        youTubePlayerView = findViewById(R.id.youtube_player_view);

        relativeLayout = findViewById(R.id.relative_layout);

        // GONE hides relative_layout and also removes it from layout, so it takes up no space.
        relativeLayout.setVisibility(View.GONE);

        // Called only after videoId is set, because the callback can fire as soon as the player is
        // ready.
        loadYoutubeVideo();


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });




    }

    @Override
    protected void onDestroy() {
        // Releases the player view's resources when the activity is destroyed, before
        // super.onDestroy() runs.
        youTubePlayerView.release();
        super.onDestroy();
    }

    private void loadYoutubeVideo(){
        youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {

            @Override
            public void onYouTubePlayer(@NotNull YouTubePlayer youTubePlayer) {
                // loadVideo starts playback rather than only cueing it, and the second argument is
                // the start time in seconds, so 0 plays from the beginning.
                youTubePlayer.loadVideo(videoId, 0);
            }
        });
    }
}
