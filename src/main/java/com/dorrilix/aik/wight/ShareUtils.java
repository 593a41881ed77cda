package com.dorrilix.aik.wight;

import android.app.Activity;
import android.content.Intent;

import com.dorrilix.aik.R;

public class ShareUtils {

    /**
     * Offers the text (a download link) to any app that takes plain text.
     */
    public static void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
    }
}
