/*
 * Connects SearchActivity's text field and two RecyclerViews to their layout views, and routes the
 * back and search icon clicks to back() and search(). unbind reverses this. It nulls the fields
 * and detaches both click listeners, and it throws if it is called a second time.
 */
package top.lanreno.zymk.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The clicked views are kept only so that unbind can remove their listeners.
   */
  private View view7f090124;

  private View view7f09012a;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time if a view id is missing or has the wrong type, rather than
    // leaving a null field.
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.rvSmart = Utils.findRequiredViewAsType(source, R.id.rv_smart, "field 'rvSmart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    view7f090124 = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'search'");
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target first makes any second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;
    target.rvHistory = null;
    target.rvSmart = null;

    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
  }
}
