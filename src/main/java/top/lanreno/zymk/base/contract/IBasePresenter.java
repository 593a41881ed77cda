package top.lanreno.zymk.base.contract;

/**
 * Marker for the presenter side of every contract; BaseActivity and BaseFragment hold one.
 */
public interface IBasePresenter {
}
