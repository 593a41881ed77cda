/*
 * Binds LaunchActivity's excit and go fields to views from its layout by id and clears them again
 * in unbind.
 */
package top.lanreno.zymk.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  public LaunchActivity_ViewBinding(LaunchActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    target.excit = Utils.findRequiredViewAsType(source, R.id.excit, "field 'excit'", TextView.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.go, "field 'go'", TextView.class);
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    // Unbinding works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.excit = null;
    target.go = null;
  }
}
