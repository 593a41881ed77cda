package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.viewmodel.LoginViewModel;
import com.google.android.material.button.MaterialButton;

import top.lanreno.zymk.R;

/**
 * Binding for R.layout.login_layout with one variable, viewmodel; no view reads it.
 */
public abstract class LoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLogin;

  @NonNull
  public final TextView codeGet;

  @NonNull
  public final TextView codeLogin;

  @NonNull
  public final EditText codeNum;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final LinearLayout messageCodeLayout;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final EditText pswNum;

  @NonNull
  public final TextView quhao;

  @NonNull
  public final TextView register;

  @NonNull
  public final LinearLayout secretLayout;

  @NonNull
  public final ImageView startOpen;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vTop;

  @Bindable
  protected LoginViewModel mViewmodel;

  protected LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLogin, TextView codeGet, TextView codeLogin, EditText codeNum, ImageView imgBack, MaterialButton login, LinearLayout messageCodeLayout, EditText phoneNum, EditText pswNum, TextView quhao, TextView register, LinearLayout secretLayout, ImageView startOpen, TextView title, Toolbar toolbar, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogin = accountLogin;
    this.codeGet = codeGet;
    this.codeLogin = codeLogin;
    this.codeNum = codeNum;
    this.imgBack = imgBack;
    this.login = login;
    this.messageCodeLayout = messageCodeLayout;
    this.phoneNum = phoneNum;
    this.pswNum = pswNum;
    this.quhao = quhao;
    this.register = register;
    this.secretLayout = secretLayout;
    this.startOpen = startOpen;
    this.title = title;
    this.toolbar = toolbar;
    this.vTop = vTop;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, null, false, component);
  }

  public static LoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginLayoutBinding)bind(component, view, R.layout.login_layout);
  }
}
