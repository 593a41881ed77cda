/*
 * Declares the typed handle for the app_upgrade_layout layout. It holds final references to the
 * five views the layout marks, plus a bindable viewmodel slot. Static factories either inflate the
 * layout or attach to an already inflated view. Subclasses supply setViewmodel and the actual
 * binding logic, and the factories pass the layout id to ViewDataBinding, which creates the
 * concrete binding for that layout.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.view.NumberProgressBar;
import com.dorrilix.aik.viewmodel.AppUpgradeViewModel;

import top.lanreno.zymk.R;

public abstract class AppUpgradeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final NumberProgressBar progress;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set through setViewmodel in the subclass; stays null until a viewmodel is bound, and
     * getViewmodel returns it as is.
     */
    @Bindable
    @Nullable
    protected AppUpgradeViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * come from the subclass's mapped bindings array and are stored unchanged.
     */
    protected AppUpgradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView btnCancel, TextView btnConfirm, NumberProgressBar progress, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.progress = progress;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the viewmodel and decide whether a rebind follows.
     */
    public abstract void setViewmodel(@Nullable AppUpgradeViewModel Viewmodel);

    @Nullable
    public AppUpgradeViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
     * layout params and the caller adds the view itself.
     */
    @NonNull
    public static AppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppUpgradeLayoutBinding>inflateInternal(inflater, R.layout.app_upgrade_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and gets no layout params
     * from a parent.
     */
    @NonNull
    public static AppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppUpgradeLayoutBinding>inflateInternal(inflater, R.layout.app_upgrade_layout, null, false, component);
    }

    /**
     * Attaches to a view already inflated from app_upgrade_layout, using the default component.
     */
    public static AppUpgradeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppUpgradeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppUpgradeLayoutBinding) bind(component, view, R.layout.app_upgrade_layout);
    }
}
