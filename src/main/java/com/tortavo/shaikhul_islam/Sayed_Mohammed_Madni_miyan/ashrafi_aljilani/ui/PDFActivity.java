/*
 * Opens the file named by the URL extra with the platform PdfRenderer and shows each page as a
 * bitmap in a vertical RecyclerView. The renderer lives from onCreate to onDestroy and is shared
 * with the adapter. The adapter takes the page count from it and renders a page each time a row is
 * bound. If the file can't be opened, the screen toasts and finishes.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;

import java.io.File;
import java.io.IOException;

/**
 * Shows the pages of the PDF file whose path comes in the intent's "URL", one below the other.
 */
public class PDFActivity extends AppCompatActivity {
    private PdfRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        try {
            // A missing extra makes new File throw NullPointerException, and a file that is no PDF
            // makes PdfRenderer throw. Both cases land in the catch below.
            renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(getIntent().getStringExtra("URL")),
                    ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "Can't open this file", Toast.LENGTH_LONG).show();
            finish();
            // Returns before the list is set up, so no adapter touches the null renderer;
            // onDestroy then skips close because renderer stayed null.
            return;
        }
        RecyclerView pages = findViewById(R.id.pdfPages);
        pages.setLayoutManager(new LinearLayoutManager(this));
        pages.setAdapter(new PageAdapter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (renderer != null) {
            renderer.close();
        }
    }

    /** One ImageView a page, rendered to the screen's width when it is bound. */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PdfRenderer.Page page = renderer.openPage(position);
            int width = getResources().getDisplayMetrics().widthPixels;
            // The height keeps the page's aspect ratio at screen width. A 612 x 792 page on a
            // 1080-pixel screen gives 1080 * 792 / 612 = 1397 pixels, with integer division
            // dropping the fraction.
            Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
            // A new bitmap is transparent, so the page is drawn onto white instead.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // PdfRenderer allows one open page at a time, so the page is closed right after
            // rendering, before the next bind opens another.
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }
}
