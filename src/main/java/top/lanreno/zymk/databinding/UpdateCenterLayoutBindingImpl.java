package top.lanreno.zymk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.viewmodel.UpdataViewModel;

import top.lanreno.zymk.R;

/**
 * Binds app_version, car_num_total and cobd_num_total of UpdataViewModel into the views tagged
 * binding_1, binding_2 and binding_3. Dirty bits 0x1, 0x2 and 0x4 follow those LiveData, 0x8 the
 * viewmodel itself, and 0x10 forces every binding.
 */
public class UpdateCenterLayoutBindingImpl extends UpdateCenterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.app_check, 5);
        sViewsWithIds.put(R.id.dataview, 6);
        sViewsWithIds.put(R.id.i2_device_update, 7);
        sViewsWithIds.put(R.id.k3mini_device_update, 8);
        sViewsWithIds.put(R.id.spirit_device_upgrade, 9);
        sViewsWithIds.put(R.id.spirit_plus_device_upgrade, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public UpdateCenterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UpdateCenterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 5 is the id of the "viewmodel" variable
        if (5 == variableId) {
            setViewmodel((UpdataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable UpdataViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel(0x1L, fieldId);
            case 1 :
                return onChangeViewmodel(0x2L, fieldId);
            case 2 :
                return onChangeViewmodel(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(long flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdataViewModel viewmodel = mViewmodel;
        MutableLiveData<String> viewmodelAppVersion = null;
        MutableLiveData<String> viewmodelCarNumTotal = null;
        MutableLiveData<String> viewmodelCobdNumTotal = null;
        String viewmodelAppVersionGetValue = null;
        String viewmodelCarNumTotalGetValue = null;
        String viewmodelCobdNumTotalGetValue = null;

        if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.app_version
                    viewmodelAppVersion = viewmodel.app_version;
                }
                updateLiveDataRegistration(0, viewmodelAppVersion);
                if (viewmodelAppVersion != null) {
                    viewmodelAppVersionGetValue = viewmodelAppVersion.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.car_num_total
                    viewmodelCarNumTotal = viewmodel.car_num_total;
                }
                updateLiveDataRegistration(1, viewmodelCarNumTotal);
                if (viewmodelCarNumTotal != null) {
                    viewmodelCarNumTotalGetValue = viewmodelCarNumTotal.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.cobd_num_total
                    viewmodelCobdNumTotal = viewmodel.cobd_num_total;
                }
                updateLiveDataRegistration(2, viewmodelCobdNumTotal);
                if (viewmodelCobdNumTotal != null) {
                    viewmodelCobdNumTotalGetValue = viewmodelCobdNumTotal.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelAppVersionGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelCarNumTotalGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelCobdNumTotalGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.app_version
        flag 1 (0x2L): viewmodel.car_num_total
        flag 2 (0x4L): viewmodel.cobd_num_total
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
