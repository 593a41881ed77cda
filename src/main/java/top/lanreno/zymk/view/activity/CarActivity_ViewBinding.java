/*
 * Wires CarActivity's four annotated view fields to views found by id in a root view, by default
 * the window's decor view, and clears them on unbind. Each lookup is required, so a missing id or
 * wrong view type fails during binding with a message naming the field. unbind may run once; a
 * second call throws IllegalStateException.
 */
package top.lanreno.zymk.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;
import top.lanreno.zymk.view.WaveSideBar;

public class CarActivity_ViewBinding implements Unbinder {
  private CarActivity target;

  public CarActivity_ViewBinding(CarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarActivity_ViewBinding(CarActivity target, View source) {
    this.target = target;

    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish_icon = Utils.findRequiredViewAsType(source, R.id.finish_icon, "field 'finish_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSideBar = null;
    target.mRecyclerView = null;
    target.title = null;
    target.finish_icon = null;
  }
}
