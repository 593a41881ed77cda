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
 * Holds the views of match_methond_second_layout: toolbar, title, the model list and its empty notice.
 */
public abstract class MatchMethondSecondLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyNotice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected MatchMethondSecondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static MatchMethondSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchMethondSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchMethondSecondLayoutBinding>inflateInternal(inflater, R.layout.match_methond_second_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MatchMethondSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchMethondSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MatchMethondSecondLayoutBinding>inflateInternal(inflater, R.layout.match_methond_second_layout, null, false, component);
  }

  public static MatchMethondSecondLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchMethondSecondLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchMethondSecondLayoutBinding)bind(component, view, R.layout.match_methond_second_layout);
  }
}
