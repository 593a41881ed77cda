/*
 * Holds typed references to four views of the remote_unlock_box layout and offers static ways to
 * get them, either by inflating that layout or by attaching to a view already inflated from it. It
 * declares no bindable variables, so callers use it only for direct view access.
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

public abstract class RemoteUnlockBoxBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ncf;

  @NonNull
  public final RelativeLayout pcf;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are final and are set once from views a concrete subclass has already found.
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected RemoteUnlockBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ncf, RelativeLayout pcf, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ncf = ncf;
    this.pcf = pcf;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Uses the process-wide default component. The inflated view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static RemoteUnlockBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteUnlockBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteUnlockBoxBinding>inflateInternal(inflater, R.layout.remote_unlock_box, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static RemoteUnlockBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteUnlockBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteUnlockBoxBinding>inflateInternal(inflater, R.layout.remote_unlock_box, null, false, component);
  }

  /**
   * The view must be the root of a remote_unlock_box layout; the result is cast to this type.
   */
  public static RemoteUnlockBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteUnlockBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RemoteUnlockBoxBinding)bind(component, view, R.layout.remote_unlock_box);
  }
}
