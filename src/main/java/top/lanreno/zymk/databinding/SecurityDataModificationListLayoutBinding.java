/*
 * Declares the public binding type for security_data_modification_list_layout, exposing six views
 * and a bindable SecurityListViewModel. Its inflate and bind factories pass that layout id to
 * ViewDataBinding, and the concrete subclass supplies the views.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrilix.aik.viewmodel.SecurityListViewModel;

import top.lanreno.zymk.R;

/**
 * Abstract so callers use this type while the layout-specific subclass maps the views.
 */
public abstract class SecurityDataModificationListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyNotice;

  @NonNull
  public final LinearLayoutCompat goOrder;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable property behind the viewmodel variable; only subclasses assign it.
   */
  @Bindable
  protected SecurityListViewModel mViewmodel;

  /**
   * Stores each view passed in by the subclass after it was looked up in the inflated tree.
   */
  protected SecurityDataModificationListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyNotice, LinearLayoutCompat goOrder,
      RecyclerView recycleList, SwipeRefreshLayout swipe, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNotice = emptyNotice;
    this.goOrder = goOrder;
    this.recycleList = recycleList;
    this.swipe = swipe;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The implementation decides how setting the model affects pending bindings.
   */
  public abstract void setViewmodel(@Nullable SecurityListViewModel viewmodel);

  @Nullable
  public SecurityListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes the default component to the deprecated overload below.
   */
  @NonNull
  public static SecurityDataModificationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityDataModificationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments decide where the inflated list layout is placed.
    return ViewDataBinding.<SecurityDataModificationListLayoutBinding>inflateInternal(inflater, R.layout.security_data_modification_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static SecurityDataModificationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityDataModificationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is a detached view tree.
    return ViewDataBinding.<SecurityDataModificationListLayoutBinding>inflateInternal(inflater, R.layout.security_data_modification_list_layout, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from this layout.
   */
  public static SecurityDataModificationListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from security_data_modification_list_layout.
   */
  @Deprecated
  public static SecurityDataModificationListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SecurityDataModificationListLayoutBinding)bind(component, view, R.layout.security_data_modification_list_layout);
  }
}
