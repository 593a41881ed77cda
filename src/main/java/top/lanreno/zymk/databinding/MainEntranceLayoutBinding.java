package top.lanreno.zymk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorrilix.aik.viewmodel.MainViewModel;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for main_entrance_layout: the home screen's drawer, its navigation view and the
 * included app_bar_main_new content, with the VM variable.
 */
public abstract class MainEntranceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final AppBarMainNewBinding include;
    @NonNull
    public final NavigationView navView;
    @Bindable
    protected MainViewModel mVM;

    protected MainEntranceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        DrawerLayout drawerLayout, AppBarMainNewBinding include, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.include = include;
        setContainedBinding(this.include);
        this.navView = navView;
    }

    public abstract void setVM(@Nullable MainViewModel VM);

    @Nullable
    public MainViewModel getVM() {
        return mVM;
    }
}
