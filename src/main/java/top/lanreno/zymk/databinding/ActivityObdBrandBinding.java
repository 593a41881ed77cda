package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.view.SideBarLayout;
import com.dorrilix.aik.viewmodel.ObdBrandMode;

import top.lanreno.zymk.R;

/**
 * Holds the views of activity_obd_brand: the OBD brand list: toolbar with the search button, the
 * list, the letter side bar and the empty notice.
 */
public abstract class ActivityObdBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SideBarLayout sideBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ObdBrandMode mViewModel;

  protected ActivityObdBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyLayout, ImageView imgSearch, RecyclerView rv, SideBarLayout sideBarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.imgSearch = imgSearch;
    this.rv = rv;
    this.sideBarLayout = sideBarLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ObdBrandMode viewModel);

  @Nullable
  public ObdBrandMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityObdBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObdBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObdBrandBinding>inflateInternal(inflater, R.layout.activity_obd_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObdBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObdBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityObdBrandBinding>inflateInternal(inflater, R.layout.activity_obd_brand, null, false, component);
  }

  public static ActivityObdBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObdBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityObdBrandBinding)bind(component, view, R.layout.activity_obd_brand);
  }
}
