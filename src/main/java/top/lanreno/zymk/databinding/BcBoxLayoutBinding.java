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
import androidx.recyclerview.widget.RecyclerView;

import top.lanreno.zymk.R;

/**
 * Holds the views of bc_box_layout: toolbar title, the two tabs (programming box, airbag) and the brand list.
 */
public abstract class BcBoxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bcTab;

  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final TextView qnTab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected BcBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bcTab, TextView emptyLayout, TextView qnTab, RecyclerView rv, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcTab = bcTab;
    this.emptyLayout = emptyLayout;
    this.qnTab = qnTab;
    this.rv = rv;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BcBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcBoxLayoutBinding>inflateInternal(inflater, R.layout.bc_box_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BcBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BcBoxLayoutBinding>inflateInternal(inflater, R.layout.bc_box_layout, null, false, component);
  }

  public static BcBoxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BcBoxLayoutBinding)bind(component, view, R.layout.bc_box_layout);
  }
}
