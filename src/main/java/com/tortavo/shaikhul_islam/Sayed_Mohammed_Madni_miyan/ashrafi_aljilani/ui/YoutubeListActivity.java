/*
 * Lists a fixed set of videos in a RecyclerView. onCreate fills two parallel lists, one of video
 * ids and one of display titles, and hands both to YoutubeListAdapter. The back icon closes the
 * screen. After the list is built, a banner ad is loaded and an interstitial is requested with the
 * same AdRequest. The interstitial callback stores the ad in a field that onBackPressed checks, so
 * pressing back shows the ad only when loading has finished successfully.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui;

import android.os.Bundle;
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
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.adapter.YoutubeListAdapter;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.helper.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class YoutubeListActivity extends BaseActivity {
    TextView txtTitle;
    private RecyclerView rv;
    ImageView ivBack;
    EditText edtSearch;
    /**
     * Titles, paired by position with idList; because the adapter receives the two lists
     * separately, both must keep the same length and order.
     */
    private final List<String> nameList = new ArrayList<>();
    private AdView mAdView;
    ImageView menu;
    /**
     * Video ids in display order; entry i belongs to title i in nameList.
     */
    private final List<String> idList = new ArrayList<>();
    private YoutubeListAdapter adapter;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the list layout as the whole content view; every view looked up below, including
        // adView, must exist in it.
        setContentView(R.layout.activity_book_list);
        rv = findViewById(R.id.lv_items);
        txtTitle = findViewById(R.id.txtTitle);
        ivBack = findViewById(R.id.ivBack);
        edtSearch = findViewById(R.id.edtSearch);

        // Twenty ids are added. The same id may appear more than once, because titles are matched
        // to ids by index, not by value.
        idList.add("At34ZxJq4z4");
        idList.add("_H_6xSGijMw");
        idList.add("chg4TzX0aKQ");
        idList.add("ORpgO-E6vfo");
        idList.add("n7OkG5ACw");
        idList.add("Q8cMm57Wa9g");
        idList.add("LUg7ELRIv4o");
        idList.add("sL7P2MW6yR8");
        idList.add("VIIjVFQb7EQ");
        idList.add("zA0GtysMt2o");
        idList.add("UBlmSggv_08");
        idList.add("M3tLlSOAdX4");
        idList.add("M3tLlSOAdX4");
        idList.add("FPmZ5p7QQUM");
        idList.add("6afYc9p9GgM");
        idList.add("6VRVv_VyRUQ");
        idList.add("0hKIiMtofps");
        idList.add("zGul6eKKpTc");
        idList.add("e58JDqp7aJ0");
        idList.add("Q8cMm57Wa9g");


        // Twenty titles are added, matching the twenty ids above one for one; trailing newlines
        // and mixed scripts are kept as given.
        nameList.add("18 famous Ashrafi Ulma wa Mashaikh| Famous Ashrafi Family List || खानवादा ऐ आशरफिया || Part 1");
        nameList.add("history of makhdoom ashraf jahangeer simnani || Dastan e Sarkar Makhdoom Ashraf");
        nameList.add("Biography Qutbe Rabbani Syed Tahir Ashraf Jilani | تعارف حضرت قطب ربانی سید طاہر اشرف اشرفی جیلانی");
        nameList.add("Biography Ghazi-e-Millat Sayed Muhammad Hashmi Miyan Ashrafi Al Jillani|غازی ملت سید محمد ہاشمی میاں");
        nameList.add("اعلیٰ حضرت اور حضور اشرفی میاں کے مراسم و تعلقات Aala Hazrat Aur Ashrafi Miyan Marasim Taluqaat\n");
        nameList.add("Biography Hazrat Syed Abdur Razzaque Noorul Ain Ashrafi Jilani سید عبدالرزاق نورالعین اشرفی");
        nameList.add("Biography Sayyad Izhar Ashraf Ashraful Jilani تعارف شیخ اعظم سید اظہار اشرف | Izhar Ashraf Ashrafi");
        nameList.add("biography of huzur shaikh ul islam allama syed muhammad madani miyan ashrafi jilani\n");
        nameList.add("Tazkira E Shaikh Ul Mashaikh Sarkar e Kalan Mukhtar Ashraf Ashrafi Part 1\n");
        nameList.add("Biography Huzur Ashraf Ul Ulma Allama Sayed Mohammed Hamid Ashraf Ashrafi علامہ حامد اشرف اشرفی\n");
        nameList.add("Seerat e Ali Hussain ashrafi miya ala hazrat || ashrafi miyan ka bayan Part 1\n");
        nameList.add("Seerat e Ali Hussain ashrafi miya ala hazrat || ashrafi miyan ka bayan Part 2\n");
        nameList.add("Biography HUZUR ASHRAFUL AULIA Syed Mujtaba Ashraf Ashrafiul Jilani تعارف سید مجتبیٰ اشرف اشرفی");
        nameList.add("Biography of Syed Anwar Ashraf urf Musanna miyan سید شاہ انواراشرف مثنیٰ میاں");
        nameList.add("Biography Hakeem Sayed Nazar Ashraf Fazil Ashrafi تعارف حکیم الاسلام سید نذر اشرف فاضلؔ کچھوچھوی");


        nameList.add("Biography Hazrat Sayed Hasan Musanna Anwar Ashrafi Jilani تعارف مفکر ملت سید حسن مثنی انورؔ اشرفی");
        nameList.add("Biography Huzoor Shaykh Ul Hind Syed Shah Kumail Ashraf Ashrafi علامہ سید کمیل اشرف اشرف الجیلانی");
        nameList.add("Biography bade Hazrat Sayed Hussain Ashraf بڑے حضرت سید شاہ اشرف حسین");
        nameList.add("Biography Mujahide Dauran hazrat Sayed Muzaffar Hasain Ashrafi مجاہد دوراں مظفر حسین اشرفی");
        nameList.add("Biography Hazrat Syed Abdur Razzaque Noorul Ain Ashrafi Jilani سید عبدالرزاق نورالعین اشرفی");




        // The adapter is built only after both lists are filled, so it sees all twenty entries
        // from its first layout pass.
        adapter = new YoutubeListAdapter(this, nameList, idList);
        // setHasFixedSize tells the RecyclerView that content changes don't change its own size,
        // which lets it skip some layout passes; the lists here don't change after setup.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon finishes directly and bypasses onBackPressed, so this path never
                // shows the interstitial.
                finish();
            }
        });

        /*admob  */

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        new AdView(this).setAdSize(AdSize.SMART_BANNER);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The same request object is passed to the interstitial load below.
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Asynchronous: mInterstitialAd stays null until onAdLoaded runs, so a back press before
        // then takes the default path.
        InterstitialAd.load(this,getString(R.string.admob_intertitial_add) , adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });

    }

    @Override
    protected void onResume() {
        // Only defers to the superclass; nothing in the list or the ads is refreshed on resume.
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // A ready interstitial is shown and the activity finishes at once; without one, the
        // default back handling runs, then finish().
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            finish();
        } else {
            super.onBackPressed();
            finish();

        }

    }
}
