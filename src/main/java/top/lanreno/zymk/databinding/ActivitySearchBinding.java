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

/**
 * Holds the views of the current search screen's part of activity_search and its viewmodel, whose keyWord is bound both ways to the search field.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clHistoryTag;

  @NonNull
  public final android.widget.LinearLayout clSearchTag;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivHistoryDelete;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsSearchLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @NonNull
  public final com.google.android.material.internal.FlowLayout tflSearch;

  @NonNull
  public final com.google.android.material.internal.FlowLayout tflSearchHistory;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.dorrilix.aik.viewmodel.ResearchViewModel mViewmodel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clHistoryTag,
      android.widget.LinearLayout clSearchTag,
      android.widget.EditText etContent,
      android.widget.ImageView ivClear,
      android.widget.ImageView ivHistoryDelete,
      androidx.core.widget.NestedScrollView nsSearchLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe,
      com.google.android.material.internal.FlowLayout tflSearch,
      com.google.android.material.internal.FlowLayout tflSearchHistory,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistoryTag = clHistoryTag;
    this.clSearchTag = clSearchTag;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivHistoryDelete = ivHistoryDelete;
    this.nsSearchLayout = nsSearchLayout;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
    this.tflSearch = tflSearch;
    this.tflSearchHistory = tflSearchHistory;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable com.dorrilix.aik.viewmodel.ResearchViewModel viewmodel);

  @Nullable
  public com.dorrilix.aik.viewmodel.ResearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
