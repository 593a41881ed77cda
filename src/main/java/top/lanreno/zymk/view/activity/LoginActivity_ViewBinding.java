/*
 * Binds LoginActivity's fourteen view fields to their layout ids and clears them again in unbind.
 * Text and image fields are looked up with a checked cast to their type, while v0 and the two
 * layout containers are bound as plain views.
 */
package top.lanreno.zymk.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with an exception if its id is missing from the layout, so every
   * id listed here must exist in login_layout.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Bound without a type cast because the field is a plain View.
    target.v0 = Utils.findRequiredView(source, R.id.v_top, "field 'v0'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.code_login = Utils.findRequiredViewAsType(source, R.id.code_login, "field 'code_login'", TextView.class);
    target.account_login = Utils.findRequiredViewAsType(source, R.id.account_login, "field 'account_login'", TextView.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
    target.code_num = Utils.findRequiredViewAsType(source, R.id.code_num, "field 'code_num'", TextView.class);
    target.code_get = Utils.findRequiredViewAsType(source, R.id.code_get, "field 'code_get'", TextView.class);
    target.psw_num = Utils.findRequiredViewAsType(source, R.id.psw_num, "field 'psw_num'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    // Both login-mode containers stay untyped views; LoginActivity only changes their visibility.
    target.message_code_layout = Utils.findRequiredView(source, R.id.message_code_layout, "field 'message_code_layout'");
    target.secret_layout = Utils.findRequiredView(source, R.id.secret_layout, "field 'secret_layout'");
    target.quhao = Utils.findRequiredViewAsType(source, R.id.quhao, "field 'quhao'", TextView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.start_open = Utils.findRequiredViewAsType(source, R.id.start_open, "field 'start_open'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fourteen fields the constructor set; a field added to the binding must be
    // added in both places.
    target.v0 = null;
    target.title = null;
    target.code_login = null;
    target.account_login = null;
    target.phone_num = null;
    target.code_num = null;
    target.code_get = null;
    target.psw_num = null;
    target.login = null;
    target.message_code_layout = null;
    target.secret_layout = null;
    target.quhao = null;
    target.register = null;
    target.start_open = null;
  }
}
