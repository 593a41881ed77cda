/*
 * Typed binding for video_show_layout: four RelativeLayout rows, a title text and a toolbar. The
 * inflate overloads create the layout through inflateInternal, and the bind overloads wrap a view
 * already inflated from it. Every path uses R.layout.video_show_layout, and the generated subclass
 * fills the final fields through the constructor.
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

public abstract class VideoShowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout k3GeniePlus;

  @NonNull
  public final RelativeLayout k3Mini;

  @NonNull
  public final RelativeLayout k3Tool;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout vip;

  /**
   * The parameter order must match the order in which the subclass passes the found views. Each
   * view is stored once in a final field.
   */
  protected VideoShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout k3GeniePlus, RelativeLayout k3Mini, RelativeLayout k3Tool, TextView title,
      Toolbar toolbar, RelativeLayout vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.k3GeniePlus = k3GeniePlus;
    this.k3Mini = k3Mini;
    this.k3Tool = k3Tool;
    this.title = title;
    this.toolbar = toolbar;
    this.vip = vip;
  }

  @NonNull
  public static VideoShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component and delegates, so most callers use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.video_show_layout into root, when one is given, and
    // returns the binding typed as this class.
    return ViewDataBinding.<VideoShowLayoutBinding>inflateInternal(inflater, R.layout.video_show_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoShowLayoutBinding>inflateInternal(inflater, R.layout.video_show_layout, null, false, component);
  }

  public static VideoShowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoShowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result. The view is expected to come from video_show_layout.
    return (VideoShowLayoutBinding)bind(component, view, R.layout.video_show_layout);
  }
}
