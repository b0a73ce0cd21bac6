/*
 * Fetches one book over HTTP on a background thread and then hands the saved path to the reader.
 * onCreate reads the URL and NAME extras and starts the thread. download streams the response into
 * the .part file and posts each chunk's running total to showProgress on the UI thread. The thread
 * then renames the file and either opens PDFActivity or shows a toast, finishing this screen in
 * both cases.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the book at the intent's "URL" into <root>/File_<NAME>.pdf, the path that
 * BookListAdapter looks for, then opens it in PDFActivity. The bytes go to a ".part" file first,
 * so a failed download leaves nothing at that path.
 */
public class DownloadActivity extends AppCompatActivity {
    ProgressBar progressBar;
    TextView txtName, txtProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        progressBar = findViewById(R.id.progressBar);
        txtName = findViewById(R.id.txtName);
        txtProgress = findViewById(R.id.txtProgress);

        final String url = getIntent().getStringExtra("URL");
        final String name = getIntent().getStringExtra("NAME");
        txtName.setText(name);
        final File pdfFile = new File(Utils.getRootDirPath(this) + "/File_" + name + ".pdf");

        // The network work runs off the main thread, where Android refuses network calls; every
        // view change comes back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File partFile = new File(pdfFile.getPath() + ".part");
                try {
                    download(url, partFile);
                    // renameTo reports failure by returning false rather than throwing. The false
                    // result is turned into an IOException so it reaches the same cleanup as a
                    // failed download.
                    if (!partFile.renameTo(pdfFile)) {
                        throw new IOException("Can't save " + pdfFile);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(DownloadActivity.this, PDFActivity.class).putExtra("URL", pdfFile.getPath()));
                            finish();
                        }
                    });
                } catch (IOException e) {
                    // Removes any partial bytes. The result is ignored because the file may never
                    // have been created, as when the server answers 404 before anything is
                    // written.
                    partFile.delete();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(DownloadActivity.this, "Download failed", Toast.LENGTH_LONG).show();
                            finish();
                        }
                    });
                }
            }
        }).start();
    }

    private void download(String url, File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // getResponseCode performs the request. Any status but 200 ends here, for example with
            // the message "HTTP 404", before the target file is opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // This is -1 when the server sends no length, and showProgress then switches from
            // percent to a byte count.
            final long length = connection.getContentLengthLong();
            // try-with-resources closes both streams before the finally block disconnects.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Effectively final copy of the running total, so the posted Runnable can
                    // capture it.
                    final long received = done;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showProgress(received, length);
                        }
                    });
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void showProgress(long received, long length) {
        if (length > 0) {
            // Long arithmetic keeps received * 100 from overflowing. For example, 4096 of 16384
            // bytes gives 409600 / 16384 = 25 %, and the last chunk of a download whose length
            // matches gives exactly 100.
            progressBar.setProgress((int) (received * 100 / length));
            txtProgress.setText(received * 100 / length + " %");
        } else {
            progressBar.setIndeterminate(true);
            // Whole kilobytes by integer division: 5000 bytes shows as 4 KB.
            txtProgress.setText(received / 1024 + " KB");
        }
    }
}
