/*
 * Connects a remote-detail screen layout to a RemoteDetailViewModel and writes five of the view
 * model's LiveData values into nine TextViews. Setting the view model, a LiveData change or
 * invalidateAll ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * those bits and refreshes only the views whose source bit, the view-model bit or the invalidate
 * bit is set. The flag mapping comment at the end of the class lists which bit stands for which
 * source.
 */
package top.lanreno.zymk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.lanreno.zymk.R;

/**
 * Binding for the remote detail layout; its views are held by the superclass fields, and the bound
 * values come from the single viewmodel variable.
 */
@SuppressWarnings("unchecked")
public class RemoteDetialLayoutBindingImpl extends RemoteDetialLayoutBinding  {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 through 49 of the bindings array; slots 0 to 9 are the root
        // and the nine bound TextViews cleared with setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.activity_nav_download, 11);
        sViewsWithIds.put(R.id.name_x, 12);
        sViewsWithIds.put(R.id.netscroll, 13);
        sViewsWithIds.put(R.id.image_page, 14);
        sViewsWithIds.put(R.id.shoucang, 15);
        sViewsWithIds.put(R.id.right_tip, 16);
        sViewsWithIds.put(R.id.key_id, 17);
        sViewsWithIds.put(R.id.title_1, 18);
        sViewsWithIds.put(R.id.pcb_number_view, 19);
        sViewsWithIds.put(R.id.title_2, 20);
        sViewsWithIds.put(R.id.view_3, 21);
        sViewsWithIds.put(R.id.time_view, 22);
        sViewsWithIds.put(R.id.cankaotu_view, 23);
        sViewsWithIds.put(R.id.cankao_title, 24);
        sViewsWithIds.put(R.id.iamge_recycle, 25);
        sViewsWithIds.put(R.id.cankao_l, 26);
        sViewsWithIds.put(R.id.feedback, 27);
        sViewsWithIds.put(R.id.feedback_text, 28);
        sViewsWithIds.put(R.id.fangfa, 29);
        sViewsWithIds.put(R.id.pipeifangfa_view, 30);
        sViewsWithIds.put(R.id.matchmethon_text, 31);
        sViewsWithIds.put(R.id.pipei_line, 32);
        sViewsWithIds.put(R.id.is_ota, 33);
        sViewsWithIds.put(R.id.pipei_view, 34);
        sViewsWithIds.put(R.id.help, 35);
        sViewsWithIds.put(R.id.help_recycle, 36);
        sViewsWithIds.put(R.id.radiolayout, 37);
        sViewsWithIds.put(R.id.radiogroup, 38);
        sViewsWithIds.put(R.id.radio1, 39);
        sViewsWithIds.put(R.id.radio2, 40);
        sViewsWithIds.put(R.id.radio3, 41);
        sViewsWithIds.put(R.id.multiple_device_name, 42);
        sViewsWithIds.put(R.id.device_status_view, 43);
        sViewsWithIds.put(R.id.connect_status_oval, 44);
        sViewsWithIds.put(R.id.connect_status_text, 45);
        sViewsWithIds.put(R.id.power_view, 46);
        sViewsWithIds.put(R.id.power_text, 47);
        sViewsWithIds.put(R.id.start, 48);
        sViewsWithIds.put(R.id.start_recycle, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Uses 50 slots because the highest index used below is 49; the mapped array is then handed to
     * the private constructor.
     */
    public RemoteDetialLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private RemoteDetialLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per LiveData slot 0 to 4 that
        // onFieldChange handles; the casts must match the view types at the indices filled by
        // mapBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[41]
            , (android.widget.RadioGroup) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (com.dorrilix.aik.view.SlantedTextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the tag that mapBindings used to find each bound view, so later code sees an
        // untagged view.
        this.cankao.setTag(null);
        this.keyFks.setTag(null);
        this.keyPei.setTag(null);
        this.keyType.setTag(null);
        this.matchText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.socTpye.setTag(null);
        this.timeText.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can write all bound
        // texts.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, and 0x40 alone is enough because every view block in
     * executeBindings tests a mask that includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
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
     * Only variable id 5 is accepted; any other id leaves the binding unchanged and returns false
     * so the caller knows the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewmodel((com.dorrilix.aik.viewmodel.RemoteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every view mask, so a new view model, or null, refreshes all nine texts
     * on the next pass.
     */
    @Override
    public void setViewmodel(@Nullable com.dorrilix.aik.viewmodel.RemoteDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot passed to updateLiveDataRegistration, so slots 0 to 4 map to
     * modelName, keybean, matchContent, updateTime and usableType; an unknown slot returns false
     * and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelKeybean((androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.KeyBean>) object, fieldId);
            case 2 :
                return onChangeViewmodelMatchContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelUpdateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelUsableType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here; then bit 0x1 is set and true is returned so the
     * caller schedules a rebind.
     */
    private boolean onChangeViewmodelModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelKeybean(androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.KeyBean> ViewmodelKeybean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMatchContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelMatchContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUpdateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUsableType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUsableType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty source once, re-registers its observer, and then writes the matching
     * TextViews.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is bound on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below allows a null view model or a null LiveData value, and the matching
        // text is then set to null.
        com.dorrilix.aik.viewmodel.RemoteDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelModelNameGetValue = null;
        java.lang.String viewmodelKeybeanInformation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelMatchContent = null;
        java.lang.String viewmodelUpdateTimeGetValue = null;
        java.lang.String viewmodelKeybeanRate = null;
        java.lang.String viewmodelKeybeanKeyId = null;
        com.dorrilix.aik.bean.KeyBean viewmodelKeybeanGetValue = null;
        java.lang.String viewmodelKeybeanChipType = null;
        java.lang.String viewmodelMatchContentGetValue = null;
        java.lang.String viewmodelKeybeanBrand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelModelName = null;
        androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.KeyBean> viewmodelKeybean = null;
        java.lang.String viewmodelUsableTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUpdateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUsableType = null;

        // 0x7f covers all seven bits; with none set, nothing is read and every view block below is
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each source mask is its own bit plus 0x20 and 0x40; for example, after only a
            // modelName change the flags are 0x1, so 0x1 & 0x61 is non-zero while 0x1 & 0x62 is 0,
            // and only nameText is refreshed.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewmodel.modelName
                    viewmodelModelName = (viewmodel != null) ? viewmodel.modelName : null;
                    // Points slot 0 at the current LiveData instance, so after a view-model swap
                    // the observer follows the new object; a null value drops the observation.
                    updateLiveDataRegistration(0, viewmodelModelName);


                    if (viewmodelModelName != null) {
                        // read viewmodel.modelName.getValue()
                        viewmodelModelNameGetValue = viewmodelModelName.getValue();
                    }
            }
            // keybean is fetched through getKeybean() rather than the field used for the other
            // four sources.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewmodel.keybean
                    viewmodelKeybean = (viewmodel != null) ? viewmodel.getKeybean() : null;
                    updateLiveDataRegistration(1, viewmodelKeybean);


                    if (viewmodelKeybean != null) {
                        // read viewmodel.keybean.getValue()
                        viewmodelKeybeanGetValue = viewmodelKeybean.getValue();
                    }


                    // All five texts come from one KeyBean value, so when that value or its
                    // LiveData is null, all five views are cleared together.
                    if (viewmodelKeybeanGetValue != null) {
                        // read viewmodel.keybean.getValue().information
                        viewmodelKeybeanInformation = viewmodelKeybeanGetValue.getInformation();
                        // read viewmodel.keybean.getValue().keyId
                        viewmodelKeybeanKeyId = viewmodelKeybeanGetValue.getKeyId();
                        // read viewmodel.keybean.getValue().rate
                        viewmodelKeybeanRate = viewmodelKeybeanGetValue.getRate();
                        // read viewmodel.keybean.getValue().chipType
                        viewmodelKeybeanChipType = viewmodelKeybeanGetValue.getChipType();
                        // read viewmodel.keybean.getValue().brand
                        viewmodelKeybeanBrand = viewmodelKeybeanGetValue.getBrand();
                    }
            }
            // The matchContent LiveData sits in slot 2 and is guarded by mask 0x64.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewmodel.matchContent
                    viewmodelMatchContent = (viewmodel != null) ? viewmodel.matchContent : null;
                    updateLiveDataRegistration(2, viewmodelMatchContent);


                    if (viewmodelMatchContent != null) {
                        // read viewmodel.matchContent.getValue()
                        viewmodelMatchContentGetValue = viewmodelMatchContent.getValue();
                    }
            }
            // The updateTime LiveData sits in slot 3 and is guarded by mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewmodel.updateTime
                    viewmodelUpdateTime = (viewmodel != null) ? viewmodel.updateTime : null;
                    updateLiveDataRegistration(3, viewmodelUpdateTime);


                    if (viewmodelUpdateTime != null) {
                        // read viewmodel.updateTime.getValue()
                        viewmodelUpdateTimeGetValue = viewmodelUpdateTime.getValue();
                    }
            }
            // The usableType LiveData sits in slot 4 and is guarded by mask 0x70.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewmodel.usableType
                    viewmodelUsableType = (viewmodel != null) ? viewmodel.usableType : null;
                    updateLiveDataRegistration(4, viewmodelUsableType);


                    if (viewmodelUsableType != null) {
                        // read viewmodel.usableType.getValue()
                        viewmodelUsableTypeGetValue = viewmodelUsableType.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the same mask as the read block, so these locals always hold freshly read
            // values and never their null defaults from a skipped read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cankao, viewmodelKeybeanInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyFks, viewmodelKeybeanRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyPei, viewmodelKeybeanKeyId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socTpye, viewmodelKeybeanChipType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelKeybeanBrand);
        }
        // Sets keyType from usableType.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyType, viewmodelUsableTypeGetValue);
        }
        // Sets matchText from matchContent.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchText, viewmodelMatchContentGetValue);
        }
        // Sets nameText from modelName.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewmodelModelNameGetValue);
        }
        // Sets timeText from updateTime.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewmodelUpdateTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.modelName
        flag 1 (0x2L): viewmodel.keybean
        flag 2 (0x4L): viewmodel.matchContent
        flag 3 (0x8L): viewmodel.updateTime
        flag 4 (0x10L): viewmodel.usableType
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
