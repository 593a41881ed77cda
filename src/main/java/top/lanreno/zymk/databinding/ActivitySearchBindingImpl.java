package top.lanreno.zymk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import top.lanreno.zymk.R;

/**
 * Binds viewmodel.keyWord both ways to etContent (android:text="@={viewmodel.keyWord}"), shows the
 * current screen's part of the shared layout and hides the older screen's part.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.ns_search_layout, 7);
        sViewsWithIds.put(R.id.cl_history_tag, 8);
        sViewsWithIds.put(R.id.iv_history_delete, 9);
        sViewsWithIds.put(R.id.tfl_search_history, 10);
        sViewsWithIds.put(R.id.cl_search_tag, 11);
        sViewsWithIds.put(R.id.tfl_search, 12);
        sViewsWithIds.put(R.id.et_content, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.keyWord.get(): the field's text goes back into keyWord.
            com.dorrilix.aik.viewmodel.ResearchViewModel viewmodel = mViewmodel;
            if (viewmodel != null && viewmodel.keyWord != null) {
                viewmodel.keyWord.set(TextViewBindingAdapter.getTextString(etContent));
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.internal.FlowLayout) bindings[12]
            , (com.google.android.material.internal.FlowLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            setViewmodel((com.dorrilix.aik.viewmodel.ResearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dorrilix.aik.viewmodel.ResearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelKeyWord((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelKeyWord(ObservableField<java.lang.String> ViewmodelKeyWord, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrilix.aik.viewmodel.ResearchViewModel viewmodel = mViewmodel;
        ObservableField<java.lang.String> viewmodelKeyWord = null;
        java.lang.String viewmodelKeyWordGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.keyWord
                    viewmodelKeyWord = viewmodel.keyWord;
                }
                updateRegistration(0, viewmodelKeyWord);
                if (viewmodelKeyWord != null) {
                    // read viewmodel.keyWord.get()
                    viewmodelKeyWordGet = viewmodelKeyWord.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.etContent, viewmodelKeyWordGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.mboundView1.setVisibility(View.VISIBLE);
            this.mboundView2.setVisibility(View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.keyWord
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
