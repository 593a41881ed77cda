/*
 * Main screen built on BaseMainActivity, which registers one fragment tab titled for car remote
 * control. It also has a helper that asks for external-storage read and write permissions through
 * XXPermissions.
 */
package top.lanreno.zymk.view.activity;

import android.Manifest;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import top.lanreno.zymk.R;
import top.lanreno.zymk.base.activity.BaseMainActivity;
import top.lanreno.zymk.view.fragment.HomeNewFragment;

public class MainActivity extends BaseMainActivity {


    @Override
    protected void initFTs() {
        // Registers the HomeNewFragment tab with its title and two icon resources; it is the only
        // tab added here.
        addFT(new HomeNewFragment(), "汽车遥控", R.mipmap.home_1_1, R.mipmap.home_1_0);
    }

    private void initUpdata() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the permissions were denied permanently, and then the
                        // app's permission settings page is opened instead of asking again.
                        if (never) {
                            XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                        }
                    }
                });
    }


}
