/*
 * Shows a fixed service and privacy layout with a back icon that finishes the screen. It extends
 * the plain Activity, not BaseActivity, so no presenter or view binding is involved. start is the
 * helper that launches it from another activity.
 */
package top.lanreno.zymk.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import top.lanreno.zymk.R;

public class ServiceAndSecretActivity extends Activity {


    public ServiceAndSecretActivity() {
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ServiceAndSecretActivity.class));
    }

    /**
     * This is the normal creation path: the layout is set here, and the back listener is attached
     * after setContentView so that findViewById can find the icon.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView( R.layout.service_layout);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ServiceAndSecretActivity.this.finish();
            }
        });
    }

    /**
     * The framework calls this overload only for activities declared to persist across reboots; it
     * adds nothing beyond the superclass.
     */
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
