/*
 * Lists file names from the app's root directory in a RecyclerView. Tapping a name opens
 * PDFActivity with that file's path. Tapping the delete view asks for confirmation; on "Yes" it
 * deletes the file, removes the name from the list and refreshes every row. Deletion changes the
 * list object that was passed in, so the caller's list shrinks as well.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.PDFActivity;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.utils.Utils;

import java.io.File;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.MyViewHolder> {
    private final Context mContext;
    /**
     * Holds plain file names inside the root directory. The delete handler removes entries from
     * this list.
     */
    private final List<String> bookNameList;

    public FileListAdapter(Context context, List<String> bookNameList) {
        this.mContext = context;
        this.bookNameList = bookNameList;
    }

    @NonNull
    @Override
    public FileListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout here differs from the book list's and also provides txtDelete.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_downlaod_list, parent, false);

        return new FileListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileListAdapter.MyViewHolder holder, final int position) {
        holder.txtQuestion.setText(Html.fromHtml(bookNameList.get(position)));

        holder.txtQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The name is used as is, with no "File_" prefix or ".pdf" suffix added. The name
                // "File_Abc.pdf" gives the path <root>/File_Abc.pdf.
                String pdfFilePath = Utils.getRootDirPath(mContext) + "/" + bookNameList.get(position);

                mContext.startActivity(new Intent(mContext, PDFActivity.class).putExtra("URL", pdfFilePath));

            }
        });
        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // setCancelable(false) stops a back press or an outside touch from closing the
                // dialog, so only the Yes or No buttons close it.
                builder.setMessage("Are you sure you want to delete ?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    // The path is built the same way as in the open handler, so
                                    // both act on the same file.
                                    String pdfFilePath = Utils.getRootDirPath(mContext) + "/" + bookNameList.get(position);

                                    File fdelete = new File(pdfFilePath);
                                    // The entry is removed from the list whether or not the
                                    // deletion succeeded, because delete's boolean result is not
                                    // read.
                                    fdelete.delete();
                                    bookNameList.remove(position);
                                    // Rebinds every row, so each click listener picks up positions
                                    // that match the shortened list.
                                    notifyDataSetChanged();

                                } catch (Exception e) {
                                    // An exception, for example an index out of range, is printed
                                    // and the list stays as it was.
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                final AlertDialog alert = builder.create();
                // The title is set on the built dialog, after create().
                alert.setTitle("Delete File?");
                alert.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return bookNameList.size();
    }


    /**
     * Looks up the same ids as the book row, plus txtDelete. Only txtQuestion and txtDelete get
     * listeners here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtQuestion, txtZaban, txtMosannif, txtFun;
        LinearLayout LayCopy;
        LinearLayout LayShare;
        ImageView bookImage;
        public TextView txtDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtQuestion = itemView.findViewById(R.id.txtQuestion);
            LayCopy = itemView.findViewById(R.id.LayCopy);
            LayShare = itemView.findViewById(R.id.LayShare);
            bookImage = itemView.findViewById(R.id.bookImage);

            txtZaban = itemView.findViewById(R.id.txtZaban);
            txtFun = itemView.findViewById(R.id.txtFun);
            txtMosannif = itemView.findViewById(R.id.txtMosannif);
            txtDelete = itemView.findViewById(R.id.txtDelete);
        }
    }
}
