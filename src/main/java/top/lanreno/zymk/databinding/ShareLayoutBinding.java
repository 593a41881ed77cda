package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

/**
 * Holds the views of share_layout: the QR code of the download page, the share button and a toolbar.
 */
public abstract class ShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErweima;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShare;

  protected ShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErweima, Toolbar toolbar, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErweima = ivErweima;
    this.toolbar = toolbar;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareLayoutBinding>inflateInternal(inflater, R.layout.share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareLayoutBinding>inflateInternal(inflater, R.layout.share_layout, null, false, component);
  }

  public static ShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareLayoutBinding)bind(component, view, R.layout.share_layout);
  }
}
