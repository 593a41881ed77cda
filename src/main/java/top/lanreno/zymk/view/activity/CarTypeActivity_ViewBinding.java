/*
 * Binds CarTypeActivity's annotated view fields by looking up each id in a source view, by default
 * the window's decor view, and clears them again in unbind. Utils.findRequiredView and
 * findRequiredViewAsType fail when a required id is absent or has the wrong type, and the string
 * argument names the field in that failure.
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

public class CarTypeActivity_ViewBinding implements Unbinder {
    private CarTypeActivity target;

    public CarTypeActivity_ViewBinding(CarTypeActivity target) {
        // The decor view is the window's root, so every id in the activity's content is reachable
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public CarTypeActivity_ViewBinding(CarTypeActivity target, View source) {
        this.target = target;

        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.finish_icon = Utils.findRequiredViewAsType(source, R.id.finish_icon, "field 'finish_icon'", ImageView.class);
        target.empty_view = Utils.findRequiredView(source,R.id.empty_view, "field 'empty_view'");
        target.data_view = Utils.findRequiredView(source, R.id.data_view, "field 'data_view'");
        target.empty_layout = Utils.findRequiredView(source,R.id.empty_layout, "field 'empty_layout'");
    }

    @Override
    public void unbind() {
        CarTypeActivity target = this.target;
        // unbind works once: target is cleared first, so a second call throws
        // IllegalStateException instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSideBar = null;
        target.mRecyclerView = null;
        target.title = null;
        target.finish_icon = null;
        target.empty_view = null;
        target.data_view=null;
        target.empty_layout=null;
    }
}
