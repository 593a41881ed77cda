/*
 * Base binding for the confirm_order_activity layout: it holds final references to that layout's
 * views and the bindable ConfirmViewModel. Subclasses supply setViewmodel and the update logic.
 * The static inflate overloads create a binding by inflating the layout, and the bind overloads
 * create one for a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.viewmodel.ConfirmViewModel;

import top.lanreno.zymk.R;

public abstract class ConfirmOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTop;

  @NonNull
  public final RelativeLayout addressView;

  @NonNull
  public final TextView dealerText;

  @NonNull
  public final TextView gasFeeText;

  @NonNull
  public final TextView goodsPriceText;

  @NonNull
  public final TextView goodsTotalAmount;

  @NonNull
  public final RecyclerView goodslist;

  @NonNull
  public final TextView payMethonText;

  @NonNull
  public final AppCompatButton payStart;

  @NonNull
  public final RelativeLayout payView;

  @NonNull
  public final TextView postageText;

  @NonNull
  public final AppCompatEditText remarkView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAccount;

  @NonNull
  public final TextView totalPrice;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel. It is null until a model
   * is set.
   */
  @Bindable
  protected ConfirmViewModel mViewmodel;

  protected ConfirmOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView addressTop, RelativeLayout addressView, TextView dealerText,
      TextView gasFeeText, TextView goodsPriceText, TextView goodsTotalAmount,
      RecyclerView goodslist, TextView payMethonText, AppCompatButton payStart,
      RelativeLayout payView, TextView postageText, AppCompatEditText remarkView, TextView title,
      Toolbar toolbar, TextView totalAccount, TextView totalPrice) {
    // _localFieldCount tells the base class how many observer slots to keep for LiveData fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.addressTop = addressTop;
    this.addressView = addressView;
    this.dealerText = dealerText;
    this.gasFeeText = gasFeeText;
    this.goodsPriceText = goodsPriceText;
    this.goodsTotalAmount = goodsTotalAmount;
    this.goodslist = goodslist;
    this.payMethonText = payMethonText;
    this.payStart = payStart;
    this.payView = payView;
    this.postageText = postageText;
    this.remarkView = remarkView;
    this.title = title;
    this.toolbar = toolbar;
    this.totalAccount = totalAccount;
    this.totalPrice = totalPrice;
  }

  public abstract void setViewmodel(@Nullable ConfirmViewModel viewmodel);

  @Nullable
  public ConfirmViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.confirm_order_activity into root when attachToRoot is
    // true, and otherwise only uses root for layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ConfirmOrderActivityBinding>inflateInternal(inflater, R.layout.confirm_order_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to a
    // view hierarchy.
    return ViewDataBinding.<ConfirmOrderActivityBinding>inflateInternal(inflater, R.layout.confirm_order_activity, null, false, component);
  }

  public static ConfirmOrderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ConfirmOrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from confirm_order_activity. The cast assumes
    // the view came from that layout.
    return (ConfirmOrderActivityBinding)bind(component, view, R.layout.confirm_order_activity);
  }
}
