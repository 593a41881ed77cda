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
 * Holds the views of tpms_detail_layout: toolbar title and the entry list.
 */
public abstract class TpmsDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected TpmsDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyLayout, RecyclerView rv, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rv = rv;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TpmsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpmsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TpmsDetailLayoutBinding>inflateInternal(inflater, R.layout.tpms_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TpmsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpmsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TpmsDetailLayoutBinding>inflateInternal(inflater, R.layout.tpms_detail_layout, null, false, component);
  }

  public static TpmsDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpmsDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TpmsDetailLayoutBinding)bind(component, view, R.layout.tpms_detail_layout);
  }
}
