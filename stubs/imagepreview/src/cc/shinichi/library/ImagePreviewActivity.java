// Stand-in for BigImageViewer's preview screen: pages through the image addresses it was handed, one ImageView each loaded with Glide, starting at the given index; a tap closes it.
package cc.shinichi.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePreviewActivity extends Activity {
    static final String EXTRA_IMAGES = "images";
    static final String EXTRA_INDEX = "index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(ImagePreviewActivity.this).load(images.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images == null ? 0 : images.size();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0), false);
        setContentView(pager);
    }
}
