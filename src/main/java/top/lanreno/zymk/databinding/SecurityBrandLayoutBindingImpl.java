/*
 * Concrete binding for security_brand_layout. It maps five views by id into a six-slot array, and
 * slot 0 is the root ConstraintLayout. No local fields are observed, so the dirty flag is only set
 * by invalidateAll and cleared by executeBindings. Setting the brand model stores it without
 * writing to any view.
 */
package top.lanreno.zymk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.lanreno.zymk.R;

/**
 * Fills the view fields of SecurityBrandLayoutBinding and binds no expressions.
 */
public class SecurityBrandLayoutBindingImpl extends SecurityBrandLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Stays null because the layout includes no other layouts.
        sIncludes = null;
        // Each of the five ids takes slots 1 to 5 of the bindings array, and slot 0 is kept for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.sideBarLayout, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Six slots cover the root at index 0 and the five mapped views.
     */
    public SecurityBrandLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SecurityBrandLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed; the casts must match
        // the slot indices given in the static block.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dorrilix.aik.view.SideBarLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root is taken from slot 0 and has its lookup tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view, then schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 so hasPendingBindings reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 matches the brand model; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setK3elfbrandmodel((com.dorrilix.aik.viewmodel.SecurityBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no flag is set and no rebind is requested, since executeBindings
     * reads nothing from it.
     */
    @Override
    public void setK3elfbrandmodel(@Nullable com.dorrilix.aik.viewmodel.SecurityBrandViewModel K3elfbrandmodel) {
        this.mK3elfbrandmodel = K3elfbrandmodel;
    }

    /**
     * Always false, as there are no observed fields to change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, a pass only resets the dirty flag to zero.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
