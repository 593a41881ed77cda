/*
 * Declares the typed handle for chip_copy_layout. It holds final references to toolbar, title,
 * controlView, showView, chipCopyButton, copyImage, copyText and the recogitionRecycle
 * RecyclerView, plus a bindable ChipCopyViewModel slot. A subclass supplies setViewmodel and the
 * binding logic. The static inflate and bind factories hand the layout id to ViewDataBinding,
 * which returns the binding for that layout. The overloads without a component fall back to
 * DataBindingUtil's default one.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.viewmodel.ChipCopyViewModel;

import top.lanreno.zymk.R;

public abstract class ChipCopyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout chipCopyButton;
    @NonNull
    public final LinearLayout controlView;
    @NonNull
    public final ImageView copyImage;
    @NonNull
    public final TextView copyText;
    @NonNull
    public final RecyclerView recogitionRecycle;
    @NonNull
    public final LinearLayout showView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until the subclass setter stores a viewmodel; getViewmodel returns it as is.
     */
    @Bindable
    @Nullable
    protected ChipCopyViewModel mViewmodel;

    /**
     * Arguments arrive in the order the subclass casts them from its bindings array; each view
     * field is final, so it is set once here.
     */
    protected ChipCopyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RelativeLayout chipCopyButton, LinearLayout controlView, ImageView copyImage
            , TextView copyText, RecyclerView recogitionRecycle, LinearLayout showView, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipCopyButton = chipCopyButton;
        this.controlView = controlView;
        this.copyImage = copyImage;
        this.copyText = copyText;
        this.recogitionRecycle = recogitionRecycle;
        this.showView = showView;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Implementations choose whether storing the viewmodel triggers a rebind.
     */
    public abstract void setViewmodel(@Nullable ChipCopyViewModel Viewmodel);

    @Nullable
    public ChipCopyViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Default component; attachToRoot follows LayoutInflater rules, so with false the parent only
     * supplies layout params.
     */
    @NonNull
    public static ChipCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChipCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChipCopyLayoutBinding>inflateInternal(inflater, R.layout.chip_copy_layout, root, attachToRoot, component);
    }

    /**
     * No parent: the returned root is detached and carries no parent layout params.
     */
    @NonNull
    public static ChipCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChipCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChipCopyLayoutBinding>inflateInternal(inflater, R.layout.chip_copy_layout, null, false, component);
    }

    /**
     * For a view already inflated from chip_copy_layout; uses the default component.
     */
    public static ChipCopyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChipCopyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChipCopyLayoutBinding) bind(component, view, R.layout.chip_copy_layout);
    }
}
