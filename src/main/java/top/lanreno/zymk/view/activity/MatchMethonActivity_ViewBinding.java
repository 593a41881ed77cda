package top.lanreno.zymk.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;

/**
 * Binds the title, the editor, the submit button and the status-bar spacer (v_top into v0); an
 * absent id or a wrong view type throws at construction.
 */
public class MatchMethonActivity_ViewBinding implements Unbinder {
  private MatchMethonActivity target;

  public MatchMethonActivity_ViewBinding(MatchMethonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchMethonActivity_ViewBinding(MatchMethonActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.commit = Utils.findRequiredView(source, R.id.commit, "field 'commit'");
    target.v0 = Utils.findRequiredView(source, R.id.v_top, "field 'v0'");
  }

  @Override
  public void unbind() {
    MatchMethonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.editText = null;
    target.commit = null;
    target.v0 = null;
  }
}
