/*
 * Robolectric tests that drive the app from its launcher screen by taps and check where each tap
 * leads. Every step taps a view through Screens, then reads the intent it started with started or
 * follow. follow also builds the started screen, so later taps can run on it. Started intents
 * leave an activity's queue in order, so each tap must be matched by exactly one read before the
 * next tap, or a later assertion sees the wrong intent. Tiles that lead out of the app are checked
 * by action, data and extras, without launching anything.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani;

import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.follow;
import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.started;
import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.BookListActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.BooksIndexActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.BooksOnmadaniActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.ContactUsActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.IntroActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.LandingActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.MadaniFoundation;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.OraganitionActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.TrustActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.YoutubeListActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * The https store address that the share text must contain; the rate test builds its own
     * market and http forms instead.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;

    @Test
    public void homeTilesOpenTheirScreens() {
        LandingActivity home = Screens.launch();
        tap(home, R.id.linnYoutube);
        follow(home, YoutubeListActivity.class);
        tap(home, R.id.linnUrdu);
        follow(home, IntroActivity.class);
        tap(home, R.id.linnoragnationMain);
        // The organisations and books screens are kept as live activities so their own links can
        // be tapped once the home tiles are done.
        OraganitionActivity organisations = follow(home, OraganitionActivity.class);
        tap(home, R.id.linnBooks_of);
        BooksIndexActivity books = follow(home, BooksIndexActivity.class);

        tap(organisations, R.id.txtTrust);
        follow(organisations, TrustActivity.class);
        tap(organisations, R.id.txtFoundation);
        follow(organisations, MadaniFoundation.class);
        tap(books, R.id.txtBookList);
        follow(books, BookListActivity.class);
        tap(books, R.id.txtBooksOnmadani);
        follow(books, BooksOnmadaniActivity.class);
        // ivBack starts no screen but finishes this one, so the check is isFinishing rather than a
        // started intent.
        tap(books, R.id.ivBack);
        assertTrue(books.isFinishing());
    }

    @Test
    public void outsideTilesOpenTheirPagesInACustomTab() {
        LandingActivity home = Screens.launch();
        // tiles and urls are parallel arrays: tapping tiles[i] must open urls[i], e.g. linnYt at
        // index 3 opens the youtu.be address.
        int[] tiles = {R.id.linnFamily, R.id.linnMore, R.id.linnwebs, R.id.linnYt, R.id.linmoreApp};
        String[] urls = {"https://blog.example/search/label/FamilyOfShaikhulislam", "https://blog.example/",
                "https://www.organization.example/", "https://youtu.be/VIDEO_ID",
                "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"};
        for (int i = 0; i < tiles.length; i++) {
            tap(home, tiles[i]);
            Intent intent = started(home);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(urls[i]), intent.getData());
            // The custom tabs library puts this session extra on every intent it builds, so its
            // presence tells a custom tab from a plain browser intent.
            assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"));
        }
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStoreWebPage() {
        LandingActivity home = Screens.launch();
        tap(home, R.id.linnstar);
        // With activity checks off, as Robolectric has them by default, the market intent is
        // recorded as started even though nothing resolves it.
        Intent market = started(home);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID), market.getData());

        // With no store app, the store's web page opens in a browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Once checks are on, starting an intent that no activity resolves throws, which sends the
        // app to its fallback; registering a browser for exactly this http intent lets that
        // fallback start.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        tap(home, R.id.linnstar);
        assertEquals(web.getData(), started(home).getData());
    }

    @Test
    public void shareSendsTheAppNameAndStoreLinkAsText() {
        LandingActivity home = Screens.launch();
        tap(home, R.id.linnShare);
        Intent share = started(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(home.getString(R.string.app_name)));
        assertTrue(text.contains(STORE));
    }

    @Test
    public void backOnHomeAsksBeforeExitAndNoClosesTheDialogAndAsksForANewAd() {
        LandingActivity home = Screens.launch();
        // Earlier entries under the native-ad log tag are counted first, so the check after No
        // sees only requests made once the dialog closed.
        int adRequests = ShadowLog.getLogsForTag("--->Native Ad").size();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit", ((TextView) dialog.findViewById(R.id.id_exit_title)).getText().toString());
        assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(R.id.id_exit_message)).getText().toString());
        // Back on home shows the question instead of finishing, so the screen must still be alive
        // while the dialog is up.
        assertFalse(home.isFinishing());

        // The single-view tap is needed because the button is in the dialog's window, not in the
        // activity's view tree.
        tap(dialog.findViewById(R.id.id_exit_neg_btm));
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("--->Native Ad").size() > adRequests);
    }

    @Test
    public void menuOpensTheDrawerWhoseEntriesStartTheirScreens() {
        LandingActivity home = Screens.launch();
        tap(home, R.id.linnBooks_of);
        BooksIndexActivity books = follow(home, BooksIndexActivity.class);
        tap(books, R.id.menu);
        assertTrue(drawerOpen(books));
        tap(books, R.id.nav_contact);
        ContactUsActivity contact = follow(books, ContactUsActivity.class);

        tap(contact, R.id.menu);
        assertTrue(drawerOpen(contact));
        // entries and screens are parallel: tapping entries[i] on the contact screen must start
        // screens[i], including the contact entry itself and home from a deeper screen.
        int[] entries = {R.id.nav_home, R.id.nav_intro, R.id.nav_books, R.id.nav_organisations, R.id.nav_videos, R.id.nav_contact};
        Class<?>[] screens = {LandingActivity.class, IntroActivity.class, BooksIndexActivity.class,
                OraganitionActivity.class, YoutubeListActivity.class, ContactUsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(contact, entries[i]);
            assertEquals(screens[i].getName(), started(contact).getComponent().getClassName());
        }
    }

    /** Draws frames for a second, as the screen would, so the drawer's slide runs to its end. */
    private static boolean drawerOpen(Activity activity) {
        View window = activity.getWindow().getDecorView();
        // The bitmap matches the decor view, which setup has already sized; createBitmap throws on
        // a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 10; frame++) {
            // Ten 100 ms steps cover one second; drawing after each step runs DrawerLayout's
            // computeScroll, which is where the drawer moves during its slide.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            window.draw(canvas);
        }
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
    }
}
