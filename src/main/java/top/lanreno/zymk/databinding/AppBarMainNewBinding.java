package top.lanreno.zymk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Binding for app_bar_main_new, the content of the home screen that main_entrance_layout
 * includes: the top bar, the banner and the entries of the home grid.
 */
public abstract class AppBarMainNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView allObd;
    @NonNull
    public final Banner banner111;
    @NonNull
    public final TextView bcView;
    @NonNull
    public final TextView chipBuild;
    @NonNull
    public final TextView chipCreatView;
    @NonNull
    public final TextView chipWriteStart;
    @NonNull
    public final TextView dataWriteStart;
    @NonNull
    public final TextView goIdCopy;
    @NonNull
    public final TextView goIdRecognitionCopy;
    @NonNull
    public final TextView goK3mini;
    @NonNull
    public final TextView homeConnectView;
    @NonNull
    public final TextView homePersonView;
    @NonNull
    public final TextView homeUpdateView;
    @NonNull
    public final ImageView leftdrawButton;
    @NonNull
    public final TextView maintain;
    @NonNull
    public final TextView moreContent;
    @NonNull
    public final TextView obd;
    @NonNull
    public final TextView remoteCopy;
    @NonNull
    public final TextView remoteTest;
    @NonNull
    public final TextView remoteUnlock;
    @NonNull
    public final ImageView serviceIcon;
    @NonNull
    public final View shopLine;
    @NonNull
    public final TextView shopView;
    @NonNull
    public final TextView test;

    protected AppBarMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView allObd, Banner banner111, TextView bcView, TextView chipBuild,
                                   TextView chipCreatView, TextView chipWriteStart, TextView dataWriteStart,
                                   TextView goIdCopy, TextView goIdRecognitionCopy, TextView goK3mini,
                                   TextView homeConnectView, TextView homePersonView, TextView homeUpdateView,
                                   ImageView leftdrawButton, TextView maintain, TextView moreContent, TextView obd,
                                   TextView remoteCopy, TextView remoteTest, TextView remoteUnlock,
                                   ImageView serviceIcon, View shopLine, TextView shopView, TextView test) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allObd = allObd;
        this.banner111 = banner111;
        this.bcView = bcView;
        this.chipBuild = chipBuild;
        this.chipCreatView = chipCreatView;
        this.chipWriteStart = chipWriteStart;
        this.dataWriteStart = dataWriteStart;
        this.goIdCopy = goIdCopy;
        this.goIdRecognitionCopy = goIdRecognitionCopy;
        this.goK3mini = goK3mini;
        this.homeConnectView = homeConnectView;
        this.homePersonView = homePersonView;
        this.homeUpdateView = homeUpdateView;
        this.leftdrawButton = leftdrawButton;
        this.maintain = maintain;
        this.moreContent = moreContent;
        this.obd = obd;
        this.remoteCopy = remoteCopy;
        this.remoteTest = remoteTest;
        this.remoteUnlock = remoteUnlock;
        this.serviceIcon = serviceIcon;
        this.shopLine = shopLine;
        this.shopView = shopView;
        this.test = test;
    }
}
