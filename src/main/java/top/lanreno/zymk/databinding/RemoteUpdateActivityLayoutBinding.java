package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.view.NumberProgressBar;
import com.dorrilix.aik.viewmodel.RemoteUpdateActivityViewModel;

import top.lanreno.zymk.R;

/**
 * Holds the views with ids in remote_update_activity_layout and the viewmodel variable, whose
 * notice and counts the subclass binds into the views without ids.
 */
public abstract class RemoteUpdateActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NumberProgressBar progree;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView upgradeTypeRecycle;

  @Bindable
  protected RemoteUpdateActivityViewModel mViewmodel;

  protected RemoteUpdateActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberProgressBar progree, Toolbar toolbar, RecyclerView upgradeTypeRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progree = progree;
    this.toolbar = toolbar;
    this.upgradeTypeRecycle = upgradeTypeRecycle;
  }

  public abstract void setViewmodel(@Nullable RemoteUpdateActivityViewModel viewmodel);

  @Nullable
  public RemoteUpdateActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static RemoteUpdateActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteUpdateActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteUpdateActivityLayoutBinding>inflateInternal(inflater, R.layout.remote_update_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteUpdateActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteUpdateActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteUpdateActivityLayoutBinding>inflateInternal(inflater, R.layout.remote_update_activity_layout, null, false, component);
  }

  public static RemoteUpdateActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteUpdateActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemoteUpdateActivityLayoutBinding)bind(component, view, R.layout.remote_update_activity_layout);
  }
}
