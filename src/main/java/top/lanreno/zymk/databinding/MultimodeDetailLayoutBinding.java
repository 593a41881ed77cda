package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.viewmodel.MultimodeViewModel;

import top.lanreno.zymk.R;

/**
 * Views of multimode_detail_layout: connect panel and the create button.
 */
public abstract class MultimodeDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout chipRecognitionButton;

  @NonNull
  public final android.widget.LinearLayout connectView;

  @NonNull
  public final android.widget.LinearLayout controlView;

  @NonNull
  public final android.widget.TextView k3GeniePlus;

  @NonNull
  public final android.widget.LinearLayout showView;

  @NonNull
  public final android.widget.ImageView startImage;

  @NonNull
  public final android.widget.TextView startText;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  @Nullable
  protected MultimodeViewModel mViewmodel;

  protected MultimodeDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout chipRecognitionButton,
      android.widget.LinearLayout connectView,
      android.widget.LinearLayout controlView,
      android.widget.TextView k3GeniePlus,
      android.widget.LinearLayout showView,
      android.widget.ImageView startImage,
      android.widget.TextView startText,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipRecognitionButton = chipRecognitionButton;
    this.connectView = connectView;
    this.controlView = controlView;
    this.k3GeniePlus = k3GeniePlus;
    this.showView = showView;
    this.startImage = startImage;
    this.startText = startText;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable MultimodeViewModel viewmodel);

  @Nullable
  public MultimodeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MultimodeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultimodeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultimodeDetailLayoutBinding>inflateInternal(inflater, R.layout.multimode_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MultimodeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultimodeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MultimodeDetailLayoutBinding>inflateInternal(inflater, R.layout.multimode_detail_layout, null, false, component);
  }

  public static MultimodeDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultimodeDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultimodeDetailLayoutBinding)bind(component, view, R.layout.multimode_detail_layout);
  }
}
