/*
 * Holds typed references to the order record layout's app bar, coordinator root, tab layout,
 * title, toolbar and pager, and creates the binding either by inflating that layout or by binding
 * an existing view. No variable is declared, so the binding only gives typed access to views. Each
 * factory without a component argument delegates to its twin with the library's default component.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class OrderRecordActivityLayoutBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final TextView title;
    public final Toolbar toolbar;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Receives views already located in the inflated layout; they are assigned once and never
     * reassigned.
     */
    protected OrderRecordActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootView
        , com.google.android.material.tabs.TabLayout tabLayout
        , TextView title
        , Toolbar toolbar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }


    @NonNull
    public static OrderRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater build layout params for the root; with attachToRoot
        // true the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the order record layout resource and returns the binding
        // created for its root.
        return ViewDataBinding.<OrderRecordActivityLayoutBinding>inflateInternal(inflater, top.lanreno.zymk.R.layout.order_record_activity_layout, root, attachToRoot, component);
    }
    @NonNull
    public static OrderRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderRecordActivityLayoutBinding>inflateInternal(inflater, top.lanreno.zymk.R.layout.order_record_activity_layout, null, false, component);
    }
    public static OrderRecordActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderRecordActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created, so the cast holds only for a view from
        // order_record_activity_layout.
        return (OrderRecordActivityLayoutBinding)bind(component, view, top.lanreno.zymk.R.layout.order_record_activity_layout);
    }
}
