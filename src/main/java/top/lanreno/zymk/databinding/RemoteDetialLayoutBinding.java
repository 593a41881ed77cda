/*
 * Declares a binding type for the remote_detial_layout layout. It holds one final reference to
 * each view the layout exposes and a bindable view model slot. Static inflate and bind methods
 * create an instance from a LayoutInflater or from an existing view. The overloads without a
 * component fall back to DataBindingUtil's default component. Writing the view model goes through
 * the abstract setViewmodel, while getViewmodel only returns the stored field.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.view.SlantedTextView;
import com.dorrilix.aik.viewmodel.RemoteDetailViewModel;

import top.lanreno.zymk.R;

/**
 * Instances are obtained through inflate or bind rather than created directly, as the only
 * constructor is protected and the class is abstract.
 */
public abstract class RemoteDetialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityNavDownload;

  @NonNull
  public final TextView cankao;

  @NonNull
  public final LinearLayout cankaoL;

  @NonNull
  public final TextView cankaoTitle;

  @NonNull
  public final LinearLayoutCompat cankaotuView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View connectStatusOval;

  @NonNull
  public final TextView connectStatusText;

  @NonNull
  public final LinearLayout deviceStatusView;

  @NonNull
  public final LinearLayout fangfa;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView help;

  @NonNull
  public final RecyclerView helpRecycle;

  @NonNull
  public final RecyclerView iamgeRecycle;

  @NonNull
  public final ImageView imagePage;

  @NonNull
  public final TextView isOta;

  @NonNull
  public final TextView keyFks;

  @NonNull
  public final TextView keyId;

  @NonNull
  public final TextView keyPei;

  @NonNull
  public final TextView keyType;

  @NonNull
  public final TextView matchText;

  @NonNull
  public final TextView matchmethonText;

  @NonNull
  public final TextView multipleDeviceName;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout nameX;

  @NonNull
  public final ScrollView netscroll;

  @NonNull
  public final LinearLayout pcbNumberView;

  @NonNull
  public final View pipeiLine;

  @NonNull
  public final LinearLayoutCompat pipeiView;

  @NonNull
  public final RelativeLayout pipeifangfaView;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final LinearLayout powerView;

  @NonNull
  public final AppCompatRadioButton radio1;

  @NonNull
  public final AppCompatRadioButton radio2;

  @NonNull
  public final AppCompatRadioButton radio3;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final LinearLayout radiolayout;

  /**
   * Typed as the project's own SlantedTextView, so callers can use that class's members without a
   * cast.
   */
  @NonNull
  public final SlantedTextView rightTip;

  @NonNull
  public final ImageView shoucang;

  @NonNull
  public final TextView socTpye;

  @NonNull
  public final LinearLayoutCompat start;

  @NonNull
  public final RecyclerView startRecycle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout timeView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout view3;

  @Bindable
  protected RemoteDetailViewModel mViewmodel;

  /**
   * Each view argument is stored unchanged in the matching final field, so the caller must pass
   * the views in this exact parameter order; _localFieldCount goes to the superclass as the number
   * of observable sources it tracks.
   */
  protected RemoteDetialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityNavDownload, TextView cankao, LinearLayout cankaoL, TextView cankaoTitle,
      LinearLayoutCompat cankaotuView, View connectStatusOval, TextView connectStatusText,
      LinearLayout deviceStatusView, LinearLayout fangfa, LinearLayout feedback,
      TextView feedbackText, TextView help, RecyclerView helpRecycle, RecyclerView iamgeRecycle,
      ImageView imagePage, TextView isOta, TextView keyFks, TextView keyId, TextView keyPei,
      TextView keyType, TextView matchText, TextView matchmethonText, TextView multipleDeviceName,
      TextView nameText, RelativeLayout nameX, ScrollView netscroll, LinearLayout pcbNumberView,
      View pipeiLine, LinearLayoutCompat pipeiView, RelativeLayout pipeifangfaView,
      TextView powerText, LinearLayout powerView, AppCompatRadioButton radio1,
      AppCompatRadioButton radio2, AppCompatRadioButton radio3, RadioGroup radiogroup,
      LinearLayout radiolayout, SlantedTextView rightTip, ImageView shoucang, TextView socTpye,
      LinearLayoutCompat start, RecyclerView startRecycle, TextView timeText, LinearLayout timeView,
      TextView title, TextView title1, TextView title2, Toolbar toolbar, LinearLayout view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityNavDownload = activityNavDownload;
    this.cankao = cankao;
    this.cankaoL = cankaoL;
    this.cankaoTitle = cankaoTitle;
    this.cankaotuView = cankaotuView;
    this.connectStatusOval = connectStatusOval;
    this.connectStatusText = connectStatusText;
    this.deviceStatusView = deviceStatusView;
    this.fangfa = fangfa;
    this.feedback = feedback;
    this.feedbackText = feedbackText;
    this.help = help;
    this.helpRecycle = helpRecycle;
    this.iamgeRecycle = iamgeRecycle;
    this.imagePage = imagePage;
    this.isOta = isOta;
    this.keyFks = keyFks;
    this.keyId = keyId;
    this.keyPei = keyPei;
    this.keyType = keyType;
    this.matchText = matchText;
    this.matchmethonText = matchmethonText;
    this.multipleDeviceName = multipleDeviceName;
    this.nameText = nameText;
    this.nameX = nameX;
    this.netscroll = netscroll;
    this.pcbNumberView = pcbNumberView;
    this.pipeiLine = pipeiLine;
    this.pipeiView = pipeiView;
    this.pipeifangfaView = pipeifangfaView;
    this.powerText = powerText;
    this.powerView = powerView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radiogroup = radiogroup;
    this.radiolayout = radiolayout;
    this.rightTip = rightTip;
    this.shoucang = shoucang;
    this.socTpye = socTpye;
    this.start = start;
    this.startRecycle = startRecycle;
    this.timeText = timeText;
    this.timeView = timeView;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.toolbar = toolbar;
    this.view3 = view3;
  }

  /**
   * Abstract, so the concrete binding returned by inflate or bind decides how the new view model
   * is stored and when views are refreshed.
   */
  public abstract void setViewmodel(@Nullable RemoteDetailViewModel viewmodel);

  @Nullable
  public RemoteDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static RemoteDetialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned binding's root is not attached and the caller
    // must add it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteDetialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<RemoteDetialLayoutBinding>inflateInternal(inflater, R.layout.remote_detial_layout, null, false, component);
  }

  @NonNull
  public static RemoteDetialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true, root
    // must be a non-null parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteDetialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id remote_detial_layout for inflation, so the inflated tree always has this
    // binding's shape.
    return ViewDataBinding.<RemoteDetialLayoutBinding>inflateInternal(inflater, R.layout.remote_detial_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteDetialLayoutBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteDetialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view passed in must be the root of
    // remote_detial_layout for the cast to hold.
    return (RemoteDetialLayoutBinding)bind(component, view, R.layout.remote_detial_layout);
  }
}
