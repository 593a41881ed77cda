/*
 * Shows two string values from a ChipCopyViewModel, its id and its secret LiveData, in two text
 * views of the chip-copy layout and keeps them current. The views that have ids in sViewsWithIds
 * go to the base class, and the root and the two bound text views are held here. Setting the view
 * model, a change in either LiveData, or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-registers the
 * affected LiveData in observer slot 0 (secret) or 1 (id), and writes their current values into
 * the matching TextView.
 */
package top.lanreno.zymk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.lanreno.zymk.R;

public class ChipCopyLayoutBindingImpl extends ChipCopyLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array from mapBindings. Indexes 0
        // to 2 are the root and the two bound text views, which have no entry here, so the highest
        // index is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.show_view, 5);
        sViewsWithIds.put(R.id.recogition_recycle, 6);
        sViewsWithIds.put(R.id.control_view, 7);
        sViewsWithIds.put(R.id.chip_copy_button, 8);
        sViewsWithIds.put(R.id.copy_image, 9);
        sViewsWithIds.put(R.id.copy_text, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ChipCopyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering indexes 0 through 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChipCopyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, matching the two LiveData slots (0 and 1)
        // used with updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the view carried once it has been picked out of the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x8 lies in both masks 0xd and 0xe, so it
                // alone forces both values to be re-read, and other bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some value has not yet reached its view.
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
            setViewmodel((com.dorrilix.aik.viewmodel.ChipCopyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dorrilix.aik.viewmodel.ChipCopyViewModel Viewmodel) {
        // The field is written before bit 0x4 is set. Because 0x4 lies in both 0xd and 0xe, the
        // next pass re-reads both LiveData from the new model, or from none if it is null, and
        // moves the observers to them.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is secret and 1 is id.
        // Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSecret((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSecret(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_secret, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, marks secret dirty. Returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelId(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_id, int fieldId) {
        // Same rule as for secret, but it sets bit 0x2, which only mask 0xe contains.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSecret = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelSecret = null;
        com.dorrilix.aik.viewmodel.ChipCopyViewModel viewmodel = mViewmodel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelId = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is secret (0x1), viewmodel (0x4) and full refresh (0x8). For example, if
                // only id changed, dirtyFlags is 0x2: 0x2 & 0xd is 0, so secret is skipped, and
                // 0x2 & 0xe is 0x2, so id is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.secret
                            viewmodelSecret = viewmodel.secret;
                        }
                        // Runs even when viewmodelSecret is null, so a null or replaced view model
                        // stops slot 0 from observing the old LiveData.
                        updateLiveDataRegistration(0, viewmodelSecret);

                        // If there is no view model or LiveData, the value stays null and the text
                        // view is set to null.
                        if (viewmodelSecret != null) {
                            // read viewmodel.secret.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelSecret = viewmodelSecret.getValue();
                        }
                }
                // 0xe is id (0x2), viewmodel (0x4) and full refresh (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.id
                            viewmodelId = viewmodel.id;
                        }
                        updateLiveDataRegistration(1, viewmodelId);

                        if (viewmodelId != null) {
                            // read viewmodel.id.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelId = viewmodelId.getValue();
                        }
                }
        }
        // The view writes use the same masks as the reads, so a text view is touched only when its
        // value was just recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewmodelId);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewmodelSecret);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.secret
        flag 1 (0x2L): viewmodel.id
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
