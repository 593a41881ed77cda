/*
 * Wires SelectEntranceActivity's two entry buttons to goClick. go_k3mini is also stored in the
 * activity's field. unbind clears that field and detaches both listeners, and it throws if it is
 * called twice.
 */
package top.lanreno.zymk.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;

public class SelectEntranceActivity_ViewBinding implements Unbinder {
  private SelectEntranceActivity target;

  /**
   * Each clicked view is kept only so that unbind can remove its listener.
   */
  private View view7f090105;

  private View view7f090104;

  public SelectEntranceActivity_ViewBinding(SelectEntranceActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectEntranceActivity_ViewBinding(final SelectEntranceActivity target, View source) {
    this.target = target;

    View view;
    // This id is both a bound field and a click source, which is why the view is assigned twice.
    view = Utils.findRequiredView(source, R.id.go_k3mini, "field 'go_k3mini' and method 'goClick'");
    target.go_k3mini = view;
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that goClick can choose its branch by id.
        target.goClick(p0);
      }
    });
    // go_i2 has no field on the activity; it only gets the click listener.
    view = Utils.findRequiredView(source, R.id.go_i2, "method 'goClick'");
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectEntranceActivity target = this.target;
    // Clearing target before the field and listeners makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_k3mini = null;

    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
  }
}
