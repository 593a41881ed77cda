package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

/**
 * Holds the views of data_write_brand_layout: toolbar, title, brand list and empty layout.
 */
public abstract class DataWriteBrandLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected DataWriteBrandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyLayout, RecyclerView rv, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rv = rv;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DataWriteBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataWriteBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataWriteBrandLayoutBinding>inflateInternal(inflater, R.layout.data_write_brand_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DataWriteBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataWriteBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataWriteBrandLayoutBinding>inflateInternal(inflater, R.layout.data_write_brand_layout, null, false, component);
  }

  public static DataWriteBrandLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataWriteBrandLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataWriteBrandLayoutBinding)bind(component, view, R.layout.data_write_brand_layout);
  }
}
