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
import com.dorrilix.aik.viewmodel.RemoteCreatDialogViewModel;

import top.lanreno.zymk.R;

/**
 * Holds the views with ids in remote_creat_dialog_layout (the burn dialog) and the viewmodle
 * variable, whose notice the subclass binds into the view without id.
 */
public abstract class RemoteCreatDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final NumberProgressBar numberbar;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final ThreeBallsView threeballs;

  @Bindable
  protected RemoteCreatDialogViewModel mViewmodle;

  protected RemoteCreatDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, NumberProgressBar numberbar, TextView rightButton, ThreeBallsView threeballs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.numberbar = numberbar;
    this.rightButton = rightButton;
    this.threeballs = threeballs;
  }

  public abstract void setViewmodle(@Nullable RemoteCreatDialogViewModel viewmodle);

  @Nullable
  public RemoteCreatDialogViewModel getViewmodle() {
    return mViewmodle;
  }

  @NonNull
  public static RemoteCreatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteCreatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteCreatDialogLayoutBinding>inflateInternal(inflater, R.layout.remote_creat_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteCreatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteCreatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteCreatDialogLayoutBinding>inflateInternal(inflater, R.layout.remote_creat_dialog_layout, null, false, component);
  }

  public static RemoteCreatDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteCreatDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemoteCreatDialogLayoutBinding)bind(component, view, R.layout.remote_creat_dialog_layout);
  }
}
