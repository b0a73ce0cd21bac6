/*
 * Gives the app's screens a shared shell: onCreate installs the drawer layout, finds the drawer
 * and the content frame, and wires six drawer entries to the screens they start. A subclass calls
 * super.onCreate first, then puts its own layout into frameLayout, either directly or through the
 * overridden setContentView, and can open the drawer with opendrawer.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.helper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.BooksIndexActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.ContactUsActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.IntroActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.LandingActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.OraganitionActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.YoutubeListActivity;

/**
 * Frame of every screen but the player: a navigation drawer around frameLayout, which the screens
 * inflate their layouts into. Each drawer entry starts its screen.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Content container inside the drawer; null until onCreate has run, so a subclass may only use
     * it after super.onCreate.
     */
    protected FrameLayout frameLayout;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the parent's setContentView directly: the override below inflates into
        // frameLayout, which is still null at this point and would throw.
        super.setContentView(R.layout.activity_base);
        drawerLayout = findViewById(R.id.drawer_layout);
        frameLayout = findViewById(R.id.frameLayout);

        // entries and screens are parallel arrays, so entry i starts screens[i]. Both must keep
        // the same order and length, or the loop throws or pairs an entry with the wrong screen.
        int[] entries = {R.id.nav_home, R.id.nav_intro, R.id.nav_books, R.id.nav_organisations,
                R.id.nav_videos, R.id.nav_contact};
        Class<?>[] screens = {LandingActivity.class, IntroActivity.class, BooksIndexActivity.class,
                OraganitionActivity.class, YoutubeListActivity.class, ContactUsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Copied into a final local so each listener keeps its own screen; the anonymous class
            // cannot capture the changing index.
            final Class<?> screen = screens[i];
            findViewById(entries[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.closeDrawers();
                    startActivity(new Intent(BaseActivity.this, screen));
                }
            });
        }
    }

    /**
     * A screen that calls setContentView keeps the drawer: its layout goes into frameLayout.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Clears what an earlier call put there, so a second call replaces the layout instead of
        // stacking it on top.
        frameLayout.removeAllViews();
        getLayoutInflater().inflate(layoutResID, frameLayout);
    }

    public void opendrawer() {
        // Needs a drawer child with start gravity in activity_base; DrawerLayout throws if it
        // finds none.
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
