package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

/**
 * Holds the views of activity_obd_introduction: the OBD type introduction: title, key type,
 * function, note, and the feedback and start buttons.
 */
public abstract class ActivityObdIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView keyType;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityObdIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView feedback, TextView keyType, TextView remark, TextView start, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.feedback = feedback;
    this.keyType = keyType;
    this.remark = remark;
    this.start = start;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityObdIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObdIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObdIntroductionBinding>inflateInternal(inflater, R.layout.activity_obd_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObdIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObdIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityObdIntroductionBinding>inflateInternal(inflater, R.layout.activity_obd_introduction, null, false, component);
  }

  public static ActivityObdIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObdIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityObdIntroductionBinding)bind(component, view, R.layout.activity_obd_introduction);
  }
}
