package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import top.lanreno.zymk.R;

/**
 * Holds the views of ble_connect_activity_layout: the device connect screen's scan button, empty
 * notice and device list.
 */
public abstract class BleConnectActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final RecyclerView deviceRecycle;

  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected BleConnectActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnScan, RecyclerView deviceRecycle, TextView emptyLayout, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.deviceRecycle = deviceRecycle;
    this.emptyLayout = emptyLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BleConnectActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BleConnectActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BleConnectActivityLayoutBinding>inflateInternal(inflater, R.layout.ble_connect_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BleConnectActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BleConnectActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BleConnectActivityLayoutBinding>inflateInternal(inflater, R.layout.ble_connect_activity_layout, null, false, component);
  }

  public static BleConnectActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BleConnectActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BleConnectActivityLayoutBinding)bind(component, view, R.layout.ble_connect_activity_layout);
  }
}
