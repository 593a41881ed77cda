package com.dorrilix.aik.tools;

import android.widget.Toast;

import com.dorrilix.aik.App;

/**
 * Short toasts through the application context.
 */
public class T {

    public static void s(String msg) {
        Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show();
    }
}
