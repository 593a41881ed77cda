package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;

/**
 * Shows a web page in the app: the customer service page of the home screen (with its title bar)
 * and the articles the banners open.
 */
public class WebViewActivity extends BaseActivity {

    public static void start(String title, String url, boolean showTitle, Activity activity) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("showTitle", showTitle);
        activity.startActivity(intent);
    }

    public static void loadUrl(Context context, String url, Object id) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("id", String.valueOf(id));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_layout);
        TextView title = findViewById(R.id.web_title);
        title.setText(getIntent().getStringExtra("title"));
        title.setVisibility(getIntent().getBooleanExtra("showTitle", false) ? View.VISIBLE : View.GONE);
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
