package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.view.NumberProgressBar;
import com.dorrilix.aik.view.ThreeBallsView;
import com.dorrilix.aik.viewmodel.DeviceUpdateViewModel;

import top.lanreno.zymk.R;

/**
 * Holds the views with ids in device_ota_upgrade_dialog and the viewmodle variable, whose notice
 * the subclass binds into the view without id.
 */
public abstract class DeviceOtaUpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final NumberProgressBar numberbar;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final ImageView rightimage;

  @NonNull
  public final ThreeBallsView threeballs;

  @Bindable
  protected DeviceUpdateViewModel mViewmodle;

  protected DeviceOtaUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberProgressBar numberbar, TextView rightButton, ImageView rightimage, ThreeBallsView threeballs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberbar = numberbar;
    this.rightButton = rightButton;
    this.rightimage = rightimage;
    this.threeballs = threeballs;
  }

  public abstract void setViewmodle(@Nullable DeviceUpdateViewModel viewmodle);

  @Nullable
  public DeviceUpdateViewModel getViewmodle() {
    return mViewmodle;
  }

  @NonNull
  public static DeviceOtaUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOtaUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceOtaUpgradeDialogBinding>inflateInternal(inflater, R.layout.device_ota_upgrade_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceOtaUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOtaUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceOtaUpgradeDialogBinding>inflateInternal(inflater, R.layout.device_ota_upgrade_dialog, null, false, component);
  }

  public static DeviceOtaUpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOtaUpgradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceOtaUpgradeDialogBinding)bind(component, view, R.layout.device_ota_upgrade_dialog);
  }
}
