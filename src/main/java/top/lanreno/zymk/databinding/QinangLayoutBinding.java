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
 * Holds the views of qinang_layout: toolbar title and the type list.
 */
public abstract class QinangLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected QinangLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyLayout, RecyclerView rv, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rv = rv;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static QinangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QinangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QinangLayoutBinding>inflateInternal(inflater, R.layout.qinang_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QinangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QinangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QinangLayoutBinding>inflateInternal(inflater, R.layout.qinang_layout, null, false, component);
  }

  public static QinangLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QinangLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QinangLayoutBinding)bind(component, view, R.layout.qinang_layout);
  }
}
