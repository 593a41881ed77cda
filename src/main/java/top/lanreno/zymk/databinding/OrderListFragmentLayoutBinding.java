package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

/**
 * Binding for order_list_fragment_layout: one tab of the order list.
 */
public abstract class OrderListFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyNotice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleview;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  protected OrderListFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyNotice, androidx.recyclerview.widget.RecyclerView recycleview, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNotice = emptyNotice;
    this.recycleview = recycleview;
    this.swipe = swipe;
  }

  @NonNull
  public static OrderListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderListFragmentLayoutBinding>inflateInternal(inflater, R.layout.order_list_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderListFragmentLayoutBinding>inflateInternal(inflater, R.layout.order_list_fragment_layout, null, false, component);
  }

  public static OrderListFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderListFragmentLayoutBinding)bind(component, view, R.layout.order_list_fragment_layout);
  }
}
