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

import top.lanreno.zymk.R;

/**
 * Holds the views of activity_more_layout: a toolbar and the anti-theft data entry.
 */
public abstract class ActivityMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fangdaoZiliao;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fangdaoZiliao, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fangdaoZiliao = fangdaoZiliao;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreLayoutBinding>inflateInternal(inflater, R.layout.activity_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreLayoutBinding>inflateInternal(inflater, R.layout.activity_more_layout, null, false, component);
  }

  public static ActivityMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreLayoutBinding)bind(component, view, R.layout.activity_more_layout);
  }
}
