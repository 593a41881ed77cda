package top.lanreno.zymk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.viewmodel.RemoteUpdateActivityViewModel;

import top.lanreno.zymk.R;

/**
 * Binds the LiveData strings notice, car_num_total and cobd_num_total of
 * RemoteUpdateActivityViewModel into the three views tagged binding_1 to binding_3. Dirty bits
 * 0x1, 0x2 and 0x4 follow those LiveData, 0x8 the viewmodel itself, and 0x10 forces every binding.
 */
public class RemoteUpdateActivityLayoutBindingImpl extends RemoteUpdateActivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progree, 5);
        sViewsWithIds.put(R.id.upgrade_type_recycle, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public RemoteUpdateActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteUpdateActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.dorrilix.aik.view.NumberProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            setViewmodel((RemoteUpdateActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable RemoteUpdateActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are those of updateLiveDataRegistration: 0 notice, 1 car_num_total, 2
        // cobd_num_total.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        RemoteUpdateActivityViewModel viewmodel = mViewmodel;
        // 0x19 = notice | viewmodel | all, 0x1a = car_num_total | ..., 0x1c = cobd_num_total | ...
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, read(0, viewmodel == null ? null : viewmodel.notice));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, read(1, viewmodel == null ? null : viewmodel.car_num_total));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, read(2, viewmodel == null ? null : viewmodel.cobd_num_total));
        }
    }

    /**
     * Observes the LiveData in the given slot (dropping the previous one there) and returns its
     * value, null for no LiveData.
     */
    private String read(int slot, @Nullable MutableLiveData<String> data) {
        updateLiveDataRegistration(slot, data);
        return data == null ? null : data.getValue();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.notice
        flag 1 (0x2L): viewmodel.car_num_total
        flag 2 (0x4L): viewmodel.cobd_num_total
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
