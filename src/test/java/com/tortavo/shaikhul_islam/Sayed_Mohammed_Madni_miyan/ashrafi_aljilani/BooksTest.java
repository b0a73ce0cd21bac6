/*
 * Drives the book screens under Robolectric from the home screen, as a user would. Each test
 * reaches its screen through booksIndex or books, then reads rows, types searches, taps views and
 * follows the intents that start. The download tests run DownloadActivity against a local
 * HttpServer and pump the main looper until it finishes. The reader and file-list tests write
 * small generated PDFs straight into the download folder. Expected counts and texts, such as 60
 * books and the row holding MODERN_SCHOOL, are tied to the app's book data.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani;

import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.follow;
import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.rows;
import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.started;
import static com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.BookListActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.BooksIndexActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.BooksOnmadaniActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.DownloadActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.LandingActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.PDFActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {
    /**
     * Title of the book at row 29 of the book list. It is reused as the expected NAME extra and
     * inside the saved file name.
     */
    private static final String MODERN_SCHOOL = "Modern School System and Religious Education";

    @Test
    public void bookListShowsEveryBookWithCoverAuthorLanguageAndSubject() {
        RecyclerView list = rows(books(R.id.txtBookList, BookListActivity.class), R.id.lv_items);
        assertEquals(60, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("مسئلہ قیام و سلام از شیخ الاسلام", text(first, R.id.txtQuestion));
        assertEquals("شیخ الاسلام", text(first, R.id.txtMosannif));
        // The language and subject are compared after trim, so spaces around those texts don't
        // matter.
        assertEquals("اردو", text(first, R.id.txtZaban).trim());
        assertEquals("عقیدہ", text(first, R.id.txtFun).trim());
        ImageView cover = first.findViewById(R.id.bookImage);
        // getCreatedFromResId names the drawable resource the cover was loaded from.
        assertEquals(R.drawable.salamwayam, shadowOf(cover.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchMatchesTitleLanguageOrSubjectInAnyCaseAndShowsAllWithoutAHit() {
        BookListActivity books = books(R.id.txtBookList, BookListActivity.class);
        // Each search returns the row count after the text changes. For example, 'english' leaves
        // one row, MODERN_SCHOOL, and 'GUJRATI' shows that Latin text matches regardless of case.
        assertEquals(1, search(books, "english"));
        assertEquals(MODERN_SCHOOL, text(row(rows(books, R.id.lv_items), 0), R.id.txtQuestion));
        assertEquals(2, search(books, "GUJRATI"));
        assertEquals(2, search(books, "رد مودودی"));
        assertEquals(11, search(books, "تفسیر"));
        // A query with no match and an empty query both leave all 60 rows, so a miss shows the
        // full list rather than an empty one.
        assertEquals(60, search(books, "no such book"));
        assertEquals(60, search(books, ""));
    }

    @Test
    public void booksOnMadaniMiyanListsSixAndSearchesByAuthor() {
        BooksOnmadaniActivity books = books(R.id.txtBooksOnmadani, BooksOnmadaniActivity.class);
        assertEquals(6, rows(books, R.id.lv_items).getAdapter().getItemCount());
        // An author's name narrows the six books to one; a phrase shared by two titles leaves two.
        assertEquals(1, search(books, "غلام ربانی فدا"));
        assertEquals("شیخ الاسلام فن اور شخصیت", text(row(rows(books, R.id.lv_items), 0), R.id.txtQuestion).trim());
        assertEquals(2, search(books, "حیات اور خدمات"));
    }

    @Test
    public void tappingATitleDownloadsItsOwnLinkOrOpensTheCopyAlreadyThere() throws IOException {
        BookListActivity books = books(R.id.txtBookList, BookListActivity.class);
        RecyclerView list = rows(books, R.id.lv_items);
        // Row 29 holds MODERN_SCHOOL. With no saved copy, the tap starts DownloadActivity carrying
        // the book's link as URL and its title as NAME.
        tap(row(list, 29).findViewById(R.id.txtQuestion));
        Intent download = started(books);
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("https://archive.org/download/islam-aur-deeni-taleem-madani-miyan/Islam%20Aur%20Deeni%20Taleem%20-%20Madani%20Miyan.pdf",
                download.getStringExtra("URL"));
        assertEquals(MODERN_SCHOOL, download.getStringExtra("NAME"));

        // The last two rows point at other collections, recognised by a path part of their links.
        tap(row(list, 58).findViewById(R.id.txtQuestion));
        assertTrue(started(books).getStringExtra("URL").contains("/deen-or-iqamat-e-deen/"));
        tap(row(list, 59).findViewById(R.id.txtQuestion));
        assertTrue(started(books).getStringExtra("URL").contains("/books-of-shaikh-ul-islam/"));

        // Writing File_<title>.pdf into the download folder makes the same tap open PDFActivity on
        // that path instead of downloading.
        File copy = new File(Utils.getRootDirPath(books), "File_" + MODERN_SCHOOL + ".pdf");
        Files.write(copy.toPath(), pdf(1));
        tap(row(list, 29).findViewById(R.id.txtQuestion));
        Intent open = started(books);
        assertEquals(PDFActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(copy.getPath(), open.getStringExtra("URL"));
    }

    @Test
    public void downloadSavesTheServedBookShowingProgressThenOpensIt() throws Exception {
        byte[] book = pdf(2);
        HttpServer server = serve(book);
        try {
            // Requests /book.pdf, the one path the test server answers with 200.
            DownloadActivity download = download(server, "/book.pdf");
            File file = new File(Utils.getRootDirPath(download), "File_Test.pdf");
            Intent open = started(download);
            assertEquals(PDFActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(file.getPath(), open.getStringExtra("URL"));
            assertArrayEquals(book, Files.readAllBytes(file.toPath()));
            // The server sends a length, so showProgress works in percent, and the final chunk
            // gives received * 100 / length = 100.
            assertEquals(100, ((ProgressBar) download.findViewById(R.id.progressBar)).getProgress());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aFailedDownloadSaysSoAndLeavesNoFile() throws Exception {
        HttpServer server = serve(pdf(1));
        try {
            // /missing.pdf gets a 404, so DownloadActivity throws before opening any file, toasts
            // and finishes without starting the reader.
            DownloadActivity download = download(server, "/missing.pdf");
            assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
            // An empty folder shows that neither the .pdf nor a .part file was left behind.
            assertEquals(0, new File(Utils.getRootDirPath(download)).list().length);
            assertEquals(null, shadowOf(download).getNextStartedActivity());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void readerShowsEveryPageOfTheFile() throws IOException {
        File file = new File(Utils.getRootDirPath(RuntimeEnvironment.getApplication()), "File_Three.pdf");
        Files.write(file.toPath(), pdf(3));
        PDFActivity reader = Robolectric.buildActivity(PDFActivity.class,
                new Intent().putExtra("URL", file.getPath())).setup().get();
        RecyclerView pages = rows(reader, R.id.pdfPages);
        assertEquals(3, pages.getAdapter().getItemCount());
        // All three pages are bound as children, so each went through onBindViewHolder, and the
        // third one holds a drawable.
        assertEquals(3, pages.getChildCount());
        assertNotNull(((ImageView) pages.getChildAt(2)).getDrawable());
    }

    @Test
    public void readerReportsAFileThatIsNoPdfAndCloses() throws IOException {
        File file = new File(Utils.getRootDirPath(RuntimeEnvironment.getApplication()), "File_Broken.pdf");
        // HTML bytes in a .pdf file make PdfRenderer fail, which must end in the toast and the
        // finish.
        Files.write(file.toPath(), "<html>Not found</html>".getBytes(StandardCharsets.UTF_8));
        PDFActivity reader = Robolectric.buildActivity(PDFActivity.class,
                new Intent().putExtra("URL", file.getPath())).setup().get();
        assertTrue(reader.isFinishing());
        assertEquals("Can't open this file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadedFilesAreListedOpenedAndDeletedOnlyOnYes() throws IOException {
        File file = new File(Utils.getRootDirPath(RuntimeEnvironment.getApplication()), "File_Book.pdf");
        Files.write(file.toPath(), pdf(1));
        BooksIndexActivity index = booksIndex();
        RecyclerView list = rows(index, R.id.lv_items);
        assertEquals(1, list.getAdapter().getItemCount());
        // The list shows the file name as stored, with its File_ prefix and .pdf extension.
        assertEquals("File_Book.pdf", text(row(list, 0), R.id.txtQuestion));
        tap(row(list, 0).findViewById(R.id.txtQuestion));
        assertEquals(file.getPath(), follow(index, PDFActivity.class).getIntent().getStringExtra("URL"));

        tap(row(list, 0).findViewById(R.id.txtDelete));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete File?", shadowOf(dialog).getTitle().toString());
        // The negative button keeps the file and its row; only the positive button below deletes
        // both.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(file.exists());
        assertEquals(1, rows(index, R.id.lv_items).getChildCount());

        tap(row(list, 0).findViewById(R.id.txtDelete));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(file.exists());
        // Zero children shows the row is gone from the list, not just the file from the folder.
        assertEquals(0, rows(index, R.id.lv_items).getChildCount());
    }

    /**
     * Reaches the books index the way a user does: the home screen, then the books tile.
     */
    private static BooksIndexActivity booksIndex() {
        LandingActivity home = Screens.launch();
        tap(home, R.id.linnBooks_of);
        return follow(home, BooksIndexActivity.class);
    }

    /**
     * entry is the id of a link on the index, R.id.txtBookList or R.id.txtBooksOnmadani, and type
     * is the screen that link starts.
     */
    private static <T extends Activity> T books(int entry, Class<T> type) {
        BooksIndexActivity index = booksIndex();
        tap(index, entry);
        return follow(index, type);
    }

    private static int search(Activity books, String query) {
        ((EditText) books.findViewById(R.id.edtSearch)).setText(query);
        return rows(books, R.id.lv_items).getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder,
        // and row then ends in a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A PDF document's text with the given number of pages. */
    private static byte[] pdf(int pages) {
        // Object 1 is the catalog, object 2 is the page tree whose /Count is the page count, and
        // objects 3 onward are one page each. For example, pages = 2 gives objects 3 and 4.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n")
                .append("2 0 obj << /Type /Pages /Count ").append(pages).append(" >> endobj\n");
        for (int i = 0; i < pages; i++) {
            pdf.append(i + 3).append(" 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >> endobj\n");
        }
        // ISO_8859_1 maps each character to one byte, so the text is written byte for byte.
        return pdf.append("%%EOF\n").toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Serves the book at /book.pdf on this machine; every other path is not found. */
    private static HttpServer serve(byte[] book) throws IOException {
        // Port 0 lets the system pick a free port, which download reads back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/book.pdf");
            // A length of -1 sends the 404 with no body; the body stream is still closed so that
            // the exchange ends.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? book.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (found) {
                    body.write(book);
                }
            }
        });
        server.start();
        return server;
    }

    /** Runs DownloadActivity on a path of the server until it finishes. */
    private static DownloadActivity download(HttpServer server, String path) throws InterruptedException {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class,
                new Intent().putExtra("URL", url).putExtra("NAME", "Test")).setup().get();
        // Polls up to 1000 times at 10 ms each, about ten seconds. The download thread posts its
        // results to the main looper, which runs them only when idle is called here.
        for (int wait = 0; wait < 1000 && !download.isFinishing(); wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(download.isFinishing());
        return download;
    }
}
