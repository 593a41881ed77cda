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
 * Holds the views of fixedcopy_activity_layout: toolbar, title, the step notice, skip and next.
 */
public abstract class FixedcopyActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView next;

  @NonNull
  public final android.widget.TextView notice;

  @NonNull
  public final android.widget.TextView skip;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected FixedcopyActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView next,
      android.widget.TextView notice,
      android.widget.TextView skip,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.notice = notice;
    this.skip = skip;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FixedcopyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FixedcopyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FixedcopyActivityLayoutBinding>inflateInternal(inflater, R.layout.fixedcopy_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FixedcopyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FixedcopyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FixedcopyActivityLayoutBinding>inflateInternal(inflater, R.layout.fixedcopy_activity_layout, null, false, component);
  }

  public static FixedcopyActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixedcopyActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FixedcopyActivityLayoutBinding)bind(component, view, R.layout.fixedcopy_activity_layout);
  }
}
