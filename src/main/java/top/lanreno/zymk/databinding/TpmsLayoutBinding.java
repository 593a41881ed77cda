/*
 * Typed binding for tpms_layout: three RelativeLayout rows, a title text and a toolbar. The
 * inflate overloads build the layout through the library's inflateInternal, and the bind overloads
 * attach to a view already inflated from it. The layout id in every call must stay
 * R.layout.tpms_layout so that the returned binding matches the fields.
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

public abstract class TpmsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout goTaiya;

  @NonNull
  public final RelativeLayout remoteCopy;

  @NonNull
  public final RelativeLayout remoteTest;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass hands in the found views, and each is kept in a final field. The observable-slot
   * count goes to the base class.
   */
  protected TpmsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout goTaiya, RelativeLayout remoteCopy, RelativeLayout remoteTest, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goTaiya = goTaiya;
    this.remoteCopy = remoteCopy;
    this.remoteTest = remoteTest;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TpmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TpmsLayoutBinding>inflateInternal(inflater, R.layout.tpms_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TpmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the caller places the returned root.
    return ViewDataBinding.<TpmsLayoutBinding>inflateInternal(inflater, R.layout.tpms_layout, null, false, component);
  }

  public static TpmsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpmsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (TpmsLayoutBinding)bind(component, view, R.layout.tpms_layout);
  }
}
