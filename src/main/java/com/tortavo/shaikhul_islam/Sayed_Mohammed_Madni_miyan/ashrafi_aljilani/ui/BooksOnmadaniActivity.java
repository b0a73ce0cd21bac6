/*
 * Shows a searchable list of books, each with a title, a download link, a cover image, an author
 * field, a language field and a category field. These are held in six parallel lists, where index
 * i of every list describes the same book. onCreate fills the lists, loads a banner ad, starts
 * loading an interstitial ad, and binds a BookListAdapter over the full lists. Each edit of the
 * search box refills six filter lists and swaps in a new adapter over them. A back press shows the
 * interstitial if it has finished loading, then closes the screen.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.adapter.BookListAdapter;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.helper.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BooksOnmadaniActivity extends BaseActivity {
    private RecyclerView rv;
    TextView txtTitle;
    ImageView ivBack, menu;
    EditText edtSearch;

    /**
     * Source data. The six lists must stay the same length and order, because both the search loop
     * and the adapter read all of them through one shared index.
     */
    private final List<String> bookNameList=new ArrayList<>();
    private final List<String> linkList=new ArrayList<>();
    private final List<Integer> imageList=new ArrayList<>();
    private final List<String> mosannifList=new ArrayList<>();
    private final List<String> zabanList=new ArrayList<>();
    private final List<String> funList=new ArrayList<>();

    /**
     * Hold the rows that match the current query. They are cleared and refilled in place on every
     * non-empty text change.
     */
    private final List<String> filter_bookNameList=new ArrayList<>();
    private final List<String> filter_linkList=new ArrayList<>();
    private final List<Integer> filter_imageList=new ArrayList<>();
    private final List<String> filter_mosannifList=new ArrayList<>();
    private final List<String> filter_zabanList=new ArrayList<>();
    private final List<String> filter_funList=new ArrayList<>();

    private BookListAdapter adapter;
    private com.google.android.gms.ads.AdView mAdView;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into frameLayout, a container supplied by BaseActivity, rather
        // than replacing the whole content view as setContentView would.
        getLayoutInflater().inflate(R.layout.activity_books_onmadani, frameLayout);
        rv = findViewById(R.id.lv_items);
        txtTitle = findViewById(R.id.txtTitle);
        ivBack = findViewById(R.id.ivBack);
        edtSearch = findViewById(R.id.edtSearch);
        menu = findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opendrawer();

            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        new AdView(this).setAdSize(AdSize.SMART_BANNER);
        mAdView=findViewById(R.id.adView);
        // One request object is built here and reused for both the banner and the interstitial
        // load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Loading is asynchronous, so mInterstitialAd stays null until onAdLoaded runs.
        // onBackPressed checks that field, so a back press before the load finishes closes the
        // screen without an ad.
        InterstitialAd.load(this,getString(R.string.admob_intertitial_add), adRequest,
                new InterstitialAdLoadCallback(){
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        // Entries in the six lists below are matched by position: the first title goes with the
        // first link, image, author, language and category, and so on for all six books.
        bookNameList.add("شیخ الاسلام شخص و عکس ");
        bookNameList.add("شیخ الاسلام فن اور شخصیت ");
        bookNameList.add("شخص الاسلام ادبی و دینی خدمات  ");
        bookNameList.add("شیخ الاسلام حیات اور خدمات جلد اول ناشر مدنی فاؤنڈیشن");
        bookNameList.add("شیخ الاسلام حیات اور خدمات جلد دوم ");
        bookNameList.add("ہمارے شیخ الاسلام  ");

        linkList.add("https://archive.org/download/shaikhulislam-shakhs-wa-aks-by-bashibaan-trust-belgaum/Shaikhulislam%20Shakhs%20wa%20Aks%20By%20Bashibaan%20Trust%20Belgaum.pdf");
        linkList.add("https://archive.org/download/allama-akhtar-fun-aur-shakhsiyat-wafasite.com/allama%20akhtar%20fun%20aur%20shakhsiyat%20wafasite.com.pdf");
        linkList.add("https://archive.org/download/madani-miya-ilmi-va-adabi-khidmat-bashibaan-finle/Madani%20Miya%20Ilmi%20Va%20Adabi%20Khidmat%20Bashibaan%20finle.pdf");
        linkList.add("https://archive.org/download/shaikhul-islam-hayat-wa-khidmaat-1/shaikhul%20islam%20Hayat%20wa%20Khidmaat%281%29.pdf");
        linkList.add("https://archive.org/download/shaikhul-islam-hayat-wa-khidmaat-2/shaikhul%20islam%20Hayat%20wa%20Khidmaat%282%29.pdf");
        linkList.add("https://archive.org/download/hamare-shaikhul-islam/Hamare%20shaikhul%20Islam%20.pdf");


        imageList.add(R.drawable.salamwayam);
        imageList.add(R.drawable.fidaonmadani);
        imageList.add(R.drawable.madanimiyankhidamat);
        imageList.add(R.drawable.hayatkhidmat);
        // The fourth and fifth books share one cover drawable.
        imageList.add(R.drawable.hayatkhidmat);
        imageList.add(R.drawable.hamareshaikhul);


        mosannifList.add("ناشر بزم باشیبان بلگام");
        mosannifList.add("غلام ربانی فدا");
        mosannifList.add(" مولانا منیر باشیبان");
        mosannifList.add("ناشر مدنی فاؤنڈیشن");
        mosannifList.add("ناشر مدنی فاؤنڈیشن");
        mosannifList.add("سید شوکت علی باپو اشرفی");

        // Every language entry holds the same text, as does every category entry, so a query
        // contained in either text matches all six rows.
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");

        funList.add("تعارف ");
        funList.add("تعارف ");
        funList.add("تعارف ");
        funList.add("تعارف ");
        funList.add("تعارف ");
        funList.add("تعارف ");

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A query of length zero skips filtering entirely and rebinds the full lists in
                // the outer else branch.
                if (s.length()!=0)
                {
                    try
                    {
                        filter_bookNameList.clear();
                        filter_linkList.clear();
                        filter_imageList.clear();
                        filter_mosannifList.clear();
                        filter_zabanList.clear();
                        filter_funList.clear();
                        // A row matches when the lower-cased query occurs in the lower-cased
                        // title, author, language or category; the link is never searched. For
                        // example, a query found only in the fourth and fifth titles leaves two
                        // rows, at filtered indexes 0 and 1.
                        for (int i=0;i<bookNameList.size();i++)
                        {
                            // Each companion list is read at index i up to the title list's size.
                            // A shorter companion list would therefore throw here and land in the
                            // catch below, which falls back to the full list.
                            if (bookNameList.get(i).toLowerCase().contains(s.toString().toLowerCase())|| mosannifList.get(i).toLowerCase().contains(s.toString().toLowerCase())
                                    ||zabanList.get(i).toLowerCase().contains(s.toString().toLowerCase())
                                    ||funList.get(i).toLowerCase().contains(s.toString().toLowerCase()))
                            {
                                filter_bookNameList.add(bookNameList.get(i));
                                filter_linkList.add(linkList.get(i));
                                filter_imageList.add(imageList.get(i));
                                filter_mosannifList.add(mosannifList.get(i));
                                filter_zabanList.add(zabanList.get(i));
                                filter_funList.add(funList.get(i));
                            }
                        }

                        // When nothing matches, the full list is shown instead of an empty one, so
                        // a search never leaves the list blank.
                        if (filter_bookNameList.size()>0)
                        {
                            // The adapter receives the filter lists themselves, which the next
                            // non-empty keystroke clears and refills before another adapter is
                            // built.
                            adapter=new BookListAdapter(BooksOnmadaniActivity.this,filter_bookNameList,filter_linkList,filter_imageList,filter_mosannifList,filter_zabanList,filter_funList);
                            rv.setHasFixedSize(true);
                            rv.setLayoutManager(new LinearLayoutManager(BooksOnmadaniActivity.this));
                            rv.setAdapter(adapter);
                        }else
                        {
                            adapter=new BookListAdapter(BooksOnmadaniActivity.this,bookNameList,linkList,imageList,mosannifList,zabanList,funList);
                            rv.setHasFixedSize(true);
                            rv.setLayoutManager(new LinearLayoutManager(BooksOnmadaniActivity.this));
                            rv.setAdapter(adapter);
                        }

                    }catch (Exception e)
                    {
                        adapter=new BookListAdapter(BooksOnmadaniActivity.this,bookNameList,linkList,imageList,mosannifList,zabanList,funList);
                        rv.setHasFixedSize(true);
                        rv.setLayoutManager(new LinearLayoutManager(BooksOnmadaniActivity.this));
                        rv.setAdapter(adapter);
                    }
                }else
                {
                    adapter=new BookListAdapter(BooksOnmadaniActivity.this,bookNameList,linkList,imageList,mosannifList,zabanList,funList);
                    rv.setHasFixedSize(true);
                    rv.setLayoutManager(new LinearLayoutManager(BooksOnmadaniActivity.this));
                    rv.setAdapter(adapter);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Binds the full list so that all books show before anything is typed; the watcher rebinds
        // only after a text change.
        adapter=new BookListAdapter(BooksOnmadaniActivity.this,bookNameList,linkList,imageList,mosannifList,zabanList,funList);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));

        rv.setAdapter(adapter);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onBackPressed() {
        // When an ad has loaded, it is shown and the activity is finished in the same step.
        // Otherwise the default back handling runs.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(BooksOnmadaniActivity.this);
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }
}
