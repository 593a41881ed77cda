/*
 * Connects the security list layout to a SecurityListViewModel and keeps the title TextView in
 * step with the view model's title LiveData. The views are found once through mapBindings. Bits in
 * mDirtyFlags record what is stale: 0x1 for the title value, 0x2 for the view model and 0x4 for
 * everything. setViewmodel and onFieldChange set bits and ask for a rebind. executeBindings later
 * takes the bits and clears them under the lock, registers the current title LiveData and writes
 * its value into the title.
 */
package top.lanreno.zymk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrilix.aik.viewmodel.SecurityListViewModel;

import top.lanreno.zymk.R;

public class SecurityDataModificationListLayoutBindingImpl extends SecurityDataModificationListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is the
        // title, so only slots 2 to 6 are listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.go_order, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.recycle_list, 5);
        sViewsWithIds.put(R.id.empty_notice, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public SecurityDataModificationListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root, the title and the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SecurityDataModificationListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings fills with the title
        // LiveData.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (LinearLayoutCompat) bindings[3]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
                , (TextView) bindings[1]
                , (Toolbar) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Setting 0x4 makes the first executeBindings write the title even if no view model has
        // been set yet; in that case the value written is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing into them; 0x4 alone already passes every
            // 0x7 check in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 5, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 5: viewmodel
        if (5 == variableId) {
            setViewmodel((SecurityListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SecurityListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The 5 is the viewmodel id, the same one setVariable checks.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the title LiveData registered in executeBindings. A change there marks
                // 0x1, and returning true reports that a rebind is needed.
                return onChangeViewmodelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelTitle(MutableLiveData<String> ViewmodelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags in one locked step, so a change that arrives during the
            // bind sets new bits and is not lost.
            mDirtyFlags = 0;
        }

        SecurityListViewModel viewmodel = mViewmodel;
        String viewmodelTitleGetValue = null;

        // 0x7 covers all three bits. For example, after a title change only 0x1 is set, which
        // still passes, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> viewmodelTitle = null;
            if (viewmodel != null) {
                // read viewmodel.title
                viewmodelTitle = viewmodel.title;
            }
            // Registers slot 0 again on every pass, so when the view model is replaced the
            // observer follows the new title LiveData.
            updateLiveDataRegistration(0, viewmodelTitle);
            if (viewmodelTitle != null) {
                viewmodelTitleGetValue = viewmodelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewmodelTitleGetValue);
        }
    }

    // dirty flags: 0x1 viewmodel.title, 0x2 viewmodel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
