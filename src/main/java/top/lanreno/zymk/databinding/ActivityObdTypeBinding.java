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
import androidx.recyclerview.widget.RecyclerView;

import top.lanreno.zymk.R;

/**
 * Holds the views of activity_obd_type: the OBD types: toolbar title and the type list.
 */
public abstract class ActivityObdTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityObdTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityObdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObdTypeBinding>inflateInternal(inflater, R.layout.activity_obd_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObdTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityObdTypeBinding>inflateInternal(inflater, R.layout.activity_obd_type, null, false, component);
  }

  public static ActivityObdTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObdTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityObdTypeBinding)bind(component, view, R.layout.activity_obd_type);
  }
}
