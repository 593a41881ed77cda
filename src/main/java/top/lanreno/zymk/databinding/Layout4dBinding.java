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
 * Views of layout_4d: the chip type, its memory as hex and the write button.
 */
public abstract class Layout4dBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chipType;

  @NonNull
  public final android.widget.EditText dataEdit;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView writeButton;

  protected Layout4dBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chipType,
      android.widget.EditText dataEdit,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView writeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipType = chipType;
    this.dataEdit = dataEdit;
    this.title = title;
    this.toolbar = toolbar;
    this.writeButton = writeButton;
  }

  @NonNull
  public static Layout4dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout4dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Layout4dBinding>inflateInternal(inflater, R.layout.layout_4d, root, attachToRoot, component);
  }

  @NonNull
  public static Layout4dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout4dBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Layout4dBinding>inflateInternal(inflater, R.layout.layout_4d, null, false, component);
  }

  public static Layout4dBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout4dBinding bind(@NonNull View view, @Nullable Object component) {
    return (Layout4dBinding)bind(component, view, R.layout.layout_4d);
  }
}
