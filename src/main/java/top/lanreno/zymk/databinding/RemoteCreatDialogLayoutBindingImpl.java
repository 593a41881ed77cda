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

import com.dorrilix.aik.view.NumberProgressBar;
import com.dorrilix.aik.view.ThreeBallsView;
import com.dorrilix.aik.viewmodel.RemoteCreatDialogViewModel;

import top.lanreno.zymk.R;

/**
 * Binds viewmodle.noticeText into the view tagged binding_1. Dirty bit 0x1 follows that LiveData,
 * 0x2 the viewmodle itself, and 0x4 forces the binding. The progress is set by the dialog.
 */
public class RemoteCreatDialogLayoutBindingImpl extends RemoteCreatDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 2);
        sViewsWithIds.put(R.id.threeballs, 3);
        sViewsWithIds.put(R.id.numberbar, 4);
        sViewsWithIds.put(R.id.right_button, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public RemoteCreatDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RemoteCreatDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (NumberProgressBar) bindings[4]
            , (TextView) bindings[5]
            , (ThreeBallsView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // 6 is the id of the "viewmodle" variable
        if (6 == variableId) {
            setViewmodle((RemoteCreatDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodle(@Nullable RemoteCreatDialogViewModel Viewmodle) {
        this.mViewmodle = Viewmodle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodleNoticeText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodleNoticeText(MutableLiveData<String> ViewmodleNoticeText, int fieldId) {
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
        RemoteCreatDialogViewModel viewmodle = mViewmodle;
        MutableLiveData<String> viewmodleNoticeText = null;
        String viewmodleNoticeTextGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodle != null) {
                    // read viewmodle.noticeText
                    viewmodleNoticeText = viewmodle.noticeText;
                }
                updateLiveDataRegistration(0, viewmodleNoticeText);
                if (viewmodleNoticeText != null) {
                    viewmodleNoticeTextGetValue = viewmodleNoticeText.getValue();
                }
            TextViewBindingAdapter.setText(this.mboundView1, viewmodleNoticeTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodle.noticeText
        flag 1 (0x2L): viewmodle
        flag 2 (0x4L): null
    flag mapping end*/
}
