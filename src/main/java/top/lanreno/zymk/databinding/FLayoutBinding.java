/*
 * Exposes the views of the f_layout layout as public final fields, plus one bindable FViewModel
 * variable that a concrete subclass sets and reads. Static inflate and bind factories build or
 * attach the binding for that layout; the overloads without a component forward DataBindingUtil's
 * default component to deprecated overloads that do the work. Control flows from a factory into
 * the subclass constructor, which passes the located views up to this constructor in a fixed
 * order. mViewmodel is state shared between the two classes: the subclass writes it through
 * setViewmodel, while getViewmodel here only reads it.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

@SuppressWarnings("unchecked")
public abstract class FLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout activityNavDownload;
    public final android.widget.TextView cankao;
    public final android.widget.LinearLayout cankaoL;
    @NonNull
    public final android.widget.TextView cankaoTitle;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat cankaotuView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View connectStatusOval;
    @NonNull
    public final android.widget.TextView connectStatusText;
    @NonNull
    public final android.widget.LinearLayout deviceStatusView;
    @NonNull
    public final android.widget.LinearLayout fangfa;
    @NonNull
    public final android.widget.LinearLayout feedback;
    @NonNull
    public final android.widget.TextView feedbackText;
    @NonNull
    public final android.widget.TextView help;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView helpRecycle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView iamgeRecycle;
    @NonNull
    public final android.widget.ImageView imagePage;
    public final android.widget.TextView isOta;
    @NonNull
    public final android.widget.TextView keyFks;
    @NonNull
    public final android.widget.TextView keyId;
    @NonNull
    public final android.widget.TextView keyPei;
    @NonNull
    public final android.widget.TextView keyType;
    @NonNull
    public final android.widget.TextView matchText;
    @NonNull
    public final android.widget.TextView matchmethonText;
    @NonNull
    public final android.widget.TextView multipleDeviceName;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.RelativeLayout nameX;
    @NonNull
    public final android.widget.ScrollView netscroll;
    @NonNull
    public final android.widget.LinearLayout pcbNumberView;
    @NonNull
    public final android.view.View pipeiLine;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat pipeiView;
    @NonNull
    public final android.widget.RelativeLayout pipeifangfaView;
    @NonNull
    public final android.widget.TextView powerText;
    @NonNull
    public final android.widget.LinearLayout powerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radio1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radio2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radio3;
    @NonNull
    public final android.widget.RadioGroup radiogroup;
    @NonNull
    public final android.widget.LinearLayout radiolayout;
    /**
     * This is the one custom view type in the layout, so changes to SlantedTextView's class affect
     * this field's type directly.
     */
    @NonNull
    public final com.dorrilix.aik.view.SlantedTextView rightTip;
    @NonNull
    public final android.widget.ImageView shoucang;
    public final android.widget.TextView socTpye;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat start;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView startRecycle;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.LinearLayout timeView;
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView title1;
    @NonNull
    public final android.widget.TextView title2;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.LinearLayout view3;
    // variables
    @Bindable
    protected com.dorrilix.aik.viewmodel.FViewModel mViewmodel;

    /**
     * The parameters run in the same alphabetical order as the fields. Many neighbours share a
     * type, such as the TextView runs and radio1 to radio3, so a subclass that swaps two of them
     * still compiles but wires the wrong views. _localFieldCount tells the base class how many
     * observed fields to track.
     */
    protected FLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout activityNavDownload, android.widget.TextView cankao, android.widget.LinearLayout cankaoL
        , android.widget.TextView cankaoTitle, androidx.appcompat.widget.LinearLayoutCompat cankaotuView, android.view.View connectStatusOval
        , android.widget.TextView connectStatusText, android.widget.LinearLayout deviceStatusView, android.widget.LinearLayout fangfa
        , android.widget.LinearLayout feedback, android.widget.TextView feedbackText, android.widget.TextView help
        , androidx.recyclerview.widget.RecyclerView helpRecycle, androidx.recyclerview.widget.RecyclerView iamgeRecycle, android.widget.ImageView imagePage
        , android.widget.TextView isOta, android.widget.TextView keyFks, android.widget.TextView keyId
        , android.widget.TextView keyPei, android.widget.TextView keyType, android.widget.TextView matchText
        , android.widget.TextView matchmethonText, android.widget.TextView multipleDeviceName, android.widget.TextView nameText
        , android.widget.RelativeLayout nameX, android.widget.ScrollView netscroll, android.widget.LinearLayout pcbNumberView
        , android.view.View pipeiLine, androidx.appcompat.widget.LinearLayoutCompat pipeiView, android.widget.RelativeLayout pipeifangfaView
        , android.widget.TextView powerText, android.widget.LinearLayout powerView, androidx.appcompat.widget.AppCompatRadioButton radio1
        , androidx.appcompat.widget.AppCompatRadioButton radio2, androidx.appcompat.widget.AppCompatRadioButton radio3, android.widget.RadioGroup radiogroup
        , android.widget.LinearLayout radiolayout, com.dorrilix.aik.view.SlantedTextView rightTip, android.widget.ImageView shoucang
        , android.widget.TextView socTpye, androidx.appcompat.widget.LinearLayoutCompat start, androidx.recyclerview.widget.RecyclerView startRecycle
        , android.widget.TextView timeText, android.widget.LinearLayout timeView, android.widget.TextView title
        , android.widget.TextView title1, android.widget.TextView title2, androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout view3
    ) {
        // The base class is set up before any field is assigned; the assignments then copy each
        // argument into the field of the same name.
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
     * Left to the subclass, which owns writing mViewmodel and scheduling the rebind that pushes
     * the new view model into the views.
     */
    public abstract void setViewmodel(@Nullable com.dorrilix.aik.viewmodel.FViewModel Viewmodel);

    @Nullable
    public com.dorrilix.aik.viewmodel.FViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with attachToRoot true the inflated layout is added to
        // root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.f_layout and builds the binding; the cast relies on
        // that layout producing an FLayoutBinding subclass.
        return (FLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload without a parent, so the result is a detached root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false for attachToRoot, so no parent layout parameters apply
        // to the root.
        return (FLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_layout, null, false, component);
    }
    public static FLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under the f_layout id and casts the result to this type.
        return (FLayoutBinding)bind(component, view, R.layout.f_layout);
    }
}
