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
 * Binding for view_car, the cart bar: the ShopCarView root (shopcar) and its checkout button.
 */
public abstract class ViewCarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button carLimit;

  @NonNull
  public final com.dorrilix.aik.view.ShopCarView shopcar;

  protected ViewCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button carLimit, com.dorrilix.aik.view.ShopCarView shopcar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carLimit = carLimit;
    this.shopcar = shopcar;
  }

  @NonNull
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCarBinding>inflateInternal(inflater, R.layout.view_car, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCarBinding>inflateInternal(inflater, R.layout.view_car, null, false, component);
  }

  public static ViewCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCarBinding)bind(component, view, R.layout.view_car);
  }
}
