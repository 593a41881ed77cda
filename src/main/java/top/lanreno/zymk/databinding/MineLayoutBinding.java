/*
 * Gives typed access to the 24 views of the mine_layout resource and carries one bindable
 * MineViewModel that feeds several of the text views. Instances come from the static inflate
 * methods or from bind on an existing tree; in both cases ViewDataBinding picks the concrete
 * subclass, such as MineLayoutBindingImpl in this document. That subclass implements setViewmodel,
 * observes the model's LiveData fields and writes their values into account, phone, integral,
 * emailContext and wechatContext. The rest of the views, such as the login and record rows,
 * buttons and the collection list, are only exposed for callers to wire up.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorrilix.aik.viewmodel.MineViewModel;

import top.lanreno.zymk.R;

public abstract class MineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayoutCompat burnRecord;

  @NonNull
  public final MaterialButton changeInfo;

  @NonNull
  public final TextView collectionNoLogin;

  @NonNull
  public final LinearLayout emailConnectMethon;

  @NonNull
  public final TextView emailContext;

  @NonNull
  public final MaterialButton exit;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayoutCompat loginScan;

  @NonNull
  public final LinearLayoutCompat loginSuccessView;

  @NonNull
  public final LinearLayoutCompat loginView;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final RecyclerView mineCollection;

  @NonNull
  public final LinearLayoutCompat orderRecord;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayoutCompat pointAdd;

  @NonNull
  public final LinearLayoutCompat pointRecord;

  @NonNull
  public final CardView specialView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat vipOpen;

  @NonNull
  public final TextView wechatContext;

  @NonNull
  public final LinearLayout wechetConnectMethon;

  /**
   * Bindable property backing setViewmodel and getViewmodel. It may be null, and then every bound
   * text view receives a null value on the next rebind.
   */
  @Bindable
  protected MineViewModel mViewmodel;

  /**
   * Positional parameters: each view is stored in the field of the same name. _localFieldCount
   * tells the superclass how many observable fields the subclass will track.
   */
  protected MineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, LinearLayoutCompat burnRecord, MaterialButton changeInfo,
      TextView collectionNoLogin, LinearLayout emailConnectMethon, TextView emailContext,
      MaterialButton exit, TextView integral, TextView login, LinearLayoutCompat loginScan,
      LinearLayoutCompat loginSuccessView, LinearLayoutCompat loginView, MaterialButton logout,
      RecyclerView mineCollection, LinearLayoutCompat orderRecord, TextView phone,
      LinearLayoutCompat pointAdd, LinearLayoutCompat pointRecord, CardView specialView,
      TextView title, Toolbar toolbar, LinearLayoutCompat vipOpen, TextView wechatContext,
      LinearLayout wechetConnectMethon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.burnRecord = burnRecord;
    this.changeInfo = changeInfo;
    this.collectionNoLogin = collectionNoLogin;
    this.emailConnectMethon = emailConnectMethon;
    this.emailContext = emailContext;
    this.exit = exit;
    this.integral = integral;
    this.login = login;
    this.loginScan = loginScan;
    this.loginSuccessView = loginSuccessView;
    this.loginView = loginView;
    this.logout = logout;
    this.mineCollection = mineCollection;
    this.orderRecord = orderRecord;
    this.phone = phone;
    this.pointAdd = pointAdd;
    this.pointRecord = pointRecord;
    this.specialView = specialView;
    this.title = title;
    this.toolbar = toolbar;
    this.vipOpen = vipOpen;
    this.wechatContext = wechatContext;
    this.wechetConnectMethon = wechetConnectMethon;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; in MineLayoutBindingImpl
   * a new model refreshes all five bound text views.
   */
  public abstract void setViewmodel(@Nullable MineViewModel Viewmodel);

  @Nullable
  public MineViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters for the new root view.
    return ViewDataBinding.<MineLayoutBinding>inflateInternal(inflater, R.layout.mine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A parentless inflate: the returned root view is not attached anywhere and has default layout
    // parameters.
    return ViewDataBinding.<MineLayoutBinding>inflateInternal(inflater, R.layout.mine_layout, null, false, component);
  }

  public static MineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from mine_layout.
    return (MineLayoutBinding)bind(component, view, R.layout.mine_layout);
  }
}
