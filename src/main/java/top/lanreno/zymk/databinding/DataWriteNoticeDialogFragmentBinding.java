package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

/**
 * Holds the views of data_write_notice_dialog_fragment: the status text and the confirm button.
 */
public abstract class DataWriteNoticeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  protected DataWriteNoticeDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
  }

  @NonNull
  public static DataWriteNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataWriteNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataWriteNoticeDialogFragmentBinding>inflateInternal(inflater, R.layout.data_write_notice_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DataWriteNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataWriteNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataWriteNoticeDialogFragmentBinding>inflateInternal(inflater, R.layout.data_write_notice_dialog_fragment, null, false, component);
  }

  public static DataWriteNoticeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataWriteNoticeDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataWriteNoticeDialogFragmentBinding)bind(component, view, R.layout.data_write_notice_dialog_fragment);
  }
}
