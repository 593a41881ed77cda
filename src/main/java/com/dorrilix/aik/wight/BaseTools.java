package com.dorrilix.aik.wight;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class BaseTools {

    public static void hideSoftKeyBoard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public static void showSoftKeyBoard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
