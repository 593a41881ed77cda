/*
 * Gives typed access to the remote box layout's title, toolbar and five relative-layout rows, and
 * creates the binding by inflating that layout or binding an existing view. It declares no
 * variable, so no values are ever bound. Each factory without a component argument delegates to
 * its twin using the library's default component.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class RemoteBoxLayoutBinding extends ViewDataBinding {

    public final RelativeLayout bcFile;
    public final RelativeLayout bcList;
    public final RelativeLayout burnList;
    public final RelativeLayout mtView;
    public final TextView title;
    public final Toolbar toolbar;
    public final RelativeLayout videoShow;

    /**
     * Receives views already located in the inflated layout; each one is assigned once and kept
     * for the binding's lifetime.
     */
    protected RemoteBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bcFile
        , RelativeLayout bcList
        , RelativeLayout burnList
        , RelativeLayout mtView
        , TextView title
        , Toolbar toolbar
        , RelativeLayout videoShow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bcFile = bcFile;
        this.bcList = bcList;
        this.burnList = burnList;
        this.mtView = mtView;
        this.title = title;
        this.toolbar = toolbar;
        this.videoShow = videoShow;
    }


    @NonNull
    public static RemoteBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater build layout params for the root; with attachToRoot
        // true the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RemoteBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the remote box layout resource and returns the binding for its
        // root.
        return ViewDataBinding.<RemoteBoxLayoutBinding>inflateInternal(inflater, top.lanreno.zymk.R.layout.remote_box_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RemoteBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RemoteBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RemoteBoxLayoutBinding>inflateInternal(inflater, top.lanreno.zymk.R.layout.remote_box_layout, null, false, component);
    }
    public static RemoteBoxLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RemoteBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created, so the cast holds only for a view from
        // remote_box_layout.
        return (RemoteBoxLayoutBinding)bind(component, view, top.lanreno.zymk.R.layout.remote_box_layout);
    }
}
