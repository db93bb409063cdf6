package com.drametro.yewu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drametro.yewu.Activity.Pdfview_Activity;
import com.drametro.yewu.R;
import com.drametro.yewu.photoview.PhotoViewActivity;

import java.util.ArrayList;

/**
 * A grid of file urls with their content types: a photo opens the photo viewer on the photos of
 * the grid, a pdf opens the pdf viewer.
 */
public class Photoadapter extends RecyclerView.Adapter<Photoadapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> list;
    private ArrayList<String> type_list;

    public Photoadapter(Context mContext, ArrayList<String> list, ArrayList<String> type_list) {
        this.mContext = mContext;
        this.list = list;
        this.type_list = type_list;
    }

    private boolean isPdf(int position) {
        return position < type_list.size() && type_list.get(position).contains("pdf");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (isPdf(position)) {
            holder.img.setImageResource(R.drawable.pdf);
        } else {
            Glide.with(mContext).load(list.get(position)).into(holder.img);
        }
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (isPdf(position)) {
                    intent = new Intent(mContext, Pdfview_Activity.class);
                    intent.putExtra("pdf", list.get(position));
                } else {
                    ArrayList<String> piclist = new ArrayList<>();
                    int current = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            current = piclist.size();
                        }
                        if (!isPdf(i)) {
                            piclist.add(list.get(i));
                        }
                    }
                    intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("piclist", piclist);
                    intent.putExtra("current", current);
                }
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
        }
    }
}
