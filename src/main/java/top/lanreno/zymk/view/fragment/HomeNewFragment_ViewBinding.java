/*
 * Fills eight view fields of HomeNewFragment with views found by id under a root view, and sets
 * them back to null on unbind. The constructor looks each id up with Utils.findRequiredView, which
 * fails with the quoted field description if the id is absent; the diandong field is filled from
 * id diandongche. Unbind clears the stored target before the fields, so the fragment drops its
 * view references and a second call throws.
 */
package top.lanreno.zymk.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;

public class HomeNewFragment_ViewBinding implements Unbinder {

    private HomeNewFragment target;

    public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
        this.target = target;

        target.v_top = Utils.findRequiredView(source, R.id.v_top, "field 'v_top'");
        target.lllm = Utils.findRequiredView(source, R.id.lllm, "field 'lllm'");
        target.img_search = Utils.findRequiredView(source, R.id.img_search, "field 'img_search'");
        target.diandong = Utils.findRequiredView(source, R.id.diandongche, "field 'diandong'");
        target.chekumen = Utils.findRequiredView(source, R.id.chekumen, "field 'chekumen'");
        target.motuoche = Utils.findRequiredView(source, R.id.motuoche, "field 'motuoche'");
        target.qiche = Utils.findRequiredView(source, R.id.qiche, "field 'qiche'");
        target.houzhuang = Utils.findRequiredView(source, R.id.houzhuang, "field 'houzhuang'");
    }

    @Override
    public void unbind() {
        HomeNewFragment target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v_top = null;
        target.lllm = null;
        target.img_search = null;
        target.diandong = null;
        target.chekumen = null;
        target.motuoche = null;
        target.qiche = null;
        target.houzhuang = null;
    }
}
