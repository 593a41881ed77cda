/*
 * Typed binding for the select_language_view layout: a radio group with four radio buttons, a
 * title text and a toolbar. Every static inflate and bind method ends in the library's
 * inflateInternal or bind with this layout's id. The library then builds the generated subclass,
 * which passes the views it found into the protected constructor.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

public abstract class SelectLanguageViewBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioButton r3;

  @NonNull
  public final RadioButton r4;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. The
   * views arrive already found, and the final fields hold them for the life of the binding.
   */
  protected SelectLanguageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup group, RadioButton r1, RadioButton r2, RadioButton r3, RadioButton r4,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SelectLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default DataBindingComponent through DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectLanguageViewBinding>inflateInternal(inflater, R.layout.select_language_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectLanguageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent: root is null and attachToRoot is false, so the returned root view stays
    // detached until the caller adds it.
    return ViewDataBinding.<SelectLanguageViewBinding>inflateInternal(inflater, R.layout.select_language_view, null, false, component);
  }

  public static SelectLanguageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLanguageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated select_language_view. The cast relies on the
    // library returning this layout's binding.
    return (SelectLanguageViewBinding)bind(component, view, R.layout.select_language_view);
  }
}
