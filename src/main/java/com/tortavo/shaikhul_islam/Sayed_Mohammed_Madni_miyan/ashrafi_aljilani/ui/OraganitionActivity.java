/*
 * Shows the organisations screen inside the base drawer frame and wires its four controls. Two
 * texts open the trust and foundation pages, the menu button opens the drawer and the back button
 * finishes this screen.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.helper.BaseActivity;

/**
 * Lists the app's organisations, each opening its own page.
 */
public class OraganitionActivity extends BaseActivity {
    ImageView ivBack, menu;
    TextView txtTrust, txtFoundation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs frameLayout, which exists only after super.onCreate has run. The views found below
        // come from this inflated layout.
        getLayoutInflater().inflate(R.layout.activity_oraganition, frameLayout);
        ivBack = findViewById(R.id.ivBack);
        menu = findViewById(R.id.menu);
        txtTrust = findViewById(R.id.txtTrust);
        txtFoundation = findViewById(R.id.txtFoundation);

        txtTrust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OraganitionActivity.this, TrustActivity.class));
            }
        });
        txtFoundation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OraganitionActivity.this, MadaniFoundation.class));
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the drawer set up by BaseActivity, whose entries lead to the main screens.
                opendrawer();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends only this screen, returning to whichever screen started it.
                finish();
            }
        });
    }
}
