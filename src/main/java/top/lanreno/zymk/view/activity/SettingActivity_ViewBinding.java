/*
 * Connects SettingActivity's fields and click handlers to its layout the way ButterKnife does. The
 * constructor finds each required view by id, assigns it to the activity's package-visible fields,
 * and gives seven views debounced listeners that call the matching activity methods. unbind
 * reverses this: it nulls the activity's fields and detaches the listeners through the view
 * references this binder keeps. A binder can be unbound only once.
 */
package top.lanreno.zymk.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.lanreno.zymk.R;

public class SettingActivity_ViewBinding implements Unbinder {
	private SettingActivity target;

	/**
	 * The window's decor view is used as the root, so the lookups search the activity's whole view
	 * tree.
	 */
	public SettingActivity_ViewBinding(SettingActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SettingActivity_ViewBinding(final SettingActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
		// quoted description appears only in that error message.
		target.tvM1 = Utils
				.findRequiredViewAsType(source, R.id.tv_m_1, "field 'tvM1'",
						TextView.class);
		target.tvM2 = Utils
				.findRequiredViewAsType(source, R.id.tv_m_2, "field 'tvM2'",
						TextView.class);
		target.tvM3 = Utils
				.findRequiredViewAsType(source, R.id.tv_m_3, "field 'tvM3'",
						TextView.class);
		target.loggedInView = Utils.findRequiredView(source, R.id.y_login, "field 'y'");
		target.loggedOutView = Utils
				.findRequiredView(source, R.id.f_login, "field 'f'");
		target.login = Utils
				.findRequiredViewAsType(source, R.id.login, "field 'login'",
						TextView.class);
		target.nicheng = Utils
				.findRequiredViewAsType(source, R.id.nicheng, "field 'nicheng'",
						TextView.class);
		target.phone = Utils
				.findRequiredViewAsType(source, R.id.phone, "field 'phone'",
						TextView.class);
		target.change_info = Utils
				.findRequiredViewAsType(source, R.id.change_info, "field 'change_info'",
						Button.class);
		target.excitxx = Utils
				.findRequiredViewAsType(source, R.id.excit, "field 'excitxx'",
						Button.class);
		target.integral = Utils
				.findRequiredViewAsType(source, R.id.integral, "field 'integral'",
						TextView.class);
		target.zhuxiao = Utils
				.findRequiredViewAsType(source, R.id.zhuxiao, "field 'zhuxiao'",
						Button.class);
		target.yinsi = Utils
				.findRequiredView(source, R.id.yinsi, "field 'yinsi'");
		target.localVersion = Utils
				.findRequiredViewAsType(source, R.id.local_version, "field 'localVersion'",
						TextView.class);
		target.serviceVersion = Utils
				.findRequiredViewAsType(source, R.id.service_version, "field 'serviceVersion'",
						TextView.class);
		// Each clickable view is kept in a field so that unbind can remove its listener later.
		View view;
		view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
		imgBackView = view;
		// DebouncingOnClickListener ignores further clicks until the current one has been handled,
		// and then calls the activity method.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.back();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_m_1, "method 'm1'");
		llM1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.m1();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_m_2, "method 'm2'");
		llM2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.m2();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_m_3, "method 'm3'");
		llM3View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.m3();
			}
		});
		view = Utils.findRequiredView(source, R.id.fuwu, "method 'fuwu'");
		fuwuView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.fuwu();
			}
		});
		view = Utils.findRequiredView(source, R.id.aboutme, "method 'ab'");
		aboutMeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.ab();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_title, "method 'setting'");
		titleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.setting();
			}
		});
	}

	@Override
	public void unbind() {
		SettingActivity target = this.target;
		// target is cleared before anything else, so a second call to unbind throws instead of
		// clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvM1 = null;
		target.tvM2 = null;
		target.tvM3 = null;
		target.loggedInView = null;
		target.loggedOutView = null;
		target.login = null;
		target.nicheng = null;
		target.phone = null;
		target.change_info = null;
		target.excitxx = null;
		target.integral = null;
		target.zhuxiao = null;
		target.yinsi = null;
		target.localVersion = null;
		target.serviceVersion = null;

		// The anonymous listeners capture target, so removing them stops the views from holding on
		// to the activity.
		imgBackView.setOnClickListener(null);
		imgBackView = null;
		llM1View.setOnClickListener(null);
		llM1View = null;
		llM2View.setOnClickListener(null);
		llM2View = null;
		llM3View.setOnClickListener(null);
		llM3View = null;
		fuwuView.setOnClickListener(null);
		fuwuView = null;
		aboutMeView.setOnClickListener(null);
		aboutMeView = null;
		titleView.setOnClickListener(null);
		titleView = null;
	}

	private View imgBackView;
	private View llM1View;
	private View llM2View;
	private View llM3View;
	private View fuwuView;
	private View aboutMeView;
	private View titleView;
}
