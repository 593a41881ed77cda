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
 * Views of multimode_list_layout: one button per chip type.
 */
public abstract class MultimodeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView creat46;

  @NonNull
  public final android.widget.TextView creat47;

  @NonNull
  public final android.widget.TextView creat48;

  @NonNull
  public final android.widget.TextView creat4d;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected MultimodeListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView creat46,
      android.widget.TextView creat47,
      android.widget.TextView creat48,
      android.widget.TextView creat4d,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creat46 = creat46;
    this.creat47 = creat47;
    this.creat48 = creat48;
    this.creat4d = creat4d;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MultimodeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultimodeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultimodeListLayoutBinding>inflateInternal(inflater, R.layout.multimode_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MultimodeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultimodeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MultimodeListLayoutBinding>inflateInternal(inflater, R.layout.multimode_list_layout, null, false, component);
  }

  public static MultimodeListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultimodeListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultimodeListLayoutBinding)bind(component, view, R.layout.multimode_list_layout);
  }
}
