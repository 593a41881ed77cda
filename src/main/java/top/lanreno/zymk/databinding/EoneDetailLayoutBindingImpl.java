/*
 * Shows four strings from a view model's orgin LiveData in four text views of a detail screen, and
 * hands twenty other views, found by id, to the superclass. The static table gives each id'd view
 * a slot in the array that mapBindings fills. The constructor casts those slots into fields,
 * clears the tags on its own bound views and marks everything dirty. Setting the view model, or a
 * change in orgin, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, follows orgin to its data object and pushes the four strings
 * into the text views. Every read and write of mDirtyFlags is made while synchronized on this.
 */
package top.lanreno.zymk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.viewmodel.EoneDetailViewModel;

import top.lanreno.zymk.R;

public class EoneDetailLayoutBindingImpl extends EoneDetailLayoutBinding {

    /**
     * No included layouts are declared, so this stays null and mapBindings has no include handling
     * to do.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 24 of the bindings array; slots 0 to 4 (the root and the four
     * bound text views) do not appear in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.bigtitle, 7);
        sViewsWithIds.put(R.id.show_view, 8);
        sViewsWithIds.put(R.id.pcb_image, 9);
        sViewsWithIds.put(R.id.image1, 10);
        sViewsWithIds.put(R.id.name1, 11);
        sViewsWithIds.put(R.id.image2, 12);
        sViewsWithIds.put(R.id.name2, 13);
        sViewsWithIds.put(R.id.image3, 14);
        sViewsWithIds.put(R.id.name3, 15);
        sViewsWithIds.put(R.id.image4, 16);
        sViewsWithIds.put(R.id.name4, 17);
        sViewsWithIds.put(R.id.image5, 18);
        sViewsWithIds.put(R.id.name5, 19);
        sViewsWithIds.put(R.id.image6, 20);
        sViewsWithIds.put(R.id.name6, 21);
        sViewsWithIds.put(R.id.change_key, 22);
        sViewsWithIds.put(R.id.change_rate, 23);
        sViewsWithIds.put(R.id.finish, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the FCC id string in executeBindings; mboundView2, 3 and 4 receive the uid, the
     * first chip name and the rate name, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * The 25 passed to mapBindings is the array size, which is the largest slot in sViewsWithIds
     * (24) plus one; a smaller size would leave slot 24 outside the array.
     */
    public EoneDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private EoneDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and it matches slot 0, the orgin LiveData
        // registered in executeBindings. The casts must follow the superclass parameter order
        // exactly, because many neighbours share a type (for example six TextViews in a row), and
        // a swap would still compile but would bind the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view that this class fills itself has its tag cleared as soon as it is stored in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same root can find it.
        setRootTag(root);
        // Schedules a first pass, so the four text views are written even before a view model is
        // set; in that case they all get null.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, which drops any earlier bits. Nothing is lost by this,
     * because 0x4 lies inside the 0x7 mask that executeBindings tests, so the next pass rereads
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist here, so pending work is just any nonzero dirty bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted, and it is routed to setViewmodel; a value of the wrong type
     * fails the cast with ClassCastException. Any other id returns false, telling the caller that
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewmodel((EoneDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable EoneDetailViewModel Viewmodel) {
        // The field itself is written outside the lock; only the flag update is synchronized.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that property 5 (the view model) changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an observed local field reports a change. Slot 0 is the orgin LiveData, and
     * returning true asks the base class to rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOrgin((androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.EoneOriginResultBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOrgin(androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.EoneOriginResultBean> ViewmodelOrgin, int fieldId) {
        // LiveData changes arrive with fieldId 0. Bit 0x1 then marks orgin as dirty, and any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that lands while this pass
        // runs then sets a fresh bit and causes another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOrginData1ChipName1 = null;
        java.lang.String viewmodelOrginData1FccId = null;
        java.lang.String viewmodelOrginData1Uid = null;
        com.dorrilix.aik.viewmodel.EoneDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelOrginData1RateName = null;
        com.dorrilix.aik.bean.OriginBean viewmodelOrginData1 = null;
        androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.EoneOriginResultBean> viewmodelOrgin = null;
        com.dorrilix.aik.bean.EoneOriginResultBean viewmodelOrginGetValue = null;

        // The 0x7 mask covers all three flag bits. An orgin change (0x1), a new view model (0x2)
        // or invalidateAll (0x4) each rereads the whole chain; for example, 0x2 & 0x7 = 0x2, which
        // is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewmodel.orgin
                    viewmodelOrgin = (viewmodel != null) ? viewmodel.orgin : null;
                    // This runs on every pass, so replacing the view model moves observation to
                    // the new LiveData, and a null view model passes null, which ends observation
                    // of the old one.
                    updateLiveDataRegistration(0, viewmodelOrgin);


                    if (viewmodelOrgin != null) {
                        // read viewmodel.orgin.getValue()
                        viewmodelOrginGetValue = viewmodelOrgin.getValue();
                    }


                    // A null at any link (view model, LiveData value or data object) leaves all
                    // four strings null.
                    if (viewmodelOrginGetValue != null) {
                        // read viewmodel.orgin.getValue().getData()
                        viewmodelOrginData1 = viewmodelOrginGetValue.getData();
                    }


                    if (viewmodelOrginData1 != null) {
                        // read viewmodel.orgin.getValue().getData().getFccId()
                        viewmodelOrginData1FccId = viewmodelOrginData1.getFccId();
                        // read viewmodel.orgin.getValue().getData().getChipName1()
                        viewmodelOrginData1ChipName1 = viewmodelOrginData1.getChipName1();
                        // read viewmodel.orgin.getValue().getData().getRateName()
                        viewmodelOrginData1RateName = viewmodelOrginData1.getRateName();
                        // read viewmodel.orgin.getValue().getData().getUid()
                        viewmodelOrginData1Uid = viewmodelOrginData1.getUid();
                    }
        }
        // Uses the same mask as the read block, so the views are written whenever the strings were
        // recomputed, including with null when the chain broke.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelOrginData1FccId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelOrginData1Uid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelOrginData1ChipName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelOrginData1RateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.orgin
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
