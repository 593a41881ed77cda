package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

/**
 * Holds the views of data_write_personal_list_layout: toolbar, pull-to-refresh list and empty notice.
 */
public abstract class DataWritePersonalListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyNotice;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  protected DataWritePersonalListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyNotice, RecyclerView recycleList, SwipeRefreshLayout swipe, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNotice = emptyNotice;
    this.recycleList = recycleList;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DataWritePersonalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataWritePersonalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataWritePersonalListLayoutBinding>inflateInternal(inflater, R.layout.data_write_personal_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DataWritePersonalListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataWritePersonalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataWritePersonalListLayoutBinding>inflateInternal(inflater, R.layout.data_write_personal_list_layout, null, false, component);
  }

  public static DataWritePersonalListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataWritePersonalListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataWritePersonalListLayoutBinding)bind(component, view, R.layout.data_write_personal_list_layout);
  }
}
