/*
 * Typed binding for vip_activity_layout. It exposes an empty-notice text, a RecyclerView inside a
 * SwipeRefreshLayout, a title text and a toolbar, and it holds a VipViewModel. The view model is
 * set through the abstract setViewmodel, which the generated subclass implements, and is read back
 * with getViewmodel. The inflate and bind methods forward to the library with this layout's id.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrilix.aik.viewmodel.VipViewModel;

import top.lanreno.zymk.R;

public abstract class VipActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyNotice;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected VipViewModel mViewmodel;

  /**
   * Stores the five views found by the subclass. The base class gets the observable-slot count.
   */
  protected VipActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyNotice, RecyclerView recycleview, SwipeRefreshLayout swipe, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNotice = emptyNotice;
    this.recycleview = recycleview;
    this.swipe = swipe;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides what setting the view model does to the views and to its dirty state.
   */
  public abstract void setViewmodel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewmodel() {
    // Returns null until setViewmodel has been called; after that it returns the last value set.
    return mViewmodel;
  }

  @NonNull
  public static VipActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipActivityLayoutBinding>inflateInternal(inflater, R.layout.vip_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VipActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is left detached.
    return ViewDataBinding.<VipActivityLayoutBinding>inflateInternal(inflater, R.layout.vip_activity_layout, null, false, component);
  }

  public static VipActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of vip_activity_layout for the cast to hold.
    return (VipActivityLayoutBinding)bind(component, view, R.layout.vip_activity_layout);
  }
}
