/*
 * Keeps three text views in a layout in step with three string LiveData fields of a view model.
 * The constructor maps the inflated view tree into an eight-slot array, keeps the root and the
 * bound views, and marks every binding dirty. Setting the view model, or a change in any observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears
 * those bits under the object lock, re-registers observers on the LiveData it can now reach, and
 * rewrites only the texts whose bits were set.
 */
package top.lanreno.zymk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.viewmodel.RemoteDataUpdateViewModel;

import top.lanreno.zymk.R;

public class RemoteDataUpdateLayoutBindingImpl extends RemoteDataUpdateLayoutBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that have an id but no
        // expression; slots 0 to 3 are filled from layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_image, 4);
        sViewsWithIds.put(R.id.obd_image, 5);
        sViewsWithIds.put(R.id.button_layout, 6);
        sViewsWithIds.put(R.id.left_button, 7);
    }
    /**
     * The layout's root, taken from slot 0; it has no bound expression, so it is kept only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public RemoteDataUpdateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 must cover the highest slot index used, 7, since every index in this
        // class reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RemoteDataUpdateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData sources watched, matching the local field ids 0 to 2
        // used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find this view; only slots 0 to 3 carry
        // such tags.
        this.carNumTotal.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.obdNumTotal.setTag(null);
        this.rightButton.setTag(null);
        // Tags the root with this binding so later lookups on that view return this instance.
        setRootTag(root);
        // Forces a first bind; without it the texts would stay empty until the view model or a
        // LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, but every mask tested in executeBindings includes 0x10, so
                // all three texts are read and written on the next pass.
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
        // Any id other than 5 is left unhandled and reported as false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 5 is the id of the "viewmodel" variable
        if (5 == variableId) {
            setViewmodel((com.dorrilix.aik.viewmodel.RemoteDataUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorrilix.aik.viewmodel.RemoteDataUpdateViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 3 is part of all three masks (0x19, 0x1a, 0x1c), so a new view model refreshes
            // every text and moves every LiveData registration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so 0, 1 and 2 route to
        // the car, the OBD and the right-button sources; unknown ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCarNumTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCobdNumTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelRightbutton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCarNumTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCarNumTotal, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCobdNumTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCobdNumTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRightbutton(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelRightbutton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while this pass runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCobdNumTotalGetValue = null;
        java.lang.String viewmodelRightbuttonGetValue = null;
        com.dorrilix.aik.viewmodel.RemoteDataUpdateViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCobdNumTotal = null;
        java.lang.String viewmodelCarNumTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCarNumTotal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRightbutton = null;

        // 0x1f covers bits 0 to 4; if none is set, nothing is read and the text writes below are
        // skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change in car_num_total alone sets 0x1; 0x1 & 0x19 is non-zero while 0x1
            // & 0x1a and 0x1 & 0x1c are zero, so only carNumTotal is reread and rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.car_num_total
                        viewmodelCarNumTotal = viewmodel.car_num_total;
                    }
                    // Passing null when the view model is missing drops any earlier observer in
                    // slot 0, so a discarded view model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewmodelCarNumTotal);


                    // With no view model or no LiveData the value stays null, and setText below is
                    // then called with null for this view.
                    if (viewmodelCarNumTotal != null) {
                        // read viewmodel.car_num_total.getValue()
                        viewmodelCarNumTotalGetValue = viewmodelCarNumTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cobd_num_total
                        viewmodelCobdNumTotal = viewmodel.cobd_num_total;
                    }
                    updateLiveDataRegistration(1, viewmodelCobdNumTotal);


                    if (viewmodelCobdNumTotal != null) {
                        // read viewmodel.cobd_num_total.getValue()
                        viewmodelCobdNumTotalGetValue = viewmodelCobdNumTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.rightbutton
                        viewmodelRightbutton = viewmodel.rightbutton;
                    }
                    updateLiveDataRegistration(2, viewmodelRightbutton);


                    if (viewmodelRightbutton != null) {
                        // read viewmodel.rightbutton.getValue()
                        viewmodelRightbuttonGetValue = viewmodelRightbutton.getValue();
                    }
            }
        }
        // The write uses the same mask as the read, so a text is never set from a value that this
        // pass did not fetch.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumTotal, viewmodelCarNumTotalGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.obdNumTotal, viewmodelCobdNumTotalGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, viewmodelRightbuttonGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.car_num_total
        flag 1 (0x2L): viewmodel.cobd_num_total
        flag 2 (0x4L): viewmodel.rightbutton
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
