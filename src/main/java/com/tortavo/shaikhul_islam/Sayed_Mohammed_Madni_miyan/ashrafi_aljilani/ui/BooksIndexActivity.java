/*
 * Shows two links to the book lists and, below them, the books already saved in the download
 * folder. onCreate puts the screen into the base frame and wires the links, the menu button to the
 * drawer and the back button to finish. onResume rebuilds the saved-books list from the folder
 * each time the screen comes to the front.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.adapter.FileListAdapter;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.helper.BaseActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Index of the book lists, with the downloaded books below them.
 */
public class BooksIndexActivity extends BaseActivity {
    ImageView ivBack, menu;
    TextView txtBookList, txtBooksOnmadani;
    private RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which sets frameLayout. Inflating straight into the frame
        // skips the override's removeAllViews, which does no harm because the frame is still empty
        // here.
        getLayoutInflater().inflate(R.layout.activity_books_index, frameLayout);
        ivBack = findViewById(R.id.ivBack);
        menu = findViewById(R.id.menu);
        txtBookList = findViewById(R.id.txtBookList);
        txtBooksOnmadani = findViewById(R.id.txtBooksOnmadani);
        rv = findViewById(R.id.lv_items);
        // Without a layout manager the RecyclerView lays out no rows.
        rv.setLayoutManager(new LinearLayoutManager(this));

        txtBookList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BooksIndexActivity.this, BookListActivity.class));
            }
        });
        txtBooksOnmadani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BooksIndexActivity.this, BooksOnmadaniActivity.class));
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opendrawer();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen; the screen beneath it on the back stack shows again.
                finish();
            }
        });
    }

    /**
     * Lists the files again each time the screen shows, so a new download or a deletion appears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // File.list returns null when the folder doesn't exist or can't be read. The list then
        // stays empty, so the adapter still gets a non-null list.
        List<String> fileNames = new ArrayList<>();
        String[] names = new File(Utils.getRootDirPath(this)).list();
        if (names != null) {
            fileNames.addAll(Arrays.asList(names));
        }
        // Every entry of the folder becomes a row, whatever its name. The rows come in the order
        // File.list returns, which it does not guarantee.
        rv.setAdapter(new FileListAdapter(this, fileNames));
    }
}
