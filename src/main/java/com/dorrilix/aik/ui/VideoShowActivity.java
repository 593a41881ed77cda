/*
 * Menu of tutorial videos with four buttons. Each button looks up a URL by a fixed key in the JSON
 * list from App.getVideoUrl and opens VideoPlayActivity with it. When no URL is found, whether
 * because the list is empty or the key is absent, a toast asks the user to restart the app so the
 * data is fetched again.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.VideoBean;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;

import java.util.List;

import top.lanreno.zymk.databinding.VideoShowLayoutBinding;

public class VideoShowActivity extends AppCompatActivity {

    VideoShowLayoutBinding binding;

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, VideoShowActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.video_show_layout);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme),0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // Every button follows the same rule: an empty result from findUrl shows the restart
        // toast, and any other result opens the player.
        binding.k3Mini.setOnClickListener(view -> {
            String url = findUrl("k3_mini");
            if(TextUtils.isEmpty(url)){
                T.s("重启应用，重新获取数据");
            }else{
                VideoPlayActivity.startActivity(VideoShowActivity.this, url);
            }

        });
        binding.k3Tool.setOnClickListener(view -> {
            String url = findUrl("k3_tool");
            if(TextUtils.isEmpty(url)){
                T.s("重启应用，重新获取数据");
            }else{
                VideoPlayActivity.startActivity(VideoShowActivity.this, url);
            }
        });
        binding.k3GeniePlus.setOnClickListener(view -> {
            // This button looks up the key "c_remote", not a key matching its view name.
            String url = findUrl("c_remote");
            if(TextUtils.isEmpty(url)){
                T.s("重启应用，重新获取数据");
            }else{
                VideoPlayActivity.startActivity(VideoShowActivity.this, url);
            }
        });
        binding.vip.setOnClickListener(view -> {
            String url = findUrl("vip");
            if(TextUtils.isEmpty(url)){
                T.s("重启应用，重新获取数据");
            }else{
                VideoPlayActivity.startActivity(VideoShowActivity.this, url);
            }
        });



    }


    /**
     * Parses the JSON list again on every call. It returns "" when the stored string is empty or
     * when no entry's t field equals the key. Otherwise it returns the url of the last matching
     * entry, e.g. two entries with t "vip" yield the second one's url.
     */
    private String findUrl(String key){
        String can = App.getVideoUrl();
        if(TextUtils.isEmpty(can)){
            return "";
        }else{
            Gson gson = new Gson();
            List<VideoBean> teacherInfo = gson.fromJson(can, new TypeToken<List<VideoBean>>() {}.getType());
            String url = "";
            // The loop has no break, so a later match overwrites an earlier one.
            for(VideoBean bean : teacherInfo){
                if(bean.getT().equals(key)){
                    url = bean.getUrl();
                }
            }
            return url;
        }
    }

}
