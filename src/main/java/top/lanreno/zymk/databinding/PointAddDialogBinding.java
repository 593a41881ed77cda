package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.viewmodel.PointViewMdel;
import com.google.android.material.button.MaterialButton;

import top.lanreno.zymk.R;

/**
 * Binding for R.layout.point_add_dialog with one variable, viewmodel. The text of the balance
 * (mboundView1) follows viewmodel.currentPoint.
 */
public abstract class PointAddDialogBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PointViewMdel mViewmodel;

  protected PointAddDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridView, EditText moneyEdit, MaterialButton pay, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.moneyEdit = moneyEdit;
    this.pay = pay;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable PointViewMdel viewmodel);

  @Nullable
  public PointViewMdel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PointAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointAddDialogBinding>inflateInternal(inflater, R.layout.point_add_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PointAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointAddDialogBinding>inflateInternal(inflater, R.layout.point_add_dialog, null, false, component);
  }

  public static PointAddDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointAddDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointAddDialogBinding)bind(component, view, R.layout.point_add_dialog);
  }
}
