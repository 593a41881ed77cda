package top.lanreno.zymk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

/**
 * Binding for app_bar_main_new: views by id only, no variables and no expressions.
 */
public class AppBarMainNewBindingImpl extends AppBarMainNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allObd, 1);
        sViewsWithIds.put(R.id.banner111, 2);
        sViewsWithIds.put(R.id.bc_view, 3);
        sViewsWithIds.put(R.id.chip_build, 4);
        sViewsWithIds.put(R.id.chip_creat_view, 5);
        sViewsWithIds.put(R.id.chip_write_start, 6);
        sViewsWithIds.put(R.id.data_write_start, 7);
        sViewsWithIds.put(R.id.go_id_copy, 8);
        sViewsWithIds.put(R.id.go_id_recognition_copy, 9);
        sViewsWithIds.put(R.id.go_k3mini, 10);
        sViewsWithIds.put(R.id.home_connect_view, 11);
        sViewsWithIds.put(R.id.home_person_view, 12);
        sViewsWithIds.put(R.id.home_update_view, 13);
        sViewsWithIds.put(R.id.leftdraw_button, 14);
        sViewsWithIds.put(R.id.maintain, 15);
        sViewsWithIds.put(R.id.more_content, 16);
        sViewsWithIds.put(R.id.obd, 17);
        sViewsWithIds.put(R.id.remote_copy, 18);
        sViewsWithIds.put(R.id.remote_test, 19);
        sViewsWithIds.put(R.id.remote_unlock, 20);
        sViewsWithIds.put(R.id.service_icon, 21);
        sViewsWithIds.put(R.id.shop_line, 22);
        sViewsWithIds.put(R.id.shop_view, 23);
        sViewsWithIds.put(R.id.test, 24);
    }

    public AppBarMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AppBarMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
