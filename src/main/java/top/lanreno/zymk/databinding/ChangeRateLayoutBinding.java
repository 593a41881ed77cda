/*
 * Gives typed access to the seven identified views of change_rate_layout, among them an
 * AppCompatEditText with a clear ImageView, a RecyclerView and two AppCompatButtons. It also keeps
 * a ChangeRateViewModel slot. The static inflate and bind overloads all delegate to
 * ViewDataBinding with R.layout.change_rate_layout. The overloads without a component argument
 * first fetch DataBindingUtil's default component. A concrete subclass resolves the views, feeds
 * them into the constructor and implements setViewmodel.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.viewmodel.ChangeRateViewModel;

import top.lanreno.zymk.R;

public abstract class ChangeRateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton back;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton write;

  /**
   * Stays null until the concrete setViewmodel stores a model; getViewmodel returns whatever was
   * last stored.
   */
  @Bindable
  protected ChangeRateViewModel mViewmodel;

  /**
   * Arguments must follow this order. back and write are both AppCompatButtons, so a swapped pair
   * would compile yet bind the wrong buttons.
   */
  protected ChangeRateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton back, AppCompatEditText etContent, ImageView ivClear,
      RecyclerView recycleView, TextView title, Toolbar toolbar, AppCompatButton write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.recycleView = recycleView;
    this.title = title;
    this.toolbar = toolbar;
    this.write = write;
  }

  /**
   * Implemented by the concrete binding, which controls whether storing the model schedules any
   * view update.
   */
  public abstract void setViewmodel(@Nullable ChangeRateViewModel viewmodel);

  @Nullable
  public ChangeRateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ChangeRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // contributes layout parameters. A null root is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to ensure the default DataBindingComponent is bound.
   */
  @NonNull
  @Deprecated
  public static ChangeRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.change_rate_layout and returns the binding built for that
    // tree; a null component is passed through.
    return ViewDataBinding.<ChangeRateLayoutBinding>inflateInternal(inflater, R.layout.change_rate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} to ensure the default DataBindingComponent is bound.
   */
  @NonNull
  @Deprecated
  public static ChangeRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeRateLayoutBinding>inflateInternal(inflater, R.layout.change_rate_layout, null, false, component);
  }

  @NonNull
  public static ChangeRateLayoutBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated change_rate_layout; DataBindingUtil throws when
    // the layout tag is missing or differs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)} to ensure the default DataBindingComponent is bound.
   */
  @Deprecated
  public static ChangeRateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Safe cast only because the lookup for R.layout.change_rate_layout produces a subclass of
    // this type.
    return (ChangeRateLayoutBinding)bind(component, view, R.layout.change_rate_layout);
  }
}
