/*
 * Declares typed references to the order detail layout's views and a bindable view model slot,
 * along with factories that inflate that layout or bind an existing view of it. Each factory
 * without a component argument delegates to its twin with the library's default component, and the
 * twin inflates the layout resource or binds the view. The concrete subclass locates the views,
 * passes them to the constructor and implements setViewmodel.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.viewmodel.OrderDetailViewModel;

public abstract class OrderDetailActivityLayoutBinding extends ViewDataBinding {

    public final TextView addressText;
    public final TextView addressTop;
    public final androidx.appcompat.widget.LinearLayoutCompat addressView;
    public final TextView bottomText;
    public final RelativeLayout bottomView;
    public final TextView cancel;
    public final TextView goodsAmount;
    public final TextView goodsFee;
    public final TextView goodsPrice;
    public final RecyclerView goodslist;
    public final TextView orderNo;
    public final TextView orderRemark;
    public final TextView orderTime;
    public final TextView pay;
    public final TextView payType;
    public final TextView refund;
    public final com.dorrilix.aik.view.TimerTextView timeCounter;
    public final TextView title;
    public final Toolbar toolbar;
    public final androidx.appcompat.widget.LinearLayoutCompat wuliuNumber;
    public final androidx.appcompat.widget.LinearLayoutCompat wuliuNumberView;
    public final TextView wuliutype;
    
    /**
     * Written only by the subclass's setViewmodel and read by getViewmodel and by each binding
     * pass; it stays null until a view model is set.
     */
    @Bindable
    protected OrderDetailViewModel mViewmodel;

    /**
     * Receives views already located in the inflated layout, in a fixed order that the subclass
     * must match. The local field count tells the base class how many observables the subclass may
     * track.
     */
    protected OrderDetailActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText
        , TextView addressTop
        , androidx.appcompat.widget.LinearLayoutCompat addressView
        , TextView bottomText
        , RelativeLayout bottomView
        , TextView cancel
        , TextView goodsAmount
        , TextView goodsFee
        , TextView goodsPrice
        , RecyclerView goodslist
        , TextView orderNo
        , TextView orderRemark
        , TextView orderTime
        , TextView pay
        , TextView payType
        , TextView refund
        , com.dorrilix.aik.view.TimerTextView timeCounter
        , TextView title
        , Toolbar toolbar
        , androidx.appcompat.widget.LinearLayoutCompat wuliuNumber
        , androidx.appcompat.widget.LinearLayoutCompat wuliuNumberView
        , TextView wuliutype
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.addressTop = addressTop;
        this.addressView = addressView;
        this.bottomText = bottomText;
        this.bottomView = bottomView;
        this.cancel = cancel;
        this.goodsAmount = goodsAmount;
        this.goodsFee = goodsFee;
        this.goodsPrice = goodsPrice;
        this.goodslist = goodslist;
        this.orderNo = orderNo;
        this.orderRemark = orderRemark;
        this.orderTime = orderTime;
        this.pay = pay;
        this.payType = payType;
        this.refund = refund;
        this.timeCounter = timeCounter;
        this.title = title;
        this.toolbar = toolbar;
        this.wuliuNumber = wuliuNumber;
        this.wuliuNumberView = wuliuNumberView;
        this.wuliutype = wuliutype;
    }

    /**
     * The implementation in this package stores the view model, marks it dirty, notifies property
     * listeners and requests a rebind so the bound text views reflect it.
     */
    public abstract void setViewmodel(@Nullable OrderDetailViewModel viewmodel);
    @Nullable
    public OrderDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static OrderDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater build layout params for the root; with attachToRoot
        // true the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the order detail layout resource and returns the binding
        // created for its root view.
        return ViewDataBinding.<OrderDetailActivityLayoutBinding>inflateInternal(inflater, top.lanreno.zymk.R.layout.order_detail_activity_layout, root, attachToRoot, component);
    }
    @NonNull
    public static OrderDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderDetailActivityLayoutBinding>inflateInternal(inflater, top.lanreno.zymk.R.layout.order_detail_activity_layout, null, false, component);
    }
    public static OrderDetailActivityLayoutBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderDetailActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created, so the cast holds only for a view from
        // order_detail_activity_layout.
        return (OrderDetailActivityLayoutBinding)bind(component, view, top.lanreno.zymk.R.layout.order_detail_activity_layout);
    }
}
