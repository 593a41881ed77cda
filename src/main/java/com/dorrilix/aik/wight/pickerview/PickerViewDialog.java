/*
 * Bottom full-width dialog with a fixed frame layout, whose setContentView puts a caller's layout
 * into the frame's content stub instead of replacing the frame.
 */
package com.dorrilix.aik.wight.pickerview;

import android.content.Context;
import android.view.ViewStub;

import com.dorrilix.aik.R;

public class PickerViewDialog extends BottomFullWidthDialog{

    public PickerViewDialog(Context context) {
        super(context, 0);
        // Calls the parent directly so the frame is set before the override below looks for its
        // stub.
        super.setContentView(R.layout.top_defaults_view_pickerview_dialog);
    }

    @Override
    public void setContentView(int layoutResID) {
        ViewStub content = findViewById(R.id.content);
        content.setLayoutResource(layoutResID);
        // A ViewStub inflates once and then leaves the hierarchy, so one call per dialog is
        // expected.
        content.inflate();
    }
}
