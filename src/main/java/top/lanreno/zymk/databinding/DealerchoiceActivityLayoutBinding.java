/*
 * Binds the dealerchoice_activity_layout resource to a toolbar, its title TextView and a
 * RecyclerView, with no bindable variables, and offers static inflate and bind entry points. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those give the layout id to ViewDataBinding, which inflates the layout or looks up the
 * binding for an existing view.
 */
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

public abstract class DealerchoiceActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored once and never replaced. _localFieldCount goes to the base unchanged.
   */
  protected DealerchoiceActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleview, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleview = recycleview;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static DealerchoiceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DealerchoiceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealerchoiceActivityLayoutBinding>inflateInternal(inflater, R.layout.dealerchoice_activity_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout params.
   */
  @NonNull
  public static DealerchoiceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DealerchoiceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealerchoiceActivityLayoutBinding>inflateInternal(inflater, R.layout.dealerchoice_activity_layout, null, false, component);
  }

  /**
   * The view must already be inflated from dealerchoice_activity_layout, for example an activity's
   * content view.
   */
  public static DealerchoiceActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DealerchoiceActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (DealerchoiceActivityLayoutBinding)bind(component, view, R.layout.dealerchoice_activity_layout);
  }
}
