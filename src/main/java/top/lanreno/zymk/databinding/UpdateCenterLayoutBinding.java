package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.viewmodel.UpdataViewModel;

import top.lanreno.zymk.R;

/**
 * Holds the views with ids in update_center_layout and the viewmodel variable, whose app version
 * and data counts the subclass binds into the views without ids.
 */
public abstract class UpdateCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appCheck;

  @NonNull
  public final LinearLayout dataview;

  @NonNull
  public final TextView i2DeviceUpdate;

  @NonNull
  public final TextView k3miniDeviceUpdate;

  @NonNull
  public final TextView spiritDeviceUpgrade;

  @NonNull
  public final TextView spiritPlusDeviceUpgrade;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected UpdataViewModel mViewmodel;

  protected UpdateCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appCheck, LinearLayout dataview, TextView i2DeviceUpdate, TextView k3miniDeviceUpdate,
      TextView spiritDeviceUpgrade, TextView spiritPlusDeviceUpgrade, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCheck = appCheck;
    this.dataview = dataview;
    this.i2DeviceUpdate = i2DeviceUpdate;
    this.k3miniDeviceUpdate = k3miniDeviceUpdate;
    this.spiritDeviceUpgrade = spiritDeviceUpgrade;
    this.spiritPlusDeviceUpgrade = spiritPlusDeviceUpgrade;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable UpdataViewModel viewmodel);

  @Nullable
  public UpdataViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static UpdateCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateCenterLayoutBinding>inflateInternal(inflater, R.layout.update_center_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdateCenterLayoutBinding>inflateInternal(inflater, R.layout.update_center_layout, null, false, component);
  }

  public static UpdateCenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateCenterLayoutBinding)bind(component, view, R.layout.update_center_layout);
  }
}
