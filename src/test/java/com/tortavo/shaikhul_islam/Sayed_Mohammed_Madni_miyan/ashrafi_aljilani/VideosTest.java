/*
 * Robolectric tests for the video list and the player screen, both reached from home by a user's
 * taps. Screens.rows lays the list out so row holders exist to tap. The chosen row's intent
 * carries the ID and NAME extras that the player screen gets. No page script runs in the player's
 * WebView here, so the test calls the player bridge by hand and reads what the player then loads.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani;

import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.follow;
import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.rows;
import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.started;
import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.LandingActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.YoutubeListActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.YoutubePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Test
    public void videoListShowsTwentyTitlesAndATapOpensThatVideo() {
        YoutubeListActivity videos = videoList();
        // rows lays the list out in a 1080 by 100000 pixel box, tall enough that every row is
        // bound; findViewHolderForAdapterPosition gives null for rows not laid out.
        RecyclerView list = rows(videos, R.id.lv_items);
        assertEquals(20, list.getAdapter().getItemCount());
        // Position 3 is the fourth row; tapping its txtQuestion is what starts the player.
        tap(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.txtQuestion));
        Intent play = started(videos);
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("ORpgO-E6vfo", play.getStringExtra("ID"));
        assertTrue(play.getStringExtra("NAME").startsWith("Biography Ghazi-e-Millat"));
    }

    @Test
    public void playerShowsTheTitleAndLoadsTheVideoOnceReady() {
        YoutubeListActivity videos = videoList();
        tap(rows(videos, R.id.lv_items).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtQuestion));
        ActivityController<YoutubePlayerActivity> screen =
                Robolectric.buildActivity(YoutubePlayerActivity.class, started(videos)).setup();
        YoutubePlayerActivity player = screen.get();
        assertTrue(((TextView) player.findViewById(R.id.txtVideoName)).getText().toString().startsWith("18 famous Ashrafi Ulma"));

        ShadowWebView web = shadowOf(webView(player.findViewById(R.id.youtube_player_view)));
        // String.valueOf covers a null last URL; before the bridge reports ready, the video must
        // not have been requested.
        assertFalse(String.valueOf(web.getLastLoadedUrl()).contains("At34ZxJq4z4"));
        // The page's script would call these as the player comes up; no script runs here.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) web.getJavascriptInterface("YouTubePlayerBridge");
        // The calls keep the order the page's script would use, and the main looper is idled after
        // each because the bridge posts its work to the main thread.
        bridge.sendYouTubeIFrameAPIReady();
        shadowOf(Looper.getMainLooper()).idle();
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        // The player sends commands as javascript URLs loaded into the WebView, so the last one
        // shows the load of row 0's video.
        assertTrue(web.getLastLoadedUrl().contains("loadVideo('At34ZxJq4z4'"));

        tap(player, R.id.ivBack);
        assertTrue(player.isFinishing());
        // A back tap only marks the screen finishing; driving the controller to destroy is what
        // must release the web view.
        screen.pause().stop().destroy();
        assertTrue(web.wasDestroyCalled());
    }

    private static YoutubeListActivity videoList() {
        LandingActivity home = Screens.launch();
        tap(home, R.id.linnYoutube);
        return follow(home, YoutubeListActivity.class);
    }

    /**
     * Depth-first search returning the first WebView found, or null; the loop condition skips
     * views that are not groups.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
