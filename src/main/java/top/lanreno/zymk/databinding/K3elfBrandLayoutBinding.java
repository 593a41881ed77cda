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
 * Holds the views of k3elf_brand_layout (toolbar, title, brand list, side bar, empty layout) and the k3elfbrandmodel variable, which no view reads.
 */
public abstract class K3elfBrandLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout emptyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.dorrilix.aik.view.SideBarLayout sideBarLayout;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.dorrilix.aik.viewmodel.K3ElfBranViewModel mK3elfbrandmodel;

  protected K3elfBrandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout emptyLayout,
      androidx.recyclerview.widget.RecyclerView rv,
      com.dorrilix.aik.view.SideBarLayout sideBarLayout,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rv = rv;
    this.sideBarLayout = sideBarLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setK3elfbrandmodel(@Nullable com.dorrilix.aik.viewmodel.K3ElfBranViewModel k3elfbrandmodel);

  @Nullable
  public com.dorrilix.aik.viewmodel.K3ElfBranViewModel getK3elfbrandmodel() {
    return mK3elfbrandmodel;
  }

  @NonNull
  public static K3elfBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static K3elfBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<K3elfBrandLayoutBinding>inflateInternal(inflater, R.layout.k3elf_brand_layout, root, attachToRoot, component);
  }

  @NonNull
  public static K3elfBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static K3elfBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<K3elfBrandLayoutBinding>inflateInternal(inflater, R.layout.k3elf_brand_layout, null, false, component);
  }

  public static K3elfBrandLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static K3elfBrandLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (K3elfBrandLayoutBinding)bind(component, view, R.layout.k3elf_brand_layout);
  }
}
