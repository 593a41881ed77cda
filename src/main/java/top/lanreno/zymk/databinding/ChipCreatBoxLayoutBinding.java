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
 * Views of chip_creat_box_layout: the multimode entry.
 */
public abstract class ChipCreatBoxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout multimodeView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ChipCreatBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout multimodeView,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multimodeView = multimodeView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChipCreatBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipCreatBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChipCreatBoxLayoutBinding>inflateInternal(inflater, R.layout.chip_creat_box_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChipCreatBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipCreatBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChipCreatBoxLayoutBinding>inflateInternal(inflater, R.layout.chip_creat_box_layout, null, false, component);
  }

  public static ChipCreatBoxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipCreatBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChipCreatBoxLayoutBinding)bind(component, view, R.layout.chip_creat_box_layout);
  }
}
