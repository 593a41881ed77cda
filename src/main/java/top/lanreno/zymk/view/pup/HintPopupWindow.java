package top.lanreno.zymk.view.pup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import top.lanreno.zymk.R;

/**
 * Drop-down menu under a view: item i shows text i and runs listener i, after which the menu
 * closes.
 */
public class HintPopupWindow {

    private final PopupWindow popupWindow;

    public HintPopupWindow(Activity activity, ArrayList<String> texts, ArrayList<View.OnClickListener> listeners) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(activity.getResources().getColor(R.color.white_conmon));
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < texts.size(); i++) {
            final View.OnClickListener listener = listeners.get(i);
            TextView item = new TextView(activity);
            item.setText(texts.get(i));
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    listener.onClick(v);
                }
            });
            layout.addView(item);
        }
    }

    public void showPopupWindow(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}
