/*
 * Declares the public binding type for the security_brand_layout resource, exposing five of its
 * views as final fields and one bindable SecurityBrandViewModel. The inflate and bind factories
 * each call one of two ViewDataBinding entry points with that layout id, and the concrete subclass
 * then fills in the view fields.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.view.SideBarLayout;
import com.dorrilix.aik.viewmodel.SecurityBrandViewModel;

import top.lanreno.zymk.R;

/**
 * Callers hold this abstract type, and the concrete instance comes from the factories below.
 */
public abstract class SecurityBrandLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SideBarLayout sideBarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Named property that data binding expressions refer to; subclasses write it and the getter
   * reads it.
   */
  @Bindable
  protected SecurityBrandViewModel mK3elfbrandmodel;

  /**
   * The subclass passes in views already looked up from the inflated tree, and each is stored
   * exactly once.
   */
  protected SecurityBrandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyLayout, RecyclerView rv, SideBarLayout sideBarLayout, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rv = rv;
    this.sideBarLayout = sideBarLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the implementation decides whether setting the model also schedules a rebind.
   */
  public abstract void setK3elfbrandmodel(@Nullable SecurityBrandViewModel k3elfbrandmodel);

  @Nullable
  public SecurityBrandViewModel getK3elfbrandmodel() {
    return mK3elfbrandmodel;
  }

  /**
   * Uses the default binding component; the overload that takes a component is deprecated.
   */
  @NonNull
  public static SecurityBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates security_brand_layout into root, attaching it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static SecurityBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecurityBrandLayoutBinding>inflateInternal(inflater, R.layout.security_brand_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params from a container are applied.
   */
  @NonNull
  public static SecurityBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the new view tree is never attached anywhere.
   */
  @NonNull
  @Deprecated
  public static SecurityBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecurityBrandLayoutBinding>inflateInternal(inflater, R.layout.security_brand_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from security_brand_layout instead of inflating a new
   * one.
   */
  public static SecurityBrandLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to security_brand_layout.
   */
  @Deprecated
  public static SecurityBrandLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecurityBrandLayoutBinding)bind(component, view, R.layout.security_brand_layout);
  }
}
