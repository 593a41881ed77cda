/*
 * Typed binding for tpms_child_layout. It gives callers four RelativeLayout rows, a title text and
 * a toolbar. All inflate and bind overloads pass R.layout.tpms_child_layout to the library, with
 * or without a parent, and the generated subclass supplies the found views to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

public abstract class TpmsChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout goTaiya;

  @NonNull
  public final RelativeLayout obd;

  @NonNull
  public final RelativeLayout remoteCopy;

  @NonNull
  public final RelativeLayout remoteTest;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views once, in the order the subclass passes them. Only the observable-slot count
   * goes to the base class.
   */
  protected TpmsChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout goTaiya, RelativeLayout obd, RelativeLayout remoteCopy,
      RelativeLayout remoteTest, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goTaiya = goTaiya;
    this.obd = obd;
    this.remoteCopy = remoteCopy;
    this.remoteTest = remoteTest;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TpmsChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fetches the default DataBindingComponent instead of taking one as an
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpmsChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<TpmsChildLayoutBinding>inflateInternal(inflater, R.layout.tpms_child_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TpmsChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpmsChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TpmsChildLayoutBinding>inflateInternal(inflater, R.layout.tpms_child_layout, null, false, component);
  }

  public static TpmsChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpmsChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from tpms_child_layout, using the given component.
    return (TpmsChildLayoutBinding)bind(component, view, R.layout.tpms_child_layout);
  }
}
