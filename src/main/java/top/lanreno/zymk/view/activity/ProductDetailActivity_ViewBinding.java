/*
 * Binds the views of ProductDetailActivity's layout into the activity's fields, and clears them
 * again on unbind. The two-argument constructor looks up each id under a root view and writes the
 * result straight into the activity's fields, so those fields must be reachable from this package.
 * unbind nulls the same fields in the same order. A binder serves one bind and one unbind: after
 * unbind it holds no target, and a second call throws.
 */
package top.lanreno.zymk.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind uses its null value to detect a repeated call.
   */
  private ProductDetailActivity target;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the search root, so every id only has to exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view is not of the requested class, so a layout change that drops or retypes
    // any of these ids fails here at bind time rather than at first use.
    target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
    target.image_page = Utils.findRequiredViewAsType(source, R.id.image_page, "field 'image_page'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.key_id = Utils.findRequiredViewAsType(source, R.id.key_id, "field 'key_id'", TextView.class);
    target.key_fks = Utils.findRequiredViewAsType(source, R.id.key_fks, "field 'key_fks'", TextView.class);
    target.key_type = Utils.findRequiredViewAsType(source, R.id.key_type, "field 'key_type'", TextView.class);
    target.key_pei = Utils.findRequiredViewAsType(source, R.id.key_pei, "field 'key_pei'", TextView.class);
    target.soc_tpye = Utils.findRequiredViewAsType(source, R.id.soc_tpye, "field 'soc_tpye'", TextView.class);
    target.feedback_text = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedback_text'", TextView.class);
    target.match_text = Utils.findRequiredViewAsType(source, R.id.match_text, "field 'match_text'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // start, cankao_l, power_view and connect_status_oval are bound as plain View, so no class
    // check is made for them.
    target.start = Utils.findRequiredView(source, R.id.start, "field 'start'");
    target.cankao_l = Utils.findRequiredView(source, R.id.cankao_l, "field 'cankao_l'");
    target.cankao = Utils.findRequiredViewAsType(source, R.id.cankao, "field 'cankao'", TextView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", ImageView.class);
    target.is_ota = Utils.findRequiredViewAsType(source, R.id.is_ota, "field 'is_ota'", TextView.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", TextView.class);
    target.power_view = Utils.findRequiredView(source, R.id.power_view, "field 'power_view'");
    target.power_text = Utils.findRequiredViewAsType(source, R.id.power_text, "field 'power_text'", TextView.class);
    target.connect_status_oval = Utils.findRequiredView(source, R.id.connect_status_oval, "field 'connect_status_oval'");
    target.connect_status_text = Utils.findRequiredViewAsType(source, R.id.connect_status_text, "field 'connect_status_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails fast here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into its view tree; any code that
    // touches these fields after unbind sees null.
    target.name_text = null;
    target.image_page = null;
    target.tv_title = null;
    target.key_id = null;
    target.key_fks = null;
    target.key_type = null;
    target.key_pei = null;
    target.soc_tpye = null;
    target.feedback_text = null;
    target.match_text = null;
    target.time = null;
    target.start = null;
    target.cankao_l = null;
    target.cankao = null;
    target.shoucang = null;
    target.is_ota = null;
    target.help = null;
    target.power_view = null;
    target.power_text = null;
    target.connect_status_oval = null;
    target.connect_status_text = null;
  }
}
