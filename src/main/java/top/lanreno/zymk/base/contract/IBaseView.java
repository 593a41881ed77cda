package top.lanreno.zymk.base.contract;

/**
 * Marker for the view side of every contract. The screens (BaseActivity, BaseFragment) implement
 * their contract's IView, which extends this.
 */
public interface IBaseView {
}
