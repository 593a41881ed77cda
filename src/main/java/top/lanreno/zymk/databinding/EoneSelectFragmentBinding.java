/*
 * Holds references to five views of the eone_select_fragment layout, and offers static factories
 * that either inflate that layout or bind an existing view, casting the result to this type. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the actual inflating or binding. No variables are declared here, so the
 * layout only exposes views.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.lanreno.zymk.R;

@SuppressWarnings("unchecked")
public abstract class EoneSelectFragmentBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView image;
    public final android.widget.TextView index;
    @NonNull
    public final android.widget.TextView name;
    public final android.widget.LinearLayout popLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycele;

    /**
     * A subclass must pass the views in this exact order. _localFieldCount is the number of
     * observed fields that subclass tracks.
     */
    protected EoneSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image, android.widget.TextView index, android.widget.TextView name
        , android.widget.LinearLayout popLayout, androidx.recyclerview.widget.RecyclerView recycele
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.index = index;
        this.name = name;
        this.popLayout = popLayout;
        this.recycele = recycele;
    }

    @NonNull
    public static EoneSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EoneSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EoneSelectFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eone_select_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static EoneSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EoneSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return (EoneSelectFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eone_select_fragment, null, false, component);
    }
    public static EoneSelectFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EoneSelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under this layout's id and casts the result to this type.
        return (EoneSelectFragmentBinding)bind(component, view, R.layout.eone_select_fragment);
    }
}
