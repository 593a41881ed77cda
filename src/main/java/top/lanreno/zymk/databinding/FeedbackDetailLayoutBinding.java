package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

/**
 * Holds the views of feedback_detail_layout: the toolbar with the key name, the text field and the submit button.
 */
public abstract class FeedbackDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView commit;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected FeedbackDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView commit,
      android.widget.EditText editText,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.editText = editText;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FeedbackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDetailLayoutBinding>inflateInternal(inflater, R.layout.feedback_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDetailLayoutBinding>inflateInternal(inflater, R.layout.feedback_detail_layout, null, false, component);
  }

  public static FeedbackDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackDetailLayoutBinding)bind(component, view, R.layout.feedback_detail_layout);
  }
}
