/*
 * Holds typed references to the views of the data_write_layout resource and to the view model that
 * the layout reads, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those hand the layout id to ViewDataBinding, which
 * builds and returns the concrete subclass. The view fields are filled once in the constructor and
 * stay final. Only the view model can change afterwards, through the abstract setter, which the
 * implementing class uses to mark stale bindings and request a rebind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.viewmodel.DataWriteStartViewModel;

import top.lanreno.zymk.R;

/**
 * Abstract because the view model setter must also record which bindings went stale, and that
 * bookkeeping lives in the implementing class. The constructor is protected, so other code gets
 * instances from inflate or bind.
 */
public abstract class DataWriteLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once in the constructor and is non-null per its
   * annotation. Which of these views show view model data is decided by the implementing class,
   * not here.
   */
  @NonNull
  public final TextView chipDataStatus;

  @NonNull
  public final TextView chipId;

  @NonNull
  public final ImageView chipImage;

  @NonNull
  public final TextView chipRead;

  @NonNull
  public final TextView chipRecover;

  @NonNull
  public final TextView chipType;

  @NonNull
  public final TextView chipUpload;

  @NonNull
  public final LinearLayoutCompat chipView;

  @NonNull
  public final TextView chipWrite;

  @NonNull
  public final LinearLayout connectView;

  @NonNull
  public final LinearLayoutCompat dashboardBottomView;

  @NonNull
  public final LinearLayoutCompat dashboardPcuploadView;

  @NonNull
  public final LinearLayoutCompat dashboardTopView;

  @NonNull
  public final TextView deviceChipInfo;

  @NonNull
  public final TextView deviceCodeInfo;

  @NonNull
  public final TextView deviceDataStatus;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceInfo;

  @NonNull
  public final TextView deviceRead;

  @NonNull
  public final TextView deviceRecover;

  @NonNull
  public final TextView deviceUpload;

  @NonNull
  public final TextView deviceWrite;

  @NonNull
  public final LinearLayoutCompat goOrderDetail;

  @NonNull
  public final TextView scanLogin;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewmodel and written by the subclass's setViewmodel. It is null until that setter
   * runs, so getViewmodel returns null before then.
   */
  @Bindable
  protected DataWriteStartViewModel mViewmodel;

  /**
   * _localFieldCount goes to the base class unchanged and tells it how many observable sources the
   * subclass tracks. The views are taken in alphabetical field order and assigned by position
   * without checks, so a caller must pass them in exactly this order.
   */
  protected DataWriteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chipDataStatus, TextView chipId, ImageView chipImage, TextView chipRead,
      TextView chipRecover, TextView chipType, TextView chipUpload,
      LinearLayoutCompat chipView, TextView chipWrite, LinearLayout connectView,
      LinearLayoutCompat dashboardBottomView, LinearLayoutCompat dashboardPcuploadView,
      LinearLayoutCompat dashboardTopView, TextView deviceChipInfo, TextView deviceCodeInfo,
      TextView deviceDataStatus, ImageView deviceImage, TextView deviceInfo, TextView deviceRead,
      TextView deviceRecover, TextView deviceUpload, TextView deviceWrite,
      LinearLayoutCompat goOrderDetail, TextView scanLogin, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipDataStatus = chipDataStatus;
    this.chipId = chipId;
    this.chipImage = chipImage;
    this.chipRead = chipRead;
    this.chipRecover = chipRecover;
    this.chipType = chipType;
    this.chipUpload = chipUpload;
    this.chipView = chipView;
    this.chipWrite = chipWrite;
    this.connectView = connectView;
    this.dashboardBottomView = dashboardBottomView;
    this.dashboardPcuploadView = dashboardPcuploadView;
    this.dashboardTopView = dashboardTopView;
    this.deviceChipInfo = deviceChipInfo;
    this.deviceCodeInfo = deviceCodeInfo;
    this.deviceDataStatus = deviceDataStatus;
    this.deviceImage = deviceImage;
    this.deviceInfo = deviceInfo;
    this.deviceRead = deviceRead;
    this.deviceRecover = deviceRecover;
    this.deviceUpload = deviceUpload;
    this.deviceWrite = deviceWrite;
    this.goOrderDetail = goOrderDetail;
    this.scanLogin = scanLogin;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model and schedules a rebind. With null, the bound text views
   * are later set to null text.
   */
  public abstract void setViewmodel(@Nullable DataWriteStartViewModel viewmodel);

  @Nullable
  public DataWriteStartViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * root supplies layout params. With attachToRoot true, the inflated tree is also added to root.
   */
  @NonNull
  public static DataWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DataWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.data_write_layout and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<DataWriteLayoutBinding>inflateInternal(inflater, R.layout.data_write_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  public static DataWriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DataWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataWriteLayoutBinding>inflateInternal(inflater, R.layout.data_write_layout, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from data_write_layout, for example an activity's
   * content view.
   */
  public static DataWriteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DataWriteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (DataWriteLayoutBinding)bind(component, view, R.layout.data_write_layout);
  }
}
