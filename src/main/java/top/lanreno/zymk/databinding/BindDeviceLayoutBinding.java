package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.viewmodel.BindDeviceViewModel;
import com.google.android.material.button.MaterialButton;

import top.lanreno.zymk.R;

/**
 * Binding for R.layout.bind_device_layout with one variable, viewmodel; no view reads it.
 */
public abstract class BindDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final RecyclerView deviceRecycle;

  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BindDeviceViewModel mViewmodel;

  protected BindDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnScan, RecyclerView deviceRecycle, TextView emptyLayout, ImageView imgLoading, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.deviceRecycle = deviceRecycle;
    this.emptyLayout = emptyLayout;
    this.imgLoading = imgLoading;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable BindDeviceViewModel viewmodel);

  @Nullable
  public BindDeviceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BindDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindDeviceLayoutBinding>inflateInternal(inflater, R.layout.bind_device_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BindDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindDeviceLayoutBinding>inflateInternal(inflater, R.layout.bind_device_layout, null, false, component);
  }

  public static BindDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindDeviceLayoutBinding)bind(component, view, R.layout.bind_device_layout);
  }
}
