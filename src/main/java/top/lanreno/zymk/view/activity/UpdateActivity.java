/*
 * Screen that only supplies its layout and creates an UpdatePresenter; all other behaviour comes
 * from BaseActivity and that presenter.
 */
package top.lanreno.zymk.view.activity;

import top.lanreno.zymk.R;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.UpdateContract;
import top.lanreno.zymk.presenter.UpdatePresenter;

public class UpdateActivity
		extends
			BaseActivity<UpdateContract.IPresenter>
		implements
			UpdateContract.IView {



	@Override
	protected int getLayoutId() {
		return R.layout.main_update_layout;
	}

	@Override
	protected void initPresenter() {
		mPresenter = new UpdatePresenter(this, this);
	}

}
