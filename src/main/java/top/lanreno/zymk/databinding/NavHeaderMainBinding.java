/*
 * Gives typed access to the views of the nav_header_main resource, which include link rows, a
 * language row with its current-language text, a SwitchCompat, an avatar image and a user-name
 * text, and it carries one bindable DrawViewModel. An instance comes from a static inflate method,
 * which builds a new tree from R.layout.nav_header_main, or from bind, which wraps a tree already
 * inflated from it. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * setDVM is abstract, so the subclass that ViewDataBinding returns decides how the model reaches
 * the views.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.viewmodel.DrawViewModel;

import top.lanreno.zymk.R;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutMe;

  @NonNull
  public final LinearLayout changeLanguage;

  @NonNull
  public final SwitchCompat changeSwitch;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final TextView currentLanguage;

  @NonNull
  public final LinearLayout issueFeedback;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout scanDownload;

  @NonNull
  public final LinearLayout serviceProtocal;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final TextView tvUsername;

  /**
   * Bindable backing field for setDVM and getDVM; it stays null until a subclass stores a model in
   * it.
   */
  @Bindable
  protected DrawViewModel mDVM;

  /**
   * Every view argument is assigned positionally to its final field, so the order must match the
   * field list.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutMe, LinearLayout changeLanguage, SwitchCompat changeSwitch,
      LinearLayout clearCache, TextView currentLanguage, LinearLayout issueFeedback,
      ImageView ivAvatar, LinearLayout privacyPolicy, LinearLayout scanDownload,
      LinearLayout serviceProtocal, LinearLayout shareApp, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMe = aboutMe;
    this.changeLanguage = changeLanguage;
    this.changeSwitch = changeSwitch;
    this.clearCache = clearCache;
    this.currentLanguage = currentLanguage;
    this.issueFeedback = issueFeedback;
    this.ivAvatar = ivAvatar;
    this.privacyPolicy = privacyPolicy;
    this.scanDownload = scanDownload;
    this.serviceProtocal = serviceProtocal;
    this.shareApp = shareApp;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract: storing the model and scheduling any rebind is left to the concrete subclass.
   */
  public abstract void setDVM(@Nullable DrawViewModel dvm);

  @Nullable
  public DrawViewModel getDVM() {
    // Returns the stored model without copying it, or null if none has been set.
    return mDVM;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned header view is detached and has
    // default layout parameters.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from nav_header_main; for a view from another layout,
    // this type is not returned.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
