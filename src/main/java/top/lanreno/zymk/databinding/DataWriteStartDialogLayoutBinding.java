package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.view.NumberProgressBar;

import top.lanreno.zymk.R;

/**
 * Holds the views of data_write_start_dialog_layout: the notice, the progress bar and the close button.
 */
public abstract class DataWriteStartDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView notice;

  @NonNull
  public final NumberProgressBar numberbar;

  protected DataWriteStartDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, TextView notice, NumberProgressBar numberbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.notice = notice;
    this.numberbar = numberbar;
  }

  @NonNull
  public static DataWriteStartDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataWriteStartDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataWriteStartDialogLayoutBinding>inflateInternal(inflater, R.layout.data_write_start_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DataWriteStartDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataWriteStartDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataWriteStartDialogLayoutBinding>inflateInternal(inflater, R.layout.data_write_start_dialog_layout, null, false, component);
  }

  public static DataWriteStartDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataWriteStartDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataWriteStartDialogLayoutBinding)bind(component, view, R.layout.data_write_start_dialog_layout);
  }
}
