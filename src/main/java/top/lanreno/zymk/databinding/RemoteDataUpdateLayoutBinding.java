/*
 * Declares typed references to the remote data update layout's images, totals and buttons, along
 * with a bindable view model slot and factories that inflate that layout or bind an existing view.
 * Each factory without a component argument delegates to its twin with the library's default
 * component. A concrete subclass supplies the views and implements setViewmodel.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.viewmodel.RemoteDataUpdateViewModel;

public abstract class RemoteDataUpdateLayoutBinding extends ViewDataBinding {

    public final LinearLayout buttonLayout;
    public final ImageView carImage;
    public final TextView carNumTotal;
    public final TextView leftButton;
    public final ImageView obdImage;
    public final TextView obdNumTotal;
    public final TextView rightButton;
    
    /**
     * Written by the subclass's setViewmodel and read through getViewmodel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected RemoteDataUpdateViewModel mViewmodel;

    /**
     * Receives views already located in the inflated layout, in a fixed order that the subclass
     * must match.
     */
    protected RemoteDataUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonLayout
        , ImageView carImage
        , TextView carNumTotal
        , TextView leftButton
        , ImageView obdImage
        , TextView obdNumTotal
        , TextView rightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.carImage = carImage;
        this.carNumTotal = carNumTotal;
        this.leftButton = leftButton;
        this.obdImage = obdImage;
        this.obdNumTotal = obdNumTotal;
        this.rightButton = rightButton;
    }

    public abstract void setViewmodel(@Nullable RemoteDataUpdateViewModel viewmodel);
    @Nullable
    public RemoteDataUpdateViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static RemoteDataUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater build layout params for the root; with attachToRoot
        // true the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RemoteDataUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the remote data update layout resource and returns the binding
        // for its root.
        return ViewDataBinding.<RemoteDataUpdateLayoutBinding>inflateInternal(inflater, top.lanreno.zymk.R.layout.remote_data_update_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RemoteDataUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RemoteDataUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RemoteDataUpdateLayoutBinding>inflateInternal(inflater, top.lanreno.zymk.R.layout.remote_data_update_layout, null, false, component);
    }
    public static RemoteDataUpdateLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RemoteDataUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created, so the cast holds only for a view from
        // remote_data_update_layout.
        return (RemoteDataUpdateLayoutBinding)bind(component, view, top.lanreno.zymk.R.layout.remote_data_update_layout);
    }
}
