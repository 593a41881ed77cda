package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.viewmodel.IdicCardViewModel;

import top.lanreno.zymk.R;

/**
 * Views of idic_activity_layout: connect panel, the ID card read and its buttons, the IC blocks.
 */
public abstract class IdicActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout connectView;

  @NonNull
  public final android.widget.LinearLayout controlView;

  @NonNull
  public final android.widget.TextView editButton;

  @NonNull
  public final android.widget.TextView frqText;

  @NonNull
  public final android.widget.FrameLayout icView;

  @NonNull
  public final android.widget.TextView idHexText;

  @NonNull
  public final android.widget.TextView idText;

  @NonNull
  public final android.widget.TextView k3Genie;

  @NonNull
  public final android.widget.TextView readButton;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView writeButton;

  @Bindable
  @Nullable
  protected IdicCardViewModel mViewmodel;

  protected IdicActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout connectView,
      android.widget.LinearLayout controlView,
      android.widget.TextView editButton,
      android.widget.TextView frqText,
      android.widget.FrameLayout icView,
      android.widget.TextView idHexText,
      android.widget.TextView idText,
      android.widget.TextView k3Genie,
      android.widget.TextView readButton,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView writeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectView = connectView;
    this.controlView = controlView;
    this.editButton = editButton;
    this.frqText = frqText;
    this.icView = icView;
    this.idHexText = idHexText;
    this.idText = idText;
    this.k3Genie = k3Genie;
    this.readButton = readButton;
    this.title = title;
    this.toolbar = toolbar;
    this.writeButton = writeButton;
  }

  public abstract void setViewmodel(@Nullable IdicCardViewModel viewmodel);

  @Nullable
  public IdicCardViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IdicActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdicActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdicActivityLayoutBinding>inflateInternal(inflater, R.layout.idic_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IdicActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdicActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IdicActivityLayoutBinding>inflateInternal(inflater, R.layout.idic_activity_layout, null, false, component);
  }

  public static IdicActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdicActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdicActivityLayoutBinding)bind(component, view, R.layout.idic_activity_layout);
  }
}
