/*
 * Shows video names in a RecyclerView from two parallel lists. Tapping a name starts
 * YoutubePlayerActivity with that row's "ID" from idList and its "NAME" from nameList. nameList
 * sets the row count, so idList must be at least as long as nameList.
 */
package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.R;
import com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.ui.YoutubePlayerActivity;

import java.util.List;

public class YoutubeListAdapter extends RecyclerView.Adapter<YoutubeListAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<String> nameList;
    private final List<String> idList;

    /**
     * The two lists are matched by index: entry i of idList belongs to entry i of nameList.
     */
    public YoutubeListAdapter(Context context, List<String> nameList, List<String> idList) {
        this.mContext = context;
        this.nameList = nameList;
        this.idList = idList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_video_list, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The name is rendered from HTML for display, but the raw string from nameList is what
        // goes into the "NAME" extra.
        holder.txtQuestion.setText(Html.fromHtml(nameList.get(position)));

        holder.txtQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras are read at the position captured when the row was bound.
                mContext.startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("ID",idList.get(position)).putExtra("NAME",nameList.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }


    /**
     * Only txtQuestion is bound. txtAnswer and txtNumber are never assigned, so they stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtQuestion, txtAnswer, txtNumber;
        LinearLayout LayCopy;
        LinearLayout LayShare;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtQuestion = itemView.findViewById(R.id.txtQuestion);
            LayCopy = itemView.findViewById(R.id.LayCopy);
            LayShare = itemView.findViewById(R.id.LayShare);
        }
    }
}
