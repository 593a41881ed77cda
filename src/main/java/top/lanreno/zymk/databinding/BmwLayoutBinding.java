/*
 * Holds typed references to the ten identified views of the bmw_layout layout, plus a slot for a
 * BmwViewModel, so screen code can reach each widget without looking it up by id. Every inflate
 * and bind overload ends in the library's ViewDataBinding helpers with R.layout.bmw_layout. The
 * non-deprecated overloads only fill in DataBindingUtil's default component before delegating. A
 * concrete subclass supplies setViewmodel and the rebinding logic, and its constructor passes the
 * views it found up to the constructor here.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.viewmodel.BmwViewModel;

import top.lanreno.zymk.R;

public abstract class BmwLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chipCopyButton;

  @NonNull
  public final LinearLayout connectView;

  @NonNull
  public final LinearLayout controlView;

  @NonNull
  public final LinearLayout k3GeniePlus;

  @NonNull
  public final LinearLayout read;

  @NonNull
  public final RecyclerView recogitionRecycle;

  @NonNull
  public final LinearLayout showView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout write;

  /**
   * Stays null until a concrete setViewmodel stores a model; getViewmodel hands back whatever was
   * stored, including null.
   */
  @Bindable
  protected BmwViewModel mViewmodel;

  /**
   * The view arguments arrive already cast from the subclass's lookup array, in exactly this
   * parameter order. Several are LinearLayouts, so swapping two of them would still compile but
   * would attach the wrong widgets to the fields.
   */
  protected BmwLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chipCopyButton, LinearLayout connectView, LinearLayout controlView,
      LinearLayout k3GeniePlus, LinearLayout read, RecyclerView recogitionRecycle,
      LinearLayout showView, TextView title, Toolbar toolbar, LinearLayout write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipCopyButton = chipCopyButton;
    this.connectView = connectView;
    this.controlView = controlView;
    this.k3GeniePlus = k3GeniePlus;
    this.read = read;
    this.recogitionRecycle = recogitionRecycle;
    this.showView = showView;
    this.title = title;
    this.toolbar = toolbar;
    this.write = write;
  }

  /**
   * The concrete binding decides what storing the model does, for example whether it schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable BmwViewModel viewmodel);

  @Nullable
  public BmwViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BmwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to ensure the default DataBindingComponent is bound.
   */
  @NonNull
  @Deprecated
  public static BmwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bmw_layout through DataBindingUtil and returns the binding
    // created for it; component may be null.
    return ViewDataBinding.<BmwLayoutBinding>inflateInternal(inflater, R.layout.bmw_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BmwLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no parent-derived layout parameters until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} to ensure the default DataBindingComponent is bound.
   */
  @NonNull
  @Deprecated
  public static BmwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmwLayoutBinding>inflateInternal(inflater, R.layout.bmw_layout, null, false, component);
  }

  @NonNull
  public static BmwLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated bmw_layout tree. DataBindingUtil throws for
    // a view that lacks the matching layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)} to ensure the default DataBindingComponent is bound.
   */
  @Deprecated
  public static BmwLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup for R.layout.bmw_layout yields a subclass of this type.
    return (BmwLayoutBinding)bind(component, view, R.layout.bmw_layout);
  }
}
