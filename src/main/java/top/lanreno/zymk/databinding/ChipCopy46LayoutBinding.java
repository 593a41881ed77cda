/*
 * Provides typed references to the eight identified views of chip_copy_46_layout, including a copy
 * button area with its image and text, a RecyclerView, a toolbar and a title. It also holds a
 * ChipCopy46ViewModel slot. Callers obtain an instance through inflate, or through bind on an
 * already inflated tree. All overloads reach ViewDataBinding with R.layout.chip_copy_46_layout. A
 * subclass locates the views, passes them to the constructor and implements setViewmodel.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.dorrilix.aik.viewmodel.ChipCopy46ViewModel;

import top.lanreno.zymk.R;

public abstract class ChipCopy46LayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chipCopyButton;

  @NonNull
  public final LinearLayout controlView;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final RecyclerView recogitionRecycle;

  @NonNull
  public final LinearLayout showView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewmodel stores a model; getViewmodel returns that reference as is.
   */
  @Bindable
  protected ChipCopy46ViewModel mViewmodel;

  /**
   * Views must be passed in this order. copyText and title are both TextViews, and controlView and
   * showView are both LinearLayouts, so swapped arguments would compile but wire the wrong
   * widgets.
   */
  protected ChipCopy46LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chipCopyButton, LinearLayout controlView, ImageView copyImage,
      TextView copyText, RecyclerView recogitionRecycle, LinearLayout showView, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipCopyButton = chipCopyButton;
    this.controlView = controlView;
    this.copyImage = copyImage;
    this.copyText = copyText;
    this.recogitionRecycle = recogitionRecycle;
    this.showView = showView;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding decides what happens when a model is stored, including whether any view
   * is refreshed.
   */
  public abstract void setViewmodel(@Nullable ChipCopy46ViewModel viewmodel);

  @Nullable
  public ChipCopy46ViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ChipCopy46LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only provides layout
    // parameters. root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to ensure the default DataBindingComponent is bound.
   */
  @NonNull
  @Deprecated
  public static ChipCopy46LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chip_copy_46_layout and returns the binding for the new
    // tree; the component is passed through unchanged.
    return ViewDataBinding.<ChipCopy46LayoutBinding>inflateInternal(inflater, R.layout.chip_copy_46_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChipCopy46LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} to ensure the default DataBindingComponent is bound.
   */
  @NonNull
  @Deprecated
  public static ChipCopy46LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChipCopy46LayoutBinding>inflateInternal(inflater, R.layout.chip_copy_46_layout, null, false, component);
  }

  @NonNull
  public static ChipCopy46LayoutBinding bind(@NonNull View view) {
    // Valid only for the root view of an inflated chip_copy_46_layout; DataBindingUtil throws if
    // the view lacks the matching layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)} to ensure the default DataBindingComponent is bound.
   */
  @Deprecated
  public static ChipCopy46LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup for R.layout.chip_copy_46_layout returns a subclass of this type, which is what
    // makes the cast hold.
    return (ChipCopy46LayoutBinding)bind(component, view, R.layout.chip_copy_46_layout);
  }
}
