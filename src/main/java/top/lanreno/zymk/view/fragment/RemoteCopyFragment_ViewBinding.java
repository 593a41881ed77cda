/*
 * Fills RemoteCopyFragment's single v_top field from the root view and clears it on unbind. The
 * target is nulled first, so a second unbind throws IllegalStateException.
 */
package top.lanreno.zymk.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;

public class RemoteCopyFragment_ViewBinding implements Unbinder {

    private RemoteCopyFragment target;

    public RemoteCopyFragment_ViewBinding(RemoteCopyFragment target, View source) {
        this.target = target;

        target.v_top = Utils.findRequiredView(source, R.id.v_top, "field 'v_top'");
    }

    @Override
    public void unbind() {
        RemoteCopyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v_top = null;
    }
}
