/*
 * Gets the home screen from Screens.launch and checks three things. All eleven tiles must be shown
 * with a non-empty label, the banner view must be shown, and the content frame must sit directly
 * inside a DrawerLayout.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHomeWithLabelledTilesAndBannerInsideTheDrawerFrame() {
        LandingActivity home = Screens.launch();
        int[] tiles = {R.id.linnUrdu, R.id.linnBooks_of, R.id.linnShare, R.id.linmoreApp, R.id.linnstar,
                R.id.linnwebs, R.id.linnFamily, R.id.linnMore, R.id.linnYt, R.id.linnoragnationMain, R.id.linnYoutube};
        for (int id : tiles) {
            ViewGroup tile = home.findViewById(id);
            assertTrue(tile.isShown());
            // Assumes each tile's first child is a TextView; any other first child fails the cast.
            assertTrue(((TextView) tile.getChildAt(0)).getText().length() > 0);
        }
        View banner = home.findViewById(R.id.adView);
        assertTrue(banner.isShown());
        View frame = home.findViewById(R.id.frameLayout);
        // Finding frameLayout again from the banner's root view must give the same frame, so the
        // banner and the frame share one window hierarchy.
        assertEquals(frame, banner.getRootView().findViewById(R.id.frameLayout));
        assertTrue(frame.getParent() instanceof androidx.drawerlayout.widget.DrawerLayout);
    }
}
