/*
 * Exposes typed references to the edit_address_activity_layout views: five AppCompatEditText
 * inputs, a confirm button, a toolbar and its title TextView. It declares no bindable variables,
 * so nothing is pushed into these views from a model, and reading or filling the inputs is left to
 * whoever holds the binding. Inflation and binding go through static overloads. The ones without a
 * component forward DataBindingUtil's default component, and those with a component delegate to
 * ViewDataBinding with the layout id.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

public abstract class EditAddressActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText address;

  @NonNull
  public final AppCompatEditText addressDetail;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final AppCompatEditText smartAdress;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fields are assigned by parameter position without checks, so a subclass must pass the views in
   * exactly this order. _localFieldCount goes to the base unchanged.
   */
  protected EditAddressActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText address, AppCompatEditText addressDetail,
      AppCompatButton confirm, AppCompatEditText name, AppCompatEditText phone,
      AppCompatEditText smartAdress, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressDetail = addressDetail;
    this.confirm = confirm;
    this.name = name;
    this.phone = phone;
    this.smartAdress = smartAdress;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout params. With attachToRoot true, the inflated tree is also added to root.
   */
  @NonNull
  public static EditAddressActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditAddressActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.edit_address_activity_layout and returns its binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<EditAddressActivityLayoutBinding>inflateInternal(inflater, R.layout.edit_address_activity_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static EditAddressActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditAddressActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditAddressActivityLayoutBinding>inflateInternal(inflater, R.layout.edit_address_activity_layout, null, false, component);
  }

  /**
   * For a view already inflated from edit_address_activity_layout, such as an activity's content
   * view, this returns its binding.
   */
  public static EditAddressActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditAddressActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (EditAddressActivityLayoutBinding)bind(component, view, R.layout.edit_address_activity_layout);
  }
}
