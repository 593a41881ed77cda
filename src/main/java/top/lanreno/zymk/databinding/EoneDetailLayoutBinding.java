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
public abstract class EoneDetailLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView bigtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton changeKey;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton changeRate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton finish;
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.ImageView image3;
    @NonNull
    public final android.widget.ImageView image4;
    @NonNull
    public final android.widget.ImageView image5;
    @NonNull
    public final android.widget.ImageView image6;
    @NonNull
    public final android.widget.TextView name1;
    @NonNull
    public final android.widget.TextView name2;
    @NonNull
    public final android.widget.TextView name3;
    @NonNull
    public final android.widget.TextView name4;
    @NonNull
    public final android.widget.TextView name5;
    @NonNull
    public final android.widget.TextView name6;
    @NonNull
    public final android.widget.ImageView pcbImage;
    @NonNull
    public final android.widget.LinearLayout showView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected com.dorrilix.aik.viewmodel.EoneDetailViewModel mViewmodel;

    protected EoneDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bigtitle, androidx.appcompat.widget.AppCompatButton changeKey, androidx.appcompat.widget.AppCompatButton changeRate
        , androidx.appcompat.widget.AppCompatButton finish, android.widget.ImageView image1, android.widget.ImageView image2
        , android.widget.ImageView image3, android.widget.ImageView image4, android.widget.ImageView image5
        , android.widget.ImageView image6, android.widget.TextView name1, android.widget.TextView name2
        , android.widget.TextView name3, android.widget.TextView name4, android.widget.TextView name5
        , android.widget.TextView name6, android.widget.ImageView pcbImage, android.widget.LinearLayout showView
        , android.widget.TextView title, androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigtitle = bigtitle;
        this.changeKey = changeKey;
        this.changeRate = changeRate;
        this.finish = finish;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.name4 = name4;
        this.name5 = name5;
        this.name6 = name6;
        this.pcbImage = pcbImage;
        this.showView = showView;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setViewmodel(@Nullable com.dorrilix.aik.viewmodel.EoneDetailViewModel Viewmodel);

    @Nullable
    public com.dorrilix.aik.viewmodel.EoneDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static EoneDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EoneDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EoneDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eone_detail_layout, root, attachToRoot, component);
    }
    @NonNull
    public static EoneDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EoneDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EoneDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eone_detail_layout, null, false, component);
    }
    public static EoneDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EoneDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (EoneDetailLayoutBinding)bind(component, view, R.layout.eone_detail_layout);
    }
}
