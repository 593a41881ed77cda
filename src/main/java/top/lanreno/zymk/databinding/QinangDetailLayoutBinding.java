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

import com.google.android.material.button.MaterialButton;

import top.lanreno.zymk.R;

/**
 * Holds the views of qinang_detail_layout: toolbar title, the notes and the download button.
 */
public abstract class QinangDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected QinangDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, MaterialButton download, TextView emptyLayout, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.download = download;
    this.emptyLayout = emptyLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static QinangDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QinangDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QinangDetailLayoutBinding>inflateInternal(inflater, R.layout.qinang_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QinangDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QinangDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QinangDetailLayoutBinding>inflateInternal(inflater, R.layout.qinang_detail_layout, null, false, component);
  }

  public static QinangDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QinangDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QinangDetailLayoutBinding)bind(component, view, R.layout.qinang_detail_layout);
  }
}
