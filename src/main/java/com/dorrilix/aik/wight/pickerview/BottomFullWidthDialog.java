package com.dorrilix.aik.wight.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.dorrilix.aik.R;

/**
 * A dialog that sits at the bottom of the screen over its full width. Theme 0 takes the app's
 * dialog style.
 */
public class BottomFullWidthDialog extends AppCompatDialog {

    public BottomFullWidthDialog(Context context, int theme) {
        super(context, theme == 0 ? R.style.BaseDialogStyle : theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
