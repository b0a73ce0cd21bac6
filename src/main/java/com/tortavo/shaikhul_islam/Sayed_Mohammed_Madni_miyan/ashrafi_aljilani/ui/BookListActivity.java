/*
 * Shows a searchable list of books, each with a title, a download address, a cover image, an
 * author, a language and a subject, and loads a banner ad and an interstitial ad. onCreate fills
 * six parallel lists in a fixed order, so position i in every list describes the same book, and
 * hands them to a BookListAdapter on the RecyclerView. Each change to the search box rebuilds six
 * filter lists from the entries whose title, author, language or subject contains the typed text,
 * and swaps in a new adapter. The interstitial is loaded once in onCreate and is shown only when
 * the user presses back.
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

/**
 * Builds its screen inside the layout of BaseActivity by inflating its own content into the
 * inherited frameLayout, so the header, search box and list below sit within that parent
 * container.
 */
public class BookListActivity extends BaseActivity {
    /**
     * The six lists from here down are parallel: the book at index i is made of the title, link,
     * image, author, language and subject at index i in each list. Adding, removing or reordering
     * an entry in one list without doing the same in the other five shifts every later book onto
     * the wrong link, cover or labels.
     */
    private final List<String> bookNameList = new ArrayList<>();
    private final List<String> linkList = new ArrayList<>();
    private final List<Integer> imageList = new ArrayList<>();
    private final List<String> mosannifList = new ArrayList<>();
    private final List<String> zabanList = new ArrayList<>();
    private final List<String> funList = new ArrayList<>();


    /**
     * Hold the matches of the current search in the same parallel layout as the full lists. They
     * are cleared and refilled on every non-empty keystroke, so they only ever reflect the latest
     * query.
     */
    private final List<String> filter_bookNameList = new ArrayList<>();
    private final List<String> filter_linkList = new ArrayList<>();
    private final List<Integer> filter_imageList = new ArrayList<>();
    private final List<String> filter_mosannifList = new ArrayList<>();
    private final List<String> filter_zabanList = new ArrayList<>();
    private final List<String> filter_funList = new ArrayList<>();
    /**
     * Replaced by a new BookListAdapter on each search change and once at the end of onCreate, so
     * it always points to whichever adapter is on the list at the moment.
     */
    private RecyclerView rv;
    private BookListAdapter adapter;
    TextView txtTitle;
    ImageView ivBack;
    EditText edtSearch;
    ImageView menu;
    private AdView mAdView;
    /**
     * Stays null until the load callback in onCreate hands over an ad, and is set back to null if
     * loading fails; onBackPressed uses this null check to decide whether there is an ad to show.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * Runs the whole setup in order: inflate the content, find the views, start the ads, fill the
     * parallel lists, attach the search watcher, then show the full list. The lists must be filled
     * before the first adapter is created, since the adapter is given these lists directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into the inherited frameLayout rather than calling setContentView, so every
        // findViewById below finds views from activity_book_list inside the BaseActivity layout.
        getLayoutInflater().inflate(R.layout.activity_book_list, frameLayout);
        rv = findViewById(R.id.lv_items);
        txtTitle = findViewById(R.id.txtTitle);
        ivBack = findViewById(R.id.ivBack);
        edtSearch = findViewById(R.id.edtSearch);
        menu = findViewById(R.id.menu);
        // The menu icon calls the inherited opendrawer method; nothing else in this class handles
        // it.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opendrawer();
            }
        });
        // Starts the Mobile Ads SDK; the completion callback is empty, so the ad requests below
        // are sent without waiting for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        new AdView(this).setAdSize(AdSize.SMART_BANNER);
        // The banner comes from the layout, so its size and ad unit are whatever the layout sets
        // on R.id.adView.
        mAdView = findViewById(R.id.adView);
        // One AdRequest is built here and used for both the banner and the interstitial load
        // below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(BookListActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Loads the interstitial asynchronously with the ad unit id from the string resource; the
        // result arrives later through the callback, so mInterstitialAd may still be null when the
        // user first presses back.
        InterstitialAd.load(this, getString(R.string.admob_intertitial_add), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure the reason is logged under the tag "TAG" and the field is
                        // cleared, so onBackPressed falls through to the ordinary back behaviour.
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
        // Titles are added in display order; this order defines the index that the link, image,
        // author, language and subject lists below must follow.
        bookNameList.add("مسئلہ قیام و سلام از شیخ الاسلام");
        bookNameList.add("اسلام کانظریہ ختم نبوت وتحذیرالناس از شیخ الاسلام");
        bookNameList.add("عقیدہ علم غیب از شیخ الاسلام");
        bookNameList.add("غیر اللہ سے مدد مانگنا از شیخ الاسلام");
        bookNameList.add("ٹی وی اور ویڈیو کا شرعی استعمال");
        bookNameList.add("کتابت نسواں اور عصری تقاضے");
        bookNameList.add("لاؤڈ اسپیکرپرنمازکاحکم");
        bookNameList.add("شرح حدیث انماالاعمال بالنیات");
        bookNameList.add("تعلیم دین اور تصدیق جبرئیل");
        bookNameList.add("محبت رسول شرط ایمان");
        bookNameList.add("خطبات برطانیہ");
        bookNameList.add("خطبات شیخ الاسلام اول");
        bookNameList.add("خطبات شیخ الاسلام دوم");
        bookNameList.add("رحمت عالم");
        bookNameList.add("النبی الامی");
        bookNameList.add("عظمت مصطفیٰ");
        bookNameList.add("بیعت اور صحبت صالحین");
        bookNameList.add("دلوں کا چین رسول اللہ کی دعائیں");
        bookNameList.add("فضیلت رسول");
        bookNameList.add("عرفانِ اولیا");
        bookNameList.add("اسلام اور امن وسلامتی");
        bookNameList.add("اتباع نبوی");
        bookNameList.add("رسول خلائق");
        bookNameList.add("مقام انسانیت");
        bookNameList.add("مقصدتخلیق: عبادت");
        bookNameList.add("اسکول اور دینی تعلیم");
        bookNameList.add("ذکرِ مصطفیٰ");
        bookNameList.add("محبت اہل بیت رسول");
        bookNameList.add("اہل سنت کی پہچان");
        bookNameList.add("Modern School System and Religious Education");
        bookNameList.add("Guldasta Gujraati");
        bookNameList.add("Madani Faizan Gujraati");
        bookNameList.add("مقالات شیخ الاسلام اول");
        bookNameList.add("اسلام کاتصور الٰہ اور مودودی");
        bookNameList.add("تجلیات سخن (نعتیہ کلام)");
        bookNameList.add("تفسیر اشرفی جلد اول");
        bookNameList.add("تفسیر اشرفی جلد دوم");
        bookNameList.add("تفسیر اشرفی جلد سوم");
        bookNameList.add("تفسیر اشرفی جلد چہارم");
        bookNameList.add("تفسیر اشرفی جلد پنجم");
        bookNameList.add("تفسیر اشرفی جلد چھ");
        bookNameList.add("تفسیر اشرفی جلد سات ");
        bookNameList.add("تفسیر اشرفی جلد آٹھ ");
        bookNameList.add("تفسیر اشرفی جلد نو");
        bookNameList.add("تفسیر اشرفی جلد دس ");
        bookNameList.add("فریضۂ دعوت و تبلیغ ");
        bookNameList.add("تفسیر سورۂ والضحیٰ ");
        bookNameList.add("مقالات شیخ الاسلام اول");
        bookNameList.add("تحریک دعوت اسلامی کا تنقیدی جائزہ ");
        bookNameList.add("مسلم پرسنل لا یا اسلامک لا");
        bookNameList.add("دین کامل");
        bookNameList.add("شرح التحقیق البارع فی حقوق الشارع");
        bookNameList.add("اشتراکیت");
        bookNameList.add("تفہیم الحدیث شرح مشکوٰۃ");
        bookNameList.add("خطبات حیدرآباد");
        bookNameList.add("خطبات شہادت");
        bookNameList.add("اسلام کانظریۂ عبادت اور مودودی");
        bookNameList.add("مقالات شیخ الاسلام دوم");
        bookNameList.add("دین اور اقامت دین");
        bookNameList.add("اظہار حقیقت");

        //Add Links
        linkList.add("https://archive.org/download/MasalaSalamWaQayam/Masala%20salam%20wa%20qayam.pdf");
        // Links go in the same order as the titles above, one per book, and the adapter receives
        // them alongside the titles for the book at the same position.
        linkList.add("https://archive.org/download/SahaifeAshrafiPart1/Nazrayie%20khatm%20e%20nabuwat%20w%20masala%20tahzirunnas.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Aqeeda%20Ilme%20gaib.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Gairullah%20se%20madad%20.pdf");
        linkList.add("https://archive.org/download/SahaifeAshrafiPart1/TV%20aur%20video%20ka%20.pdf");
        linkList.add("https://ia601409.us.archive.org/12/items/kitabat-e-niswan-aur-asri-taqaze-by-madani-miyan-ashrafi");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Laud%20speaker%20par%20namaz%20ka%20hukm.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Innamalaamalbinniyat.pdf");
        linkList.add("https://archive.org/download/taleem_202202/%D8%AA%D8%B9%D9%84%DB%8C%D9%85_%D8%AF%DB%8C%D9%86_%D9%88_%D8%AA%D8%B5%D8%AF%DB%8C%D9%82_%D8%AC%D8%A8%D8%B1%D8%A6%DB%8C%D9%84_%D8%A7%D9%85%DB%8C%D9%86_%D8%B3%DB%8C%D8%AF_060418175215.pdf");
        linkList.add("https://archive.org/download/SahaifeAshrafiPart1/Mohabbat%20e%20Rasool%20sharte%20iman.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Khutbate%20Bartaniya%20.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Khutbate%20shaikhul%20Islam%20seeres%201.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Khutbate%20shaikhul%20Islam%20seeres%202.pdf");
        linkList.add("https://archive.org/download/SahaifeAshrafiPart1/Rahmat%20e%20aalam.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Annabi%20ummi%20.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Azmat%20e%20mustafa%20.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Bait%20aur%20suhbate%20saliheen.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Diloun%20ka%20chain.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Fazilat%20e%20Rasool%20.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Irfan%20e%20auliya%20.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Islam%20aman%20wa%20salamati.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Ittebaye%20nabi.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Khalaeq%20rasool%20.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Maqam%20e%20insaniyat.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Maqsade%20takhleeq%20ibadat%20.pdf");
        linkList.add("https://archive.org/download/SahaifeAshrafiPart1/School%20aur%20dini%20taleem.pdf");
        linkList.add("https://archive.org/download/SahaifeAshrafiPart1/Zikre%20mustafa%20.pdf");
        linkList.add("https://archive.org/download/SahaifeAshrafiPart1/Mohabbat%20ahle%20baite%20rasool%20.pdf");
        linkList.add("https://archive.org/download/AhlesunnatKiPehchan/Ahlesunnat%20ki%20pehchan%20.pdf");
        linkList.add("https://archive.org/download/islam-aur-deeni-taleem-madani-miyan/Islam%20Aur%20Deeni%20Taleem%20-%20Madani%20Miyan.pdf");
        linkList.add("https://archive.org/download/guldasta-gujrati-naatiya-kalam-madani-miyan-optimize/GuldastaGujrati%20Naatiya%20Kalam%20Madani%20Miyan_optimize.pdf");
        linkList.add("https://archive.org/download/madani-fiazaan/madani%20fiazaan.pdf");
        linkList.add("https://archive.org/download/MaqalatEShaikhulIslam/Maqalat%20E%20shaikhul%20islam.pdf");
        linkList.add("https://archive.org/download/IslamKaTassureIlahAurMoudoodiShaeb/islam%20ka%20Tassure%20Ilah%20Aur%20Moudoodi%20Shaeb.pdf");
        linkList.add("https://archive.org/download/tajalliyate-sukhan-madani-miya-ashrafi/Tajalliyate%20sukhan-%20Madani%20Miya_compressed_compressed.pdf");
        linkList.add("https://archive.org/download/tafseer-ashrafi-part-1/Tafseer%20Ashrafi%20part%201.pdf");
        linkList.add("https://archive.org/download/tafseer-ashrafi-part-1/Tafseer%20Ashrafi%20part%202.pdf");
        linkList.add("https://archive.org/download/tafseer-ashrafi-part-1/Tafseer%20Ashrafi%20part%203.pdf");
        linkList.add("https://archive.org/download/tafseer-ashrafi-part-1/Tafseer%20Ashrafi%20part%204.pdf");
        linkList.add("https://archive.org/download/tafseer-ashrafi-part-1/Tafseer%20Ashrafi%20part%205.pdf");
        linkList.add("https://archive.org/download/tafseer-ashrafi-part-1/Tafseer%20Ashrafi%20part%206.pdf");
        linkList.add("https://archive.org/download/tafseer-ashrafi-part-1/Tafseer%20Ashrafi%20part%207.pdf");
        linkList.add("https://archive.org/download/tafseer-ashrafi-part-1/Tafseer%20Ashrafi%20part%208.pdf");
        linkList.add("https://archive.org/download/tafseer-ashrafi-part-1/Tafseer%20Ashrafi%20part%209.pdf");
        linkList.add("https://archive.org/download/tafseer-ashrafi-part-1/Tafseer%20Ashrafi%20part%2010.pdf");
        linkList.add("https://archive.org/download/fareeza-dawat-wa-tabligh-by-syed-muhammad-madani-mian-ashrafi-jeelani/Fareeza%20Dawat%20Wa%20Tabligh%20By%20Syed%20Muhammad%20Madani%20Mian%20Ashrafi%20Jeelani%20%20%D9%81%D8%B1%DB%8C%D8%B6%DB%81%20%D8%AF%D8%B9%D9%88%D8%AA%20%D9%88%20%D8%AA%D8%A8%D9%84%DB%8C%D8%BA%20%D8%A7%D8%B2%20%D8%B3%DB%8C%D8%AF%20%D9%85%D8%AD%D9%85%D8%AF%20%D9%85%D8%AF%D9%86%DB%8C%20%D9%85%DB%8C%D8%A7%DA%BA.pdf");
        linkList.add("https://archive.org/download/tafseer-surewazzuhaz-allama-sayed-mohammed-madani-miyan-ashrafi-1/Tafseer%20surewazzuhaz%20Allama%20Sayed%20Mohammed%20Madani%20Miyan%20Ashrafi%20%281%29.pdf");
        linkList.add("https://archive.org/download/maqalat-e-shaikhul-islam-madani-miya-ashrafi/Maqalat%20E%20shaikhul%20islam_optimize.pdf");
        linkList.add("https://archive.org/download/dawate-islami-ka-tanqeedi-jayiza-optimize/Dawate%20Islami%20ka%20tanqeedi%20jayiza%20_optimize.pdf");
        linkList.add("https://archive.org/download/muslim-persnol-law-ya-islamic-law-huzur-shaikhulislam-allama-madani-miya/muslim%20persnol%20law%20ya%20islamic%20law%20Huzur%20Shaikhulislam%20Allama%20Madani%20Miya_optimize.pdf");
        linkList.add("https://archive.org/download/deen-e-kamil-by-shaikhul-islam-allama-madani-miyan/Deen-e-Kamil%20By%20ShaikhulIslam%20Allama%20Madani%20Miyan_optimize.pdf");
        linkList.add("https://archive.org/download/books-of-shaikh-ul-islam/%D8%AD%D8%B6%D9%88%D8%B1%20%D8%B4%DB%8C%D8%AE%20%D8%A7%D9%84%D8%A7%D8%B3%D9%84%D8%A7%D9%85%20%DA%A9%DB%8C%20%D8%A7%D9%86%20%DA%A9%D8%AA%D8%A8%20%DA%A9%DB%8C%20%D8%B6%D8%B1%D9%88%D8%B1%D8%AA%20%DB%81%DB%92%20Books%20Of%20Shaikh%20Ul%20Islam.pdf");
        linkList.add("https://archive.org/download/books-of-shaikh-ul-islam/%D8%AD%D8%B6%D9%88%D8%B1%20%D8%B4%DB%8C%D8%AE%20%D8%A7%D9%84%D8%A7%D8%B3%D9%84%D8%A7%D9%85%20%DA%A9%DB%8C%20%D8%A7%D9%86%20%DA%A9%D8%AA%D8%A8%20%DA%A9%DB%8C%20%D8%B6%D8%B1%D9%88%D8%B1%D8%AA%20%DB%81%DB%92%20Books%20Of%20Shaikh%20Ul%20Islam.pdf");
        linkList.add("https://archive.org/download/books-of-shaikh-ul-islam/%D8%AD%D8%B6%D9%88%D8%B1%20%D8%B4%DB%8C%D8%AE%20%D8%A7%D9%84%D8%A7%D8%B3%D9%84%D8%A7%D9%85%20%DA%A9%DB%8C%20%D8%A7%D9%86%20%DA%A9%D8%AA%D8%A8%20%DA%A9%DB%8C%20%D8%B6%D8%B1%D9%88%D8%B1%D8%AA%20%DB%81%DB%92%20Books%20Of%20Shaikh%20Ul%20Islam.pdf");
        linkList.add("https://archive.org/download/books-of-shaikh-ul-islam/%D8%AD%D8%B6%D9%88%D8%B1%20%D8%B4%DB%8C%D8%AE%20%D8%A7%D9%84%D8%A7%D8%B3%D9%84%D8%A7%D9%85%20%DA%A9%DB%8C%20%D8%A7%D9%86%20%DA%A9%D8%AA%D8%A8%20%DA%A9%DB%8C%20%D8%B6%D8%B1%D9%88%D8%B1%D8%AA%20%DB%81%DB%92%20Books%20Of%20Shaikh%20Ul%20Islam.pdf");
        linkList.add("https://archive.org/download/books-of-shaikh-ul-islam/%D8%AD%D8%B6%D9%88%D8%B1%20%D8%B4%DB%8C%D8%AE%20%D8%A7%D9%84%D8%A7%D8%B3%D9%84%D8%A7%D9%85%20%DA%A9%DB%8C%20%D8%A7%D9%86%20%DA%A9%D8%AA%D8%A8%20%DA%A9%DB%8C%20%D8%B6%D8%B1%D9%88%D8%B1%D8%AA%20%DB%81%DB%92%20Books%20Of%20Shaikh%20Ul%20Islam.pdf");
        linkList.add("https://archive.org/download/books-of-shaikh-ul-islam/%D8%AD%D8%B6%D9%88%D8%B1%20%D8%B4%DB%8C%D8%AE%20%D8%A7%D9%84%D8%A7%D8%B3%D9%84%D8%A7%D9%85%20%DA%A9%DB%8C%20%D8%A7%D9%86%20%DA%A9%D8%AA%D8%A8%20%DA%A9%DB%8C%20%D8%B6%D8%B1%D9%88%D8%B1%D8%AA%20%DB%81%DB%92%20Books%20Of%20Shaikh%20Ul%20Islam.pdf");
        linkList.add("https://archive.org/download/books-of-shaikh-ul-islam/%D8%AD%D8%B6%D9%88%D8%B1%20%D8%B4%DB%8C%D8%AE%20%D8%A7%D9%84%D8%A7%D8%B3%D9%84%D8%A7%D9%85%20%DA%A9%DB%8C%20%D8%A7%D9%86%20%DA%A9%D8%AA%D8%A8%20%DA%A9%DB%8C%20%D8%B6%D8%B1%D9%88%D8%B1%D8%AA%20%DB%81%DB%92%20Books%20Of%20Shaikh%20Ul%20Islam.pdf");
        linkList.add("https://ia802507.us.archive.org/16/items/deen-or-iqamat-e-deen/Deen%20or%20iqamat%20e%20deen.pdf");
        linkList.add("https://archive.org/download/books-of-shaikh-ul-islam/%D8%AD%D8%B6%D9%88%D8%B1%20%D8%B4%DB%8C%D8%AE%20%D8%A7%D9%84%D8%A7%D8%B3%D9%84%D8%A7%D9%85%20%DA%A9%DB%8C%20%D8%A7%D9%86%20%DA%A9%D8%AA%D8%A8%20%DA%A9%DB%8C%20%D8%B6%D8%B1%D9%88%D8%B1%D8%AA%20%DB%81%DB%92%20Books%20Of%20Shaikh%20Ul%20Islam.pdf");


        //Add Images
        imageList.add(R.drawable.salamwayam);
        // Drawable resource ids for the covers, in title order; the list stores the ids as
        // Integer, so the adapter receives resource references rather than loaded images.
        imageList.add(R.drawable.nazriya);
        imageList.add(R.drawable.ilmegaib);
        imageList.add(R.drawable.gairullah);
        imageList.add(R.drawable.tvvideo);
        imageList.add(R.drawable.kitabate);
        imageList.add(R.drawable.laudspecakrpenama);
        imageList.add(R.drawable.innamalamalu);
        imageList.add(R.drawable.taleemdeen);
        imageList.add(R.drawable.mohabbaterasool);
        imageList.add(R.drawable.khutbatbart);
        imageList.add(R.drawable.khutbats1);
        imageList.add(R.drawable.khutbats2);
        imageList.add(R.drawable.rehmatealama);
        imageList.add(R.drawable.annabiulummi);
        imageList.add(R.drawable.azmatemustafa);
        imageList.add(R.drawable.zikremustaf);
        imageList.add(R.drawable.dilounkac);
        imageList.add(R.drawable.fazilaterasool);
        imageList.add(R.drawable.irfaaneauliya);
        imageList.add(R.drawable.islamamansalama);
        imageList.add(R.drawable.ittebaenabi);
        imageList.add(R.drawable.rasoolekhala);
        imageList.add(R.drawable.maqameinsa);
        imageList.add(R.drawable.maqsadet);
        imageList.add(R.drawable.schooldeeni);
        imageList.add(R.drawable.zikremustaf);
        imageList.add(R.drawable.mohabbeahlebait);
        imageList.add(R.drawable.ahlesunnatkipehchan);
        imageList.add(R.drawable.schooledu);
        imageList.add(R.drawable.guldasta);
        imageList.add(R.drawable.madanif);
        imageList.add(R.drawable.maqalatesha);
        imageList.add(R.drawable.islamka);
        imageList.add(R.drawable.tajjaliayt);
        imageList.add(R.drawable.tafseerimg);
        imageList.add(R.drawable.tafseerimg);
        imageList.add(R.drawable.tafseerimg);
        imageList.add(R.drawable.tafseerimg);
        imageList.add(R.drawable.tafseerimg);
        imageList.add(R.drawable.tafseerimg);
        imageList.add(R.drawable.tafseerimg);
        imageList.add(R.drawable.tafseerimg);
        imageList.add(R.drawable.tafseerimg);
        imageList.add(R.drawable.tafseerimg);
        imageList.add(R.drawable.book_image_demo);

        imageList.add(R.drawable.surewazzuhaz);
        imageList.add(R.drawable.maqalatesha);
        imageList.add(R.drawable.dibookmadani);
        imageList.add(R.drawable.muslimislamic);
        imageList.add(R.drawable.deenekamil);

        imageList.add(R.drawable.book_image_demo);
        imageList.add(R.drawable.book_image_demo);
        imageList.add(R.drawable.book_image_demo);
        imageList.add(R.drawable.book_image_demo);
        imageList.add(R.drawable.book_image_demo);
        imageList.add(R.drawable.book_image_demo);
        imageList.add(R.drawable.book_image_demo);
        imageList.add(R.drawable.book_image_demo);
        imageList.add(R.drawable.book_image_demo);

        // Mosannaf Name
        mosannifList.add("شیخ الاسلام");
        // Author values, one per book in title order; the search matches against these too, so
        // typing any part of this text selects every book that carries it.
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");
        mosannifList.add("شیخ الاسلام");


        // Zaban
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        // Language values are matched by substring, so the leading space that most entries carry
        // does not stop a match. For example, the query "gujrati" is lowercased and found in both
        // "Gujrati" and " Gujrati", so both of those books are kept, while the title "Guldasta
        // Gujraati" does not contain "gujrati" and matches only through its language field.
        zabanList.add("English");
        zabanList.add("Gujrati");
        zabanList.add(" Gujrati");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");
        zabanList.add(" اردو");

        //Fun
        funList.add("عقیدہ ");
        // Subject values, one per book in title order; these are the fourth field the search
        // checks, after title, author and language.
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("فقہی ");
        funList.add("حقوق نسواں ");
        funList.add("فقہی ");
        funList.add("حدیث ");
        funList.add("حدیث ");
        funList.add("عقیدہ ");
        funList.add("خطبات ");
        funList.add("خطبات ");
        funList.add("خطبات ");
        funList.add("خطبات ");
        funList.add("خطبات ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("عقیدہ ");
        funList.add("حدیث ");
        funList.add("خطبات ");
        funList.add("خطبات ");
        funList.add("رد مودودی ");
        funList.add("مقالات ");
        funList.add("رد مودودی ");
        funList.add("فقہی اختلافات ");


        // Filtering is done in onTextChanged, so it runs after every insertion or deletion in the
        // search box, with s holding the full current text rather than just the typed characters.
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // An empty box skips the filtering and goes to the else branch, which puts the
                // full list back; this is how clearing the search restores every book.
                if (s.length() != 0) {
                    try {
                        // All six filter lists are cleared together so that they stay parallel;
                        // clearing only some would leave earlier matches mixed in with the new
                        // ones.
                        filter_bookNameList.clear();
                        filter_linkList.clear();
                        filter_imageList.clear();
                        filter_mosannifList.clear();
                        filter_zabanList.clear();
                        filter_funList.clear();
                        // Walks the full lists by index and uses bookNameList's size as the bound,
                        // reading the other five lists at the same index; should any of them be
                        // shorter, get throws and the catch below shows the full list.
                        for (int i = 0; i < bookNameList.size(); i++) {
                            // Matching is a case-insensitive substring test on four fields using
                            // the default locale. Lowercasing only affects Latin text, so the
                            // English and Gujarati labels match in any case, while Urdu text must
                            // match exactly. A book is kept if any one field contains the query;
                            // the link and image are never searched.
                            if (bookNameList.get(i).toLowerCase().contains(s.toString().toLowerCase()) ||
                                    mosannifList.get(i).toLowerCase().contains(s.toString().toLowerCase()) ||
                                    zabanList.get(i).toLowerCase().contains(s.toString().toLowerCase()) ||
                                    funList.get(i).toLowerCase().contains(s.toString().toLowerCase())) {
                                // Copies all six fields of the matched index in the same order, so
                                // the book at position j of the filter lists is still one whole
                                // book.
                                filter_bookNameList.add(bookNameList.get(i));
                                filter_linkList.add(linkList.get(i));
                                filter_imageList.add(imageList.get(i));

                                filter_mosannifList.add(mosannifList.get(i));
                                filter_zabanList.add(zabanList.get(i));
                                filter_funList.add(funList.get(i));
                            }
                        }
                        // When nothing matches, the else branch shows the full list instead of an
                        // empty one. For example, a query found in no title, author, language or
                        // subject leaves the filter lists empty and every book is shown again.
                        if (filter_bookNameList.size() > 0) {
                            // A fresh adapter is built on the filter lists on every keystroke
                            // rather than updating the existing one, so the list's data is
                            // replaced as a whole each time.
                            adapter = new BookListAdapter(BookListActivity.this, filter_bookNameList, filter_linkList, filter_imageList, filter_mosannifList, filter_zabanList, filter_funList);
                            rv.setHasFixedSize(true);
                            // A new LinearLayoutManager is set with each adapter, so the vertical
                            // layout is created again on every search change.
                            rv.setLayoutManager(new LinearLayoutManager(BookListActivity.this));
                            rv.setAdapter(adapter);
                        } else {
                            // Shown when the query matched nothing; it passes the full lists, so
                            // this branch looks the same as an empty search box.
                            adapter = new BookListAdapter(BookListActivity.this, bookNameList, linkList, imageList, mosannifList, zabanList, funList);
                            rv.setHasFixedSize(true);
                            rv.setLayoutManager(new LinearLayoutManager(BookListActivity.this));
                            rv.setAdapter(adapter);
                        }

                    } catch (Exception ex) {
                        // fall back to the full list
                        adapter = new BookListAdapter(BookListActivity.this, bookNameList, linkList, imageList, mosannifList, zabanList, funList);
                        // Reached if anything in the filtering above throws; the user then sees
                        // the full list and no error.
                        rv.setHasFixedSize(true);
                        rv.setLayoutManager(new LinearLayoutManager(BookListActivity.this));
                        rv.setAdapter(adapter);
                    }
                } else {
                    // Taken when the box becomes empty, for example after deleting the last
                    // character; the full list returns.
                    adapter = new BookListAdapter(BookListActivity.this, bookNameList, linkList, imageList, mosannifList, zabanList, funList);
                    rv.setHasFixedSize(true);
                    rv.setLayoutManager(new LinearLayoutManager(BookListActivity.this));
                    rv.setAdapter(adapter);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Shows the full list when the screen first opens; this runs after the watcher is
        // attached, but the box is still empty then, so both paths show the same data.
        adapter = new BookListAdapter(BookListActivity.this, bookNameList, linkList, imageList, mosannifList, zabanList, funList);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(BookListActivity.this));
        rv.setAdapter(adapter);

        // The back arrow in the header closes the activity directly with finish, skipping
        // onBackPressed, so the interstitial is never shown from this arrow.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only calls through to the parent; no state from this class is refreshed when the screen
     * comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * When an interstitial has loaded, it is shown over this activity and then finish closes the
     * activity, so the ad replaces the back press instead of ordinary back handling. With no ad
     * loaded, the default back handling runs and finish is still called.
     */
    @Override
    public void onBackPressed() {
        // Depends only on whether the load callback has delivered an ad yet; a back press before
        // loading completes or after a failed load takes the else branch.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }
}
