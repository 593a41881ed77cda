/*
 * Concrete binding for app_upgrade_layout that copies the viewmodel's title and content LiveData
 * values into tvTitle and tvContent. Bits in mDirtyFlags record what changed. setViewmodel, the
 * LiveData change callbacks reached through onFieldChange, and invalidateAll each set bits and
 * request a rebind. executeBindings later consumes those bits to decide which text views to
 * refresh. Every read and write of the flags happens under the instance lock.
 */
package top.lanreno.zymk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.view.NumberProgressBar;
import com.dorrilix.aik.viewmodel.AppUpgradeViewModel;

import top.lanreno.zymk.R;

public class AppUpgradeLayoutBindingImpl extends AppUpgradeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 3 to 5 hold views found by id, while
     * slots 0 to 2 (root, title, content) are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }

    /**
     * Starts with every bit set so the binding counts as pending from the start; the constructor's
     * invalidateAll then narrows it to the invalidate-all bit 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public AppUpgradeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 6 entries, indexed as in
        // sViewsWithIds and the views' tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppUpgradeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: slot 0 follows viewmodel.title and slot 1 follows
        // viewmodel.content.
        super(bindingComponent, root, 2
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (NumberProgressBar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views have been mapped.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Forces the first pass to write both text views even before any viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 0x8 alone already matches both refresh masks in
            // executeBindings, so any other pending bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means at least one dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the "viewmodel" variable
        if (5 == variableId) {
            setViewmodel((AppUpgradeViewModel) variable);
        } else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable AppUpgradeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x4 means the viewmodel itself changed, which makes executeBindings re-read and
            // re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable viewmodel property under id 5, the same id
        // setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for title, 1 for
        // content; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewmodelContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelTitle(MutableLiveData<String> ViewmodelTitle, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Only the title bit is set, so the next pass refreshes tvTitle and leaves
                // tvContent alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelContent(MutableLiveData<String> ViewmodelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only the content bit is set, so the next pass refreshes tvContent and leaves
                // tvTitle alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelTitleGetValue = null;
        String viewmodelContentGetValue = null;
        AppUpgradeViewModel viewmodel = mViewmodel;
        MutableLiveData<String> viewmodelTitle = null;
        MutableLiveData<String> viewmodelContent = null;

        // True when any of the four bits 0x1, 0x2, 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: title changed, viewmodel replaced, or invalidate all. For
            // example, a title change alone gives 0x1, which passes here but fails the 0xe check
            // below.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.title;
                }
                // Re-subscribes slot 0 to the current title LiveData, or to none when the
                // viewmodel is null, so later title changes reach onChangeViewmodelTitle.
                updateLiveDataRegistration(0, viewmodelTitle);


                if (viewmodelTitle != null) {
                    // read viewmodel.title.getValue()
                    viewmodelTitleGetValue = viewmodelTitle.getValue();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8: content changed, viewmodel replaced, or invalidate all.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.content
                    viewmodelContent = viewmodel.content;
                }
                // Same re-subscription for slot 1, so later content changes reach
                // onChangeViewmodelContent.
                updateLiveDataRegistration(1, viewmodelContent);


                if (viewmodelContent != null) {
                    // read viewmodel.content.getValue()
                    viewmodelContentGetValue = viewmodelContent.getValue();
                }
            }
        }
        // The writes reuse the read masks, so a text view is set only when its value was read
        // above; with no viewmodel the value stays null and null is passed to the adapter.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, viewmodelContentGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewmodelTitleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.content
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
