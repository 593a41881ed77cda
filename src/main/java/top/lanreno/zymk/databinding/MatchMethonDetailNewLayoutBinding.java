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
 * Holds the views of match_methon_detail_new_layout: toolbar, title, the lines of the method and its empty notice.
 */
public abstract class MatchMethonDetailNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyNotice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected MatchMethonDetailNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyNotice,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNotice = emptyNotice;
    this.rv = rv;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MatchMethonDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchMethonDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchMethonDetailNewLayoutBinding>inflateInternal(inflater, R.layout.match_methon_detail_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MatchMethonDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchMethonDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MatchMethonDetailNewLayoutBinding>inflateInternal(inflater, R.layout.match_methon_detail_new_layout, null, false, component);
  }

  public static MatchMethonDetailNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchMethonDetailNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchMethonDetailNewLayoutBinding)bind(component, view, R.layout.match_methon_detail_new_layout);
  }
}
