/*
 * Shows one row of feedback attachments as thumbnails and opens them on tap. A URL containing both
 * ".mp4" and "aliyuncs" gets a play icon and opens in VideoPlayActivity. Every other entry is
 * loaded with Glide and, when tapped, opens in the ImagePreview gallery. The list comes from
 * setDatas, which keeps the caller's list instance.
 */
package com.dorrilix.aik.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.dorrilix.aik.R;
import com.dorrilix.aik.ui.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPicAdapter extends RecyclerView.Adapter<FeedbackPicAdapter.ViewHold> {
    private Context context;
    private List<String>imageUrls;

    public FeedbackPicAdapter(Context context) {
        this.context=context;
        imageUrls=new ArrayList<>();
    }
    /**
     * Keeps the caller's list. The click handler later filters this same list to build the preview
     * gallery.
     */
    public void setDatas(List<String>imageUrls){
        this.imageUrls=imageUrls;
        notifyDataSetChanged();
    }
    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.image_layout, parent, false);
        return new ViewHold(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        String url = imageUrls.get(position);
        // A URL counts as video only when it contains both markers, so an ".mp4" URL without
        // "aliyuncs" is handed to Glide here.
        if (url.contains(".mp4")&&url.contains("aliyuncs"))
            holder.imageView.setImageResource(R.mipmap.play_icon);
        else
        Glide.with(context).load(url).centerCrop().into(holder.imageView);
        // A new listener is set on every bind, so it captures the url of the row currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (url.contains(".mp4")&&url.contains("aliyuncs")){
                    // Casts context to Activity, so this branch needs the adapter to have been
                    // built with an Activity.
                    VideoPlayActivity.startActivity((Activity) context,url);
                }else {
                    // Only entries without ".mp4" go to the preview, which opens at the tapped
                    // image's place among them.
                    List<String>furls=new ArrayList<>();
                    // For example, with [a.jpg, v.mp4, b.jpg] and b.jpg tapped, the gallery gets
                    // [a.jpg, b.jpg] and index 1.
                    for (String imageUrl : imageUrls) {
                        if (!imageUrl.contains(".mp4"))
                        furls.add(imageUrl);
                    }
                    startPic(furls,furls.indexOf(url));
                }

            }
        });
    }
    /**
     * Opens the ImagePreview gallery on the given list, starting at position, using this adapter's
     * context.
     */
    public void startPic(List<String>imageUrls,int position){
        ImagePreview.getInstance().setContext(context).setIndex(position).setImageList(imageUrls).start();

    }
    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

     class  ViewHold extends RecyclerView.ViewHolder{

        ImageView imageView;

        public ViewHold(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imageview);

        }
    }
}
