/*
 * Exposes the five identified views of change_key_layout — two AppCompatButtons, a RecyclerView, a
 * title TextView and a Toolbar — together with a ChangeKeyViewModel slot. Callers create it
 * through inflate, or attach it to an existing tree with bind. Every path reaches ViewDataBinding
 * with R.layout.change_key_layout. A subclass passes the located views into the constructor and
 * implements setViewmodel.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.viewmodel.ChangeKeyViewModel;

import top.lanreno.zymk.R;

public abstract class ChangeKeyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton read;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton write;

  /**
   * Null until setViewmodel stores a model; getViewmodel returns that reference unchanged.
   */
  @Bindable
  protected ChangeKeyViewModel mViewmodel;

  /**
   * The subclass must pass the views in this order; read and write share a type, so mixing them up
   * would compile but swap the buttons.
   */
  protected ChangeKeyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton read, RecyclerView recycleView, TextView title, Toolbar toolbar,
      AppCompatButton write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.read = read;
    this.recycleView = recycleView;
    this.title = title;
    this.toolbar = toolbar;
    this.write = write;
  }

  /**
   * Left to the concrete binding, which decides whether setting the model updates any views.
   */
  public abstract void setViewmodel(@Nullable ChangeKeyViewModel viewmodel);

  @Nullable
  public ChangeKeyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ChangeKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to ensure the default DataBindingComponent is bound.
   */
  @NonNull
  @Deprecated
  public static ChangeKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen together in inflateInternal, keyed by
    // R.layout.change_key_layout.
    return ViewDataBinding.<ChangeKeyLayoutBinding>inflateInternal(inflater, R.layout.change_key_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} to ensure the default DataBindingComponent is bound.
   */
  @NonNull
  @Deprecated
  public static ChangeKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeKeyLayoutBinding>inflateInternal(inflater, R.layout.change_key_layout, null, false, component);
  }

  @NonNull
  public static ChangeKeyLayoutBinding bind(@NonNull View view) {
    // Only works on the root view of an inflated change_key_layout; DataBindingUtil throws if the
    // view's layout tag does not match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)} to ensure the default DataBindingComponent is bound.
   */
  @Deprecated
  public static ChangeKeyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper resolves R.layout.change_key_layout to a subclass of this type, which makes the
    // cast valid.
    return (ChangeKeyLayoutBinding)bind(component, view, R.layout.change_key_layout);
  }
}
