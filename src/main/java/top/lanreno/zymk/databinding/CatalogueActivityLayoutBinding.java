/*
 * Declares the typed handle for catalogue_activity_layout. It holds final references to appbar,
 * toolbar, title, goOrder, listcontainer and the CoordinatorLayout root. It also holds three
 * nested bindings for the included view_black, view_carpop and view_car layouts. A bindable
 * viewmodel slot is declared here and filled by the subclass setter. The static factories inflate
 * the layout or attach to an inflated view through ViewDataBinding, falling back to
 * DataBindingUtil's default component when none is given.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrilix.aik.view.ListContainer;
import com.dorrilix.aik.viewmodel.CatalogueViewModel;

import top.lanreno.zymk.R;

public abstract class CatalogueActivityLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ViewBlackBinding blackview;
    @NonNull
    public final ViewCarpopBinding carContainer;
    @NonNull
    public final ViewCarBinding carMainfl;
    @NonNull
    public final LinearLayoutCompat goOrder;
    @NonNull
    public final ListContainer listcontainer;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Stays null until setViewmodel stores one; getViewmodel returns it as is.
     */
    @Bindable
    @Nullable
    protected CatalogueViewModel mViewmodel;

    /**
     * The three nested-binding arguments come from the included layouts; the rest are plain views
     * taken from the mapped bindings array.
     */
    protected CatalogueActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppBarLayout appbar, ViewBlackBinding blackview, ViewCarpopBinding carContainer, ViewCarBinding carMainfl
            , LinearLayoutCompat goOrder, ListContainer listcontainer, CoordinatorLayout rootView, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.blackview = blackview;
        this.carContainer = carContainer;
        this.carMainfl = carMainfl;
        this.goOrder = goOrder;
        this.listcontainer = listcontainer;
        this.rootView = rootView;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Implementations decide whether storing a viewmodel also triggers a rebind.
     */
    public abstract void setViewmodel(@Nullable CatalogueViewModel Viewmodel);

    @Nullable
    public CatalogueViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot follows LayoutInflater rules, so with
     * false the parent only supplies layout params.
     */
    @NonNull
    public static CatalogueActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CatalogueActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CatalogueActivityLayoutBinding>inflateInternal(inflater, R.layout.catalogue_activity_layout, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    @NonNull
    public static CatalogueActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CatalogueActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CatalogueActivityLayoutBinding>inflateInternal(inflater, R.layout.catalogue_activity_layout, null, false, component);
    }

    /**
     * Attaches to a view already inflated from catalogue_activity_layout, using the default
     * component.
     */
    public static CatalogueActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CatalogueActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CatalogueActivityLayoutBinding) bind(component, view, R.layout.catalogue_activity_layout);
    }
}
