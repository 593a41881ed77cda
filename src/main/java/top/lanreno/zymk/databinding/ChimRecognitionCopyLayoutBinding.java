package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.viewmodel.ChipRecognitionViewModel;

import top.lanreno.zymk.R;

/**
 * Views of chim_recognition_copy_layout: connect panel, control panel with the recognition rows and the recognise / copy / edit buttons.
 */
public abstract class ChimRecognitionCopyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancleTip;

  @NonNull
  public final android.widget.RelativeLayout chipCopyButton;

  @NonNull
  public final android.widget.RelativeLayout chipEditButton;

  @NonNull
  public final android.widget.RelativeLayout chipRecognitionButton;

  @NonNull
  public final android.widget.LinearLayout connectView;

  @NonNull
  public final android.widget.LinearLayout controlView;

  @NonNull
  public final android.widget.ImageView copyImage;

  @NonNull
  public final android.widget.TextView copyText;

  @NonNull
  public final android.widget.ImageView editImage;

  @NonNull
  public final android.widget.TextView editText;

  @NonNull
  public final android.widget.TextView k3Genie;

  @NonNull
  public final android.widget.TextView k3GeniePlus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recogitionRecycle;

  @NonNull
  public final android.widget.LinearLayout showView;

  @NonNull
  public final android.widget.ImageView startImage;

  @NonNull
  public final android.widget.TextView startText;

  @NonNull
  public final android.widget.LinearLayout tipview;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  @Nullable
  protected ChipRecognitionViewModel mViewmodel;

  protected ChimRecognitionCopyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancleTip,
      android.widget.RelativeLayout chipCopyButton,
      android.widget.RelativeLayout chipEditButton,
      android.widget.RelativeLayout chipRecognitionButton,
      android.widget.LinearLayout connectView,
      android.widget.LinearLayout controlView,
      android.widget.ImageView copyImage,
      android.widget.TextView copyText,
      android.widget.ImageView editImage,
      android.widget.TextView editText,
      android.widget.TextView k3Genie,
      android.widget.TextView k3GeniePlus,
      androidx.recyclerview.widget.RecyclerView recogitionRecycle,
      android.widget.LinearLayout showView,
      android.widget.ImageView startImage,
      android.widget.TextView startText,
      android.widget.LinearLayout tipview,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancleTip = cancleTip;
    this.chipCopyButton = chipCopyButton;
    this.chipEditButton = chipEditButton;
    this.chipRecognitionButton = chipRecognitionButton;
    this.connectView = connectView;
    this.controlView = controlView;
    this.copyImage = copyImage;
    this.copyText = copyText;
    this.editImage = editImage;
    this.editText = editText;
    this.k3Genie = k3Genie;
    this.k3GeniePlus = k3GeniePlus;
    this.recogitionRecycle = recogitionRecycle;
    this.showView = showView;
    this.startImage = startImage;
    this.startText = startText;
    this.tipview = tipview;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable ChipRecognitionViewModel viewmodel);

  @Nullable
  public ChipRecognitionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ChimRecognitionCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChimRecognitionCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChimRecognitionCopyLayoutBinding>inflateInternal(inflater, R.layout.chim_recognition_copy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChimRecognitionCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChimRecognitionCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChimRecognitionCopyLayoutBinding>inflateInternal(inflater, R.layout.chim_recognition_copy_layout, null, false, component);
  }

  public static ChimRecognitionCopyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChimRecognitionCopyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChimRecognitionCopyLayoutBinding)bind(component, view, R.layout.chim_recognition_copy_layout);
  }
}
