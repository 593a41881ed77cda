package top.lanreno.zymk.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;

/**
 * Binds the title and the "show all" toggle by id; an absent id or a wrong view type throws at
 * construction.
 */
public class CarSecondRecycleActivity_ViewBinding implements Unbinder {
  private CarSecondRecycleActivity target;

  public CarSecondRecycleActivity_ViewBinding(CarSecondRecycleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarSecondRecycleActivity_ViewBinding(CarSecondRecycleActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
  }

  @Override
  public void unbind() {
    CarSecondRecycleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.all = null;
  }
}
