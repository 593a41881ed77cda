/*
 * Concrete binding for catalogue_activity_layout whose own work is coordinating three included
 * layout bindings rather than writing view properties. The constructor maps the inflated tree,
 * links the included bindings as children and requests a first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to those children, so the
 * parent and its includes refresh together. mDirtyFlags records change notifications per child
 * slot, but executeBindings clears it without reading it. The viewmodel is only stored, and
 * nothing in this class reads it.
 */
package top.lanreno.zymk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrilix.aik.view.ListContainer;
import com.dorrilix.aik.viewmodel.CatalogueViewModel;

import top.lanreno.zymk.R;

public class CatalogueActivityLayoutBindingImpl extends CatalogueActivityLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 is the size of the bindings array; index 0, the root, includes view_black, view_carpop
        // and view_car, whose bindings land at indices 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"view_black", "view_carpop", "view_car"}, new int[]{1, 2, 3}, new int[]{R.layout.view_black, R.layout.view_carpop, R.layout.view_car});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill indices 4 to 8; the casts in the private constructor depend on
        // these numbers.
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.go_order, 7);
        sViewsWithIds.put(R.id.listcontainer, 8);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    public CatalogueActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CatalogueActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, one per included binding as listed in onFieldChange.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[4]
                , (top.lanreno.zymk.databinding.ViewBlackBinding) bindings[1]
                , (top.lanreno.zymk.databinding.ViewCarpopBinding) bindings[2]
                , (top.lanreno.zymk.databinding.ViewCarBinding) bindings[3]
                , (LinearLayoutCompat) bindings[7]
                , (ListContainer) bindings[8]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[6]
                , (Toolbar) bindings[5]
        );
        // Links each include to this binding as its parent, so rebinding of the children is
        // coordinated through this binding.
        setContainedBinding(this.blackview);
        setContainedBinding(this.carContainer);
        setContainedBinding(this.carMainfl);
        // Clears the root's binding marker; setRootTag then tags it with this binding instead.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full refresh reaches every included layout and not
        // only this binding.
        blackview.invalidateAll();
        carContainer.invalidateAll();
        carMainfl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each child in turn, stopping at the first one with
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blackview.hasPendingBindings()) {
            return true;
        }
        if (carContainer.hasPendingBindings()) {
            return true;
        }
        if (carMainfl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the "viewmodel" variable
        if (5 == variableId) {
            setViewmodel((CatalogueViewModel) variable);
        } else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable CatalogueViewModel Viewmodel) {
        // No dirty bit is set, no rebind is requested and no property change is notified here.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each include ties their LiveData observation to the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        blackview.setLifecycleOwner(lifecycleOwner);
        carContainer.setLifecycleOwner(lifecycleOwner);
        carMainfl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is blackview, slot 1 carMainfl and slot 2 carContainer, so the bits are 0x1, 0x2
        // and 0x4 in that slot order, not in field order.
        switch (localFieldId) {
            case 0:
                return onChangeBlackview((top.lanreno.zymk.databinding.ViewBlackBinding) object, fieldId);
            case 1:
                return onChangeCarMainfl((top.lanreno.zymk.databinding.ViewCarBinding) object, fieldId);
            case 2:
                return onChangeCarContainer((top.lanreno.zymk.databinding.ViewCarpopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBlackview(top.lanreno.zymk.databinding.ViewBlackBinding Blackview, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Only a whole-binding change (field id 0) sets the bit; any other field id
                // returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCarMainfl(top.lanreno.zymk.databinding.ViewCarBinding CarMainfl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCarContainer(top.lanreno.zymk.databinding.ViewCarpopBinding CarContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so each pass runs all three includes
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work as part of this pass, in the order blackview,
        // carContainer, carMainfl.
        executeBindingsOn(blackview);
        executeBindingsOn(carContainer);
        executeBindingsOn(carMainfl);
    }
    /* flag mapping
        flag 0 (0x1L): blackview
        flag 1 (0x2L): carMainfl
        flag 2 (0x4L): carContainer
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
