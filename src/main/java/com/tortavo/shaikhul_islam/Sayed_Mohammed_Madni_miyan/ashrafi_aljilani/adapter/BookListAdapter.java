/*
 * Shows books in a RecyclerView, one row per position, filled from seven parallel lists: a title,
 * an image resource and three more text fields, each rendered from HTML. Tapping a row's title
 * looks in the app's root directory for a PDF saved under that title. If the file exists,
 * PDFActivity opens with its local path; if not, DownloadActivity opens with the row's link and
 * name. All lists are read at the same position, and bookNameList alone sets the item count, so
 * every other list must be at least as long.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.DownloadActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.PDFActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.utils.Utils;

import java.io.File;
import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.MyViewHolder> {
    private final Context mContext;
    /**
     * Sets the row count and also forms the local file name that each row's title tap looks for.
     */
    private final List<String> bookNameList;
    private final List<String> linksList;
    private final List<String> zabanList;
    private final List<String> mosannifList;
    private final List<String> funList;
    private final List<Integer> imageList;

    /**
     * The parameter order differs from the field order: imageList comes fourth, and mosannifList
     * comes before zabanList. Callers must pass the lists in this order. The lists are kept as
     * passed, so later edits to them show on the next bind.
     */
    public BookListAdapter(Context context, List<String> bookNameList, List<String> linksList, List<Integer> imageList,
                           List<String> mosannifList, List<String> zabanList, List<String> funList) {
        this.mContext = context;
        this.bookNameList = bookNameList;
        this.linksList = linksList;
        this.imageList = imageList;
        this.mosannifList = mosannifList;
        this.zabanList = zabanList;
        this.funList = funList;
    }

    @NonNull
    @Override
    public BookListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_book_list, parent, false);

        return new BookListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookListAdapter.MyViewHolder holder, final int position) {
        // The one-argument Html.fromHtml renders any markup in the strings, so tags in a title
        // show as formatting, not as literal text.
        holder.txtQuestion.setText(Html.fromHtml(bookNameList.get(position)));
        holder.bookImage.setImageResource(imageList.get(position));
        holder.txtMosannif.setText(Html.fromHtml(mosannifList.get(position)));
        holder.txtZaban.setText(Html.fromHtml(zabanList.get(position)));
        holder.txtFun.setText(Html.fromHtml(funList.get(position)));

        holder.txtQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For the title "Abc" this checks <root>/File_Abc.pdf. Only a file saved under
                // exactly this prefix and suffix counts as already downloaded.
                File pdfFile = new File(Utils.getRootDirPath(mContext) + "/File_" + bookNameList.get(position) + ".pdf");// File path
                if (pdfFile.exists()) //Checking for the file is exist or not
                {
                    // Rebuilds the same path string that the existence check used, then passes it
                    // on as the "URL" extra.
                    String pdfFilePath = Utils.getRootDirPath(mContext) + "/File_" + bookNameList.get(position) + ".pdf";

                    mContext.startActivity(new Intent(mContext, PDFActivity.class).putExtra("URL", pdfFilePath));

                } else {

                    // Appending "" makes a null title the string "null", so the "NAME" extra is
                    // always a String.
                    mContext.startActivity(new Intent(mContext, DownloadActivity.class).putExtra("URL", linksList.get(position)).putExtra("NAME", (bookNameList.get(position) + "")));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bookNameList.size();
    }


    /**
     * Finds the row views by id. This adapter binds only the title, the image and the three text
     * fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtQuestion, txtZaban, txtMosannif, txtFun;
        LinearLayout LayCopy;
        LinearLayout LayShare;
        ImageView bookImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtQuestion = itemView.findViewById(R.id.txtQuestion);
            LayCopy = itemView.findViewById(R.id.LayCopy);
            LayShare = itemView.findViewById(R.id.LayShare);
            bookImage = itemView.findViewById(R.id.bookImage);

            txtZaban = itemView.findViewById(R.id.txtZaban);
            txtFun = itemView.findViewById(R.id.txtFun);
            txtMosannif = itemView.findViewById(R.id.txtMosannif);
        }
    }
}
