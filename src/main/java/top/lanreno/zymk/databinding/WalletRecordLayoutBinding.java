/*
 * Exposes the five views of the wallet_record_layout layout, a list with pull-to-refresh, a
 * toolbar title and an empty-state notice, together with a slot for a WalletRecordViewModel.
 * Static inflate and bind methods create or attach the binding. A concrete subclass supplies the
 * located views and decides how setViewmodel reacts.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrilix.aik.viewmodel.WalletRecordViewModel;

import top.lanreno.zymk.R;

public abstract class WalletRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyNotice;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setViewmodel; null until a view model is set.
   */
  @Bindable
  protected WalletRecordViewModel mViewmodel;

  /**
   * The view fields are final and assigned once from views a concrete subclass has already found.
   */
  protected WalletRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyNotice, RecyclerView recycleview, SwipeRefreshLayout swipe, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNotice = emptyNotice;
    this.recycleview = recycleview;
    this.swipe = swipe;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Each subclass decides whether storing a view model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable WalletRecordViewModel viewmodel);

  @Nullable
  public WalletRecordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static WalletRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing attachToRoot true with a non-null root adds the inflated
    // view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletRecordLayoutBinding>inflateInternal(inflater, R.layout.wallet_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletRecordLayoutBinding>inflateInternal(inflater, R.layout.wallet_record_layout, null, false, component);
  }

  /**
   * The view must be the root of a wallet_record_layout layout.
   */
  public static WalletRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WalletRecordLayoutBinding)bind(component, view, R.layout.wallet_record_layout);
  }
}
