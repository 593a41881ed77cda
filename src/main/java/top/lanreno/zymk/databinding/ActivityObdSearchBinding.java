package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.lanreno.zymk.R;

/**
 * Holds the views of activity_obd_search: the OBD search: the search field and button in the
 * toolbar, and the results.
 */
public abstract class ActivityObdSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  protected ActivityObdSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView rv, Toolbar toolbar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityObdSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObdSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObdSearchBinding>inflateInternal(inflater, R.layout.activity_obd_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObdSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObdSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityObdSearchBinding>inflateInternal(inflater, R.layout.activity_obd_search, null, false, component);
  }

  public static ActivityObdSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObdSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityObdSearchBinding)bind(component, view, R.layout.activity_obd_search);
  }
}
