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
 * Holds the views of activity_odb_key: the OBD key screen: title, the computed key and the command
 * list.
 */
public abstract class ActivityOdbKeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyResult;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityOdbKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyResult, RecyclerView rv, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyResult = keyResult;
    this.rv = rv;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOdbKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOdbKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOdbKeyBinding>inflateInternal(inflater, R.layout.activity_odb_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOdbKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOdbKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOdbKeyBinding>inflateInternal(inflater, R.layout.activity_odb_key, null, false, component);
  }

  public static ActivityOdbKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOdbKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOdbKeyBinding)bind(component, view, R.layout.activity_odb_key);
  }
}
