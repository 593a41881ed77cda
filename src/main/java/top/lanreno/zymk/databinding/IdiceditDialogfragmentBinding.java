package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.viewmodel.IdIcDialogViewModel;

import top.lanreno.zymk.R;

/**
 * Views of idicedit_dialogfragment: the ID's hex, bound both ways to viewmodle.idHex.
 */
public abstract class IdiceditDialogfragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText idEdit;

  @Bindable
  @Nullable
  protected IdIcDialogViewModel mViewmodle;

  protected IdiceditDialogfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText idEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEdit = idEdit;
  }

  public abstract void setViewmodle(@Nullable IdIcDialogViewModel viewmodle);

  @Nullable
  public IdIcDialogViewModel getViewmodle() {
    return mViewmodle;
  }

  @NonNull
  public static IdiceditDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdiceditDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdiceditDialogfragmentBinding>inflateInternal(inflater, R.layout.idicedit_dialogfragment, root, attachToRoot, component);
  }

  @NonNull
  public static IdiceditDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdiceditDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IdiceditDialogfragmentBinding>inflateInternal(inflater, R.layout.idicedit_dialogfragment, null, false, component);
  }

  public static IdiceditDialogfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdiceditDialogfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdiceditDialogfragmentBinding)bind(component, view, R.layout.idicedit_dialogfragment);
  }
}
