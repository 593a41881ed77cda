/*
 * Binds the eleven @BindView fields of RegisterActivity from its view tree and clears them on
 * unbind. Each id is looked up under the given root, and one that is missing or of the wrong class
 * makes the constructor throw IllegalStateException. So every id here must exist in the layout the
 * activity inflates. No click listeners are set here: the activity wires its own clicks in
 * initView, and it finds img_back itself.
 */
package top.lanreno.zymk.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view as root lets ids be found anywhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // topView stays a plain View because the activity only passes it to
    // StatusBarUtil.fitsStatusBarView.
    target.topView = Utils.findRequiredView(source, R.id.v_top, "field 'v0'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
    target.code_num = Utils.findRequiredViewAsType(source, R.id.code_num, "field 'code_num'", TextView.class);
    target.code_get = Utils.findRequiredViewAsType(source, R.id.code_get, "field 'code_get'", TextView.class);
    target.psw_num = Utils.findRequiredViewAsType(source, R.id.psw_num, "field 'psw_num'", TextView.class);
    target.psw_num_ok = Utils.findRequiredViewAsType(source, R.id.psw_num_ok, "field 'psw_num_ok'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.quhao = Utils.findRequiredViewAsType(source, R.id.quhao, "field 'quhao'", TextView.class);
    // start_open is checked as an ImageView because the activity swaps its drawable on each tap.
    target.start_open = Utils.findRequiredViewAsType(source, R.id.start_open, "field 'start_open'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws because target was cleared on the first. Fields nulled below read as
    // null in any later callback.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.title = null;
    target.phone_num = null;
    target.code_num = null;
    target.code_get = null;
    target.psw_num = null;
    target.psw_num_ok = null;
    target.email = null;
    target.register = null;
    target.quhao = null;
    target.start_open = null;
  }
}
