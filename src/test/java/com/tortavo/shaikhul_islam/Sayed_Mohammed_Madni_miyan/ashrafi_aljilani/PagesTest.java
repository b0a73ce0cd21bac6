/*
 * Robolectric tests for the content screens: the text pages reached from home, the contact page's
 * delayed reveal, and back on each content screen. Text pages are reached by taps through Screens,
 * so they get the app's own intents. The contact and back checks build each screen directly
 * instead. assertPage checks a page's txtName text and the address its visitweb link opens.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani;

import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.follow;
import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.started;
import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.BookListActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.BooksOnmadaniActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.ContactUsActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.IntroActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.LandingActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.MadaniFoundation;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.OraganitionActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.TrustActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.YoutubeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void textPagesShowTheirTextAndVisitWebOpensTheirSite() {
        LandingActivity home = Screens.launch();
        tap(home, R.id.linnUrdu);
        // Only a fragment of each page's text is checked: contains passes when the given words
        // appear anywhere in txtName.
        assertPage(follow(home, IntroActivity.class), "About Shaikhul Islam Madani Miya", "https://site.example/");
        tap(home, R.id.linnoragnationMain);
        OraganitionActivity organisations = follow(home, OraganitionActivity.class);
        tap(organisations, R.id.txtFoundation);
        assertPage(follow(organisations, MadaniFoundation.class), "\u0645\u062f\u0646\u06cc \u0641\u0627\u0648\u0654\u0646\u0688\u06cc\u0634\u0646", "https://foundation.example/");
        tap(organisations, R.id.txtTrust);
        assertPage(follow(organisations, TrustActivity.class), "Shaikh Ul Islam Trust", "https://www.portal.example/");
    }

    @Test
    public void contactPageRevealsLogoAndBottomWithAnimationsAfterHalfASecond() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        View logo = contact.findViewById(R.id.logoLayout);
        View bottom = contact.findViewById(R.id.bottomLayout);
        // INVISIBLE rather than GONE means both parts keep their place in the layout while hidden.
        assertEquals(View.INVISIBLE, logo.getVisibility());
        assertEquals(View.INVISIBLE, bottom.getVisibility());
        // Hidden at 400 ms and shown at 500 ms, so the reveal must fire after 400 ms and by 500 ms
        // from setup; a delay outside that window breaks this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.INVISIBLE, logo.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // Robolectric records each animation started on a view; the first must fade the logo in
        // and slide the bottom part.
        assertTrue(shadowOf(logo).getAnimations().get(0) instanceof AlphaAnimation);
        assertTrue(shadowOf(bottom).getAnimations().get(0) instanceof TranslateAnimation);
        tap(contact, R.id.ivBack);
        assertTrue(contact.isFinishing());
    }

    @Test
    public void backWithNoInterstitialLoadedFinishesEachContentScreen() {
        Class<?>[] screens = {BookListActivity.class, BooksOnmadaniActivity.class, YoutubeListActivity.class,
                IntroActivity.class, MadaniFoundation.class, TrustActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass turns Class<?> into a Class of Activity so buildActivity accepts it; a
            // listed class that is not an Activity throws ClassCastException here.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // With no interstitial loaded, back must finish the screen at once.
            activity.onBackPressed();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    /**
     * Fails when txtName lacks the text or visitweb's intent is not a view of exactly that
     * address; it reads the page's next started intent, so the page must not have started anything
     * earlier.
     */
    private static void assertPage(Activity page, String text, String site) {
        assertTrue(((TextView) page.findViewById(R.id.txtName)).getText().toString().contains(text));
        tap(page, R.id.visitweb);
        Intent visit = started(page);
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals(Uri.parse(site), visit.getData());
    }
}
