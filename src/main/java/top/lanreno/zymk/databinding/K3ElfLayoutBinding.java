/*
 * Holds typed references to the views of the k3_elf_layout resource: four LinearLayoutCompat rows,
 * one RelativeLayout, the title text and the toolbar. Callers get an instance by inflating the
 * layout through one of the static inflate methods, or by wrapping an already inflated tree with
 * bind. Both paths end in ViewDataBinding, which picks the concrete binding for
 * R.layout.k3_elf_layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared here, so the class
 * only hands out views.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

public abstract class K3ElfLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat dataWriteStart;

  @NonNull
  public final RelativeLayout goIdRecognitionCopy;

  @NonNull
  public final LinearLayoutCompat remoteCopy;

  @NonNull
  public final LinearLayoutCompat remoteUnlock;

  @NonNull
  public final LinearLayoutCompat securityDataModification;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order must match the field list, since every view is assigned positionally to its
   * final field.
   */
  protected K3ElfLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat dataWriteStart, RelativeLayout goIdRecognitionCopy,
      LinearLayoutCompat remoteCopy, LinearLayoutCompat remoteUnlock,
      LinearLayoutCompat securityDataModification, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataWriteStart = dataWriteStart;
    this.goIdRecognitionCopy = goIdRecognitionCopy;
    this.remoteCopy = remoteCopy;
    this.remoteUnlock = remoteUnlock;
    this.securityDataModification = securityDataModification;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static K3ElfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static K3ElfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads converge on this call or the parentless one below; only root and
    // attachToRoot differ between them.
    return ViewDataBinding.<K3ElfLayoutBinding>inflateInternal(inflater, R.layout.k3_elf_layout, root, attachToRoot, component);
  }

  @NonNull
  public static K3ElfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static K3ElfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root with default layout parameters until the caller
    // adds it to a view group.
    return ViewDataBinding.<K3ElfLayoutBinding>inflateInternal(inflater, R.layout.k3_elf_layout, null, false, component);
  }

  public static K3ElfLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static K3ElfLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from k3_elf_layout; a view from another
    // layout does not produce this binding type.
    return (K3ElfLayoutBinding)bind(component, view, R.layout.k3_elf_layout);
  }
}
