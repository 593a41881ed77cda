/*
 * Implements the data_write_layout binding. It finds every view once, then keeps eight text views
 * in step with eight MutableLiveData<String> fields of the view model. A long of dirty bits
 * records what went stale: setViewmodel sets bit 8, a LiveData emission sets its own bit 0 to 7
 * through onFieldChange, and invalidateAll sets bit 9. requestRebind leads to executeBindings,
 * which snapshots and clears the bits under the lock. It then re-reads and re-registers only the
 * sources whose own bit, or bit 8 or 9, is set, and writes their values into the matching text
 * views. Views known only by id are exposed as fields but never written here.
 */
package top.lanreno.zymk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

public class DataWriteLayoutBindingImpl extends DataWriteLayoutBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static, so the id-to-slot table is built once and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, filling slots 9 to 26. Slots 0 to 8
        // are the root and the eight text views that receive values, whose tags the constructor
        // later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.go_order_detail, 10);
        sViewsWithIds.put(R.id.device_image, 11);
        sViewsWithIds.put(R.id.dashboard_top_view, 12);
        sViewsWithIds.put(R.id.device_read, 13);
        sViewsWithIds.put(R.id.dashboard_bottom_view, 14);
        sViewsWithIds.put(R.id.device_upload, 15);
        sViewsWithIds.put(R.id.device_recover, 16);
        sViewsWithIds.put(R.id.device_write, 17);
        sViewsWithIds.put(R.id.dashboard_pcupload_view, 18);
        sViewsWithIds.put(R.id.scan_login, 19);
        sViewsWithIds.put(R.id.chip_view, 20);
        sViewsWithIds.put(R.id.chip_image, 21);
        sViewsWithIds.put(R.id.chip_recover, 22);
        sViewsWithIds.put(R.id.chip_read, 23);
        sViewsWithIds.put(R.id.chip_upload, 24);
        sViewsWithIds.put(R.id.chip_write, 25);
        sViewsWithIds.put(R.id.connect_view, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 27 is the length of the bindings array: slots 0 through 26, with 26 the highest slot in
     * sViewsWithIds.
     */
    public DataWriteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the base is the number of tracked LiveData sources, local field ids 0 to 7,
     * as used by onFieldChange and updateLiveDataRegistration. Slots are cast into the order of
     * the abstract constructor's parameters: for example, slot 6 becomes chipDataStatus and slot 1
     * becomes title.
     */
    private DataWriteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tags on the views that receive values, which are the nine views in slots 0 to
        // 8, so none of them keeps a tag after mapping.
        this.chipDataStatus.setTag(null);
        this.chipId.setTag(null);
        this.chipType.setTag(null);
        this.deviceChipInfo.setTag(null);
        this.deviceCodeInfo.setTag(null);
        this.deviceDataStatus.setTag(null);
        this.deviceInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Forces a first full pass, so the text views show the model's values, or null text while
        // no model is set.
        invalidateAll();
    }

    /**
     * Assigns bit 9 (0x200) rather than OR-ing it, which replaces any bits set earlier. That loses
     * nothing, because every mask in executeBindings includes 0x200, so all eight texts are
     * rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The lock keeps this read consistent with writers on other
     * threads.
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
     * Only id 5 is accepted, and it is routed to setViewmodel. Any other id changes nothing and
     * returns false, telling the caller that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewmodel((com.dorrilix.aik.viewmodel.DataWriteStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 8 (0x100) is set and the rebind is requested, so the next
     * executeBindings reads the new model. notifyPropertyChanged(5) tells observers of this
     * binding that the model property changed.
     */
    @Override
    public void setViewmodel(@Nullable com.dorrilix.aik.viewmodel.DataWriteStartViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered LiveData emits. localFieldId is the slot given
     * to updateLiveDataRegistration in executeBindings, so case 0 is chip_status_content and case
     * 7 is chip_type. Returning true asks the base to schedule a rebind, and an id outside 0 to 7
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChipStatusContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDeviceStatusContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDeviceInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDeviceChipInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelDeviceCodeInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelChipId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelChipType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Only then is bit 0 set and true returned,
     * and any other fieldId is ignored.
     */
    private boolean onChangeViewmodelChipStatusContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelChipStatusContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above. Each handler ORs in its own distinct bit, so several emissions before
     * the next pass accumulate instead of overwriting each other.
     */
    private boolean onChangeViewmodelDeviceStatusContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDeviceStatusContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDeviceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceChipInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDeviceChipInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceCodeInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDeviceCodeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelChipId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelChipId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelChipType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelChipType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives while views are
     * being written sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. A section whose bits are clear leaves its value null, but its
        // setText is skipped too, so that null is never written.
        java.lang.String viewmodelDeviceChipInfoValue = null;
        java.lang.String viewmodelTitleValue = null;
        java.lang.String viewmodelChipIdValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDeviceInfo = null;
        java.lang.String viewmodelChipTypeValue = null;
        java.lang.String viewmodelChipStatusContentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelChipStatusContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelDeviceCodeInfoValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDeviceChipInfo = null;
        com.dorrilix.aik.viewmodel.DataWriteStartViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDeviceStatusContentValue = null;
        java.lang.String viewmodelDeviceInfoValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelChipType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDeviceStatusContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelChipId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDeviceCodeInfo = null;

        // 0x3ff covers all ten bits. With none set, nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 0 (its LiveData emitted), bit 8 (new model) and bit 9 (full
            // invalidation). For example, after setViewmodel dirtyFlags is 0x100, and 0x100 &
            // 0x301 is nonzero, so every section reruns. After only chip_type emits, dirtyFlags is
            // 0x80, so only the 0x380 section and its setText run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.chip_status_content
                        viewmodelChipStatusContent = viewmodel.chip_status_content;
                    }
                    // Re-registers slot 0 each time this section runs, so the observer follows
                    // whichever LiveData the current model holds. With no model the source is
                    // null, which drops the earlier registration.
                    updateLiveDataRegistration(0, viewmodelChipStatusContent);


                    // getValue can return null for a LiveData that was never set, and that null is
                    // then written as the text.
                    if (viewmodelChipStatusContent != null) {
                        // read viewmodel.chip_status_content.getValue()
                        viewmodelChipStatusContentValue = viewmodelChipStatusContent.getValue();
                    }
            }
            // Same read, register and getValue steps for slot 1, guarded by bit 1 plus bits 8 and
            // 9.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.device_status_content
                        viewmodelDeviceStatusContent = viewmodel.device_status_content;
                    }
                    updateLiveDataRegistration(1, viewmodelDeviceStatusContent);


                    if (viewmodelDeviceStatusContent != null) {
                        // read viewmodel.device_status_content.getValue()
                        viewmodelDeviceStatusContentValue = viewmodelDeviceStatusContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.device_info
                        viewmodelDeviceInfo = viewmodel.device_info;
                    }
                    updateLiveDataRegistration(2, viewmodelDeviceInfo);


                    if (viewmodelDeviceInfo != null) {
                        // read viewmodel.device_info.getValue()
                        viewmodelDeviceInfoValue = viewmodelDeviceInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.device_chip_info
                        viewmodelDeviceChipInfo = viewmodel.device_chip_info;
                    }
                    updateLiveDataRegistration(3, viewmodelDeviceChipInfo);


                    if (viewmodelDeviceChipInfo != null) {
                        // read viewmodel.device_chip_info.getValue()
                        viewmodelDeviceChipInfoValue = viewmodelDeviceChipInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.device_code_info
                        viewmodelDeviceCodeInfo = viewmodel.device_code_info;
                    }
                    updateLiveDataRegistration(4, viewmodelDeviceCodeInfo);


                    if (viewmodelDeviceCodeInfo != null) {
                        // read viewmodel.device_code_info.getValue()
                        viewmodelDeviceCodeInfoValue = viewmodelDeviceCodeInfo.getValue();
                    }
            }
            // The title source uses slot 5 and bit 0x20. Its value goes to the title TextView
            // inside the toolbar.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    updateLiveDataRegistration(5, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleValue = viewmodelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.chip_id
                        viewmodelChipId = viewmodel.chip_id;
                    }
                    updateLiveDataRegistration(6, viewmodelChipId);


                    if (viewmodelChipId != null) {
                        // read viewmodel.chip_id.getValue()
                        viewmodelChipIdValue = viewmodelChipId.getValue();
                    }
            }
            // Last source, slot 7 with bit 0x80. Its registration slot and its bit must match the
            // case in onFieldChange, or emissions would mark the wrong view stale.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.chip_type
                        viewmodelChipType = viewmodel.chip_type;
                    }
                    updateLiveDataRegistration(7, viewmodelChipType);


                    if (viewmodelChipType != null) {
                        // read viewmodel.chip_type.getValue()
                        viewmodelChipTypeValue = viewmodelChipType.getValue();
                    }
            }
        }
        // Writes run after all reads, each guarded by the same mask as its read, so a view changes
        // only when its source, the model or the whole binding was invalidated.
        // TextViewBindingAdapter.setText skips the call when the new text equals the current text.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipDataStatus, viewmodelChipStatusContentValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipId, viewmodelChipIdValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipType, viewmodelChipTypeValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceChipInfo, viewmodelDeviceChipInfoValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCodeInfo, viewmodelDeviceCodeInfoValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceDataStatus, viewmodelDeviceStatusContentValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfo, viewmodelDeviceInfoValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Writes go to distinct views, so their order has no effect.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.chip_status_content
        flag 1 (0x2L): viewmodel.device_status_content
        flag 2 (0x4L): viewmodel.device_info
        flag 3 (0x8L): viewmodel.device_chip_info
        flag 4 (0x10L): viewmodel.device_code_info
        flag 5 (0x20L): viewmodel.title
        flag 6 (0x40L): viewmodel.chip_id
        flag 7 (0x80L): viewmodel.chip_type
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
    flag mapping end*/
}
