/*
 * Binds dashboardView1 and routes clicks on img_search and test_button to
 * RemoteControlTestActivity.click through debouncing listeners. The two clicked views are kept in
 * fields so unbind can remove their listeners. Those anonymous listeners capture the activity, so
 * they would otherwise keep referring to it. As in the other bindings, a second unbind throws.
 */
package top.lanreno.zymk.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;
import top.lanreno.zymk.view.wight.DashboardView1;

public class RemoteControlTestActivity_ViewBinding implements Unbinder {
  private RemoteControlTestActivity target;

  /**
   * Kept only so unbind can clear this view's listener.
   */
  private View imgSearchView;

  private View testButtonView;

  public RemoteControlTestActivity_ViewBinding(RemoteControlTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoteControlTestActivity_ViewBinding(final RemoteControlTestActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or is not a DashboardView1.
    target.dashboardView1 = Utils.findRequiredViewAsType(source, R.id.dashboard_view_1, "field 'dashboardView1'", DashboardView1.class);
    View view;
    // The description names the method 'click', so a missing id reports which handler could not be
    // bound.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'click'");
    imgSearchView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until a re-enable step it
    // posts to the main thread after the first click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_button, "method 'click'");
    testButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RemoteControlTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardView1 = null;

    // Listeners are removed before the fields are nulled, because after nulling these views can no
    // longer be reached from here.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    testButtonView.setOnClickListener(null);
    testButtonView = null;
  }
}
