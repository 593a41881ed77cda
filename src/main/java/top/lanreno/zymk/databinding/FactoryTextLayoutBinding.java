/*
 * Holds typed references to the toolbar and the five text views of the factory_text_layout
 * resource, so callers can use fields instead of looking views up by id. An instance comes from
 * one of the static inflate methods, which build a new view tree, or from bind, which wraps a tree
 * already inflated from the same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it. No bindable variable is
 * declared, so the fields serve only as view handles.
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

import top.lanreno.zymk.R;

public abstract class FactoryTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView anquanModel;

  @NonNull
  public final TextView read;

  @NonNull
  public final TextView testModel;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view argument is stored once in a final field; the component, the root and the count of
   * observed local fields go to the superclass unchanged.
   */
  protected FactoryTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anquanModel, TextView read, TextView testModel, TextView time, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anquanModel = anquanModel;
    this.read = read;
    this.testModel = testModel;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FactoryTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FactoryTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FactoryTextLayoutBinding>inflateInternal(inflater, R.layout.factory_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FactoryTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FactoryTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new root gets no parent layout parameters
    // and is not added to any view group.
    return ViewDataBinding.<FactoryTextLayoutBinding>inflateInternal(inflater, R.layout.factory_text_layout, null, false, component);
  }

  public static FactoryTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FactoryTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FactoryTextLayoutBinding)bind(component, view, R.layout.factory_text_layout);
  }
}
