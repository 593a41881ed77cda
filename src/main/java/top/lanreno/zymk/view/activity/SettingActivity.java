/*
 * Runs the settings screen: it shows either the logged-in or the logged-out panel depending on
 * whether a stored token exists, and it hands every user action to the presenter. The presenter's
 * answers come back through the IView callbacks, which update text, panels and stored values.
 * initView reads stored preferences and wires the listeners, and initData asks the presenter for
 * the cache size, the cue flag and the version. One loading dialog, ld, is shared by the password
 * change, logout and account deletion flows. numberProgressBar111 is shared between the update
 * dialog and the download listener, so showdialog must assign it before a download can report
 * progress.
 */
package top.lanreno.zymk.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.orhanobut.logger.Logger;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import org.json.JSONException;

import com.dorrilix.aik.BaseBean;
import com.dorrilix.aik.bean.UpdateResult;
import com.dorrilix.aik.bean.UserInfomation;
import com.dorrilix.aik.bean.UserIntegralResult;
import com.dorrilix.aik.ui.AboutMeActivity;
import com.dorrilix.aik.ui.SecretActivity;
import com.dorrilix.aik.util.CommonUtil;
import com.dorrilix.aik.view.NumberProgressBar;
import top.lanreno.zymk.R;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.SettingContract;
import top.lanreno.zymk.model.net.utils.CheckDataUtil;
import top.lanreno.zymk.presenter.SettingPresenter;

public class SettingActivity
		extends
			BaseActivity<SettingContract.IPresenter>
		implements
			SettingContract.IView {

	@BindView(R.id.tv_m_1)
	TextView tvM1;
	@BindView(R.id.tv_m_2)
	TextView tvM2;
	@BindView(R.id.tv_m_3)
	TextView tvM3;
	/**
	 * At most one of these two panels is visible at a time. initView, onActivityResult,
	 * showOutLogin and showDeleteUser switch them together.
	 */
	@BindView(R.id.y_login)
	View loggedInView;
	@BindView(R.id.f_login)
	View loggedOutView;

	@BindView(R.id.login)
	TextView login;
	@BindView(R.id.nicheng)
	TextView nicheng;
	@BindView(R.id.phone)
	TextView phone;
	@BindView(R.id.change_info)
	Button change_info;
	@BindView(R.id.excit)
	Button excitxx;
	@BindView(R.id.integral)
	TextView integral;
	@BindView(R.id.zhuxiao)
	Button zhuxiao;
	@BindView(R.id.yinsi)
	View yinsi;

	@BindView(R.id.local_version)
	TextView localVersion;
	@BindView(R.id.service_version)
	TextView serviceVersion;

	/**
	 * The loading dialog is shared by several flows, and texts set by an earlier flow stay on it.
	 * Each flow therefore sets the texts it depends on before calling loadSuccess or loadFailed.
	 */
	LoadingDialog ld;

	/**
	 * Holds the most recent password popup so that show() can close it once a change succeeds.
	 */
	PopupWindow window;

	@Override
	protected void initView() {
		super.initView();

		// TextUtils.isEmpty treats both null and "" as empty. After a logout or deletion the token
		// is saved as "", so the logged-out branch is taken.
		String token = SharePeferaceUtil.getToken(getApplicationContext());
		ld = new LoadingDialog(SettingActivity.this);
		if (!TextUtils.isEmpty(token)) {
			// The cached points shown below are replaced by showInteGral when the presenter
			// answers with code "1".
			mPresenter.getUserIntegral();
			UserInfomation infomation = SharePeferaceUtil
					.getUser(getApplicationContext());
			// The name and phone fields are filled only when a user name is stored, but the
			// logged-in panel is shown either way.
			if (!TextUtils.isEmpty(infomation.getUserName())) {
				nicheng.setText("" + infomation.getUserName());
				phone.setText("" + infomation.getPhone());
				integral.setText("积分: " + SharePeferaceUtil
						.getInteGral(getApplicationContext()));
			}
			loggedInView.setVisibility(View.VISIBLE);
			loggedOutView.setVisibility(View.GONE);

		} else {
			loggedInView.setVisibility(View.GONE);
			loggedOutView.setVisibility(View.VISIBLE);
		}

		// setFlags replaces every paint flag with the underline flag alone, so anti-aliasing has
		// to be switched back on after it.
		login.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		login.getPaint().setAntiAlias(true);

		change_info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopWindow();
			}
		});
		excitxx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tipDialog();
			}
		});
		zhuxiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				zhuxiaoDialog();

			}
		});
		yinsi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SettingActivity.this,
						SecretActivity.class);
				startActivity(intent);
			}
		});

		login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SettingActivity.this,
						LoginActivity.class);
				// Request code 1 is the value onActivityResult checks before refreshing the
				// logged-in panel.
				startActivityForResult(intent, 1);
			}
		});
		// Both stored strings go through changeStringToVerisonName. The one read by
		// getLocalVersion is labelled as the latest version, and the OTA value is labelled as the
		// device version.
		String serverVersion = SharePeferaceUtil
				.getLocalVersion(getApplicationContext());
		String number = SharePeferaceUtil
				.getLastCopyDeviceOtaVersion(getApplicationContext());
		serviceVersion.setText("最新版本\n" + CheckDataUtil
				.changeStringToVerisonName(serverVersion));
		localVersion.setText("设备版本\n" + CheckDataUtil
				.changeStringToVerisonName(number));
	}

	/**
	 * Only the positive button calls deleteUserInfo, and the presenter reports the outcome through
	 * showDeleteUser.
	 */
	private void zhuxiaoDialog() {
		new AlertDialog.Builder(SettingActivity.this)
				.setTitle("提示：是否注销此账号？")
				.setMessage("账号注销后，将永久删除您的信息。您的积分，收藏，以及账号权益都将随同一起消失。")
				.setNegativeButton("点错了",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}

						})
				.setPositiveButton("确定删除",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								mPresenter.deleteUserInfo();
								dialog.dismiss();
							}
						}).create().show();
	}

	/**
	 * Each call inflates a new popup and replaces window, so the fields always start empty.
	 */
	public void showPopWindow() {
		View contentView = LayoutInflater.from(SettingActivity.this)
				.inflate(R.layout.pop_window, null);

		EditText mima = (EditText) contentView.findViewById(R.id.mima);
		EditText new_mima = (EditText) contentView
				.findViewById(R.id.new_mima);
		EditText queren = (EditText) contentView.findViewById(R.id.queren);
		Button cancel = (Button) contentView.findViewById(R.id.cancel);
		Button ok = (Button) contentView.findViewById(R.id.ok);
		window = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// 设置触摸点击外部隐藏
		window.setFocusable(true);
		// A transparent background drawable together with outside-touchable lets a tap outside the
		// popup dismiss it.
		window.setBackgroundDrawable(new ColorDrawable(0x00000000));
		window.setOutsideTouchable(true);
		window.showAtLocation(contentView, Gravity.CENTER, 0, 0);

		// 设置按钮的点击事件
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
			}
		});

		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String oldPassword = mima.getText().toString();
				String newPassword = new_mima.getText().toString();
				String confirmPassword = queren.getText().toString();
				// Checks run in this order and only the first failure is flagged. For example, an
				// old password of "a", a new one of "abc12" and a matching confirmation fail at
				// the length check, because "abc12" has 5 characters and the minimum is 6.
				if (TextUtils.isEmpty(oldPassword)) {
					mima.setError("请填写密码");
				} else if (TextUtils.isEmpty(newPassword)) {
					new_mima.setError("请填写新密码");
				} else if (newPassword.length() < 6) {
					new_mima.setError("密码必须大于或等于6位");
				} else if (TextUtils.isEmpty(confirmPassword)) {
					queren.setError("请填写确认密码");
				} else if (!newPassword.equals(confirmPassword)) {
					queren.setError("密码不一致");
				} else {
					// setMima declares JSONException, which is caught here. The loading dialog is
					// shown before the call, and show() or showFaild() settles it.
					try {
						ld.setLoadingText("提交中").setSuccessText("修改成功")
								.setFailedText("提交失败").show();
						mPresenter.setMima(oldPassword, newPassword);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});

	}

	/**
	 * Asks the user to confirm logout; the presenter reports the outcome through showOutLogin.
	 */
	public void tipDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
		// 设置Title的内容
		builder.setTitle("提示：");
		// 设置Content来显示一个信息
		builder.setMessage("确定退出吗？");
		builder.setIcon(R.mipmap.logo_aik);
		// 是否点击Back按钮对话框消失
		builder.setCancelable(true);
		// 设置一个PositiveButton（确定）
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only the loading text is set here, because showOutLogin sets the success
						// text itself.
						ld.setLoadingText("退出中...").show();
						mPresenter.tuichu();
						dialog.dismiss();
					}
				});
		// 设置一个NegativeButton（取消）
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		// 显示出该对话框
		builder.create().show();
	}

	@OnClick(R.id.img_back)
	public void back() {
		mPresenter.finish();
	}

	@OnClick(R.id.ll_m_1)
	public void m1() {
		mPresenter.clearCache();
	}

	@OnClick(R.id.ll_m_2)
	public void m2() {
		mPresenter.changeCue();
	}

	@OnClick(R.id.ll_m_3)
	public void m3() {
		mPresenter.loadNewApp();
	}

	@OnClick(R.id.fuwu)
	public void fuwu() {
		startActivity(new Intent(this, ServiceAndSecretActivity.class));
	}

	@OnClick(R.id.aboutme)
	public void ab() {
		startActivity(new Intent(this, AboutMeActivity.class));
	}

	@OnClick(R.id.tv_title)
	public void setting() {
		mPresenter.setting();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_setting;
	}

	@Override
	protected void initPresenter() {
		mPresenter = new SettingPresenter(activity, this);
	}

	/**
	 * The three requests are answered through setCache, setCue and setVersion.
	 */
	@Override
	protected void initData() {
		super.initData();
		mPresenter.getCacheSize();
		mPresenter.getCue();
		mPresenter.getVersion();
	}

	@Override
	public void setCache(String s) {
		tvM1.setText(s);
	}

	@Override
	public void setCue(boolean isYes) {
		if (isYes) {
			tvM2.setText("是");
		} else {
			tvM2.setText("否");
		}
	}

	/**
	 * Closes any loading dialog when the screen leaves the foreground. The null check covers a
	 * pause that happens before ld is created.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (ld != null) {
			ld.close();
		}
	}

	/**
	 * Handles the password-change result. Code "1" closes the popup if it is still showing and
	 * marks success; any other code shows the server message as the failure text.
	 */
	@Override
	public void show(BaseBean data) {
		if (data.getCode().equals("1")) {
			if (window != null && window.isShowing()) {
				window.dismiss();
			}
			ld.loadSuccess();
		} else {
			ld.setFailedText(data.getMsg()).loadFailed();
		}
	}

	@Override
	public void showFaild() {
		if (ld != null)
			ld.loadFailed();
	}

	@Override
	public void showUpgradeError() {
	}

	@Override
	public void showOutLogin(BaseBean data) {
		// On success the stored token is saved as "", which makes the next initView take the
		// logged-out branch.
		if (data.getCode().equals("1")) {
			ld.setSuccessText("已退出登录").loadSuccess();
			loggedInView.setVisibility(View.GONE);
			loggedOutView.setVisibility(View.VISIBLE);
			SharePeferaceUtil.saveToken(getApplicationContext(), "");
		} else {
			ld.setFailedText(data.getMsg()).loadFailed();
		}
	}

	@Override
	public void showInteGral(UserIntegralResult data) {
		// Any code other than "1" leaves both the stored and the displayed points unchanged.
		if (data.getCode().equals("1")) {
			SharePeferaceUtil.saveInteGral(getApplicationContext(),
					data.getData().getIntegral());
			integral.setText("积分: " + data.getData().getIntegral());
		}
	}

	@Override
	public void loadAppUp(UpdateResult o) {
		// An update dialog opens only for code "1" with a non-empty versionCode that is
		// numerically greater than the local version. For example, "12" against a local 10 opens
		// the dialog, while "10" or "" only shows a toast.
		if (o.getCode().equals("1")) {
			String versionCode = o.getData().getVersionCode();
			if (TextUtils.isEmpty(versionCode)) {
				showToast("已经是最新版本！");
			} else {
				if (Integer.parseInt(versionCode) > CommonUtil.getLocalVersion()) {
					// The file URL from the response is appended as the objectName query value of
					// the download endpoint.
					String url = "https://updates.example/prod-api/work_file/file/file_download?objectName="
							+ o.getData().getFileUrl();
					showdialog(url, o.getData().getVersionContent(),
							o.getData().getVersionName(), o.getData().isForce());
				} else {
					showToast("已经是最新版本！");
				}
			}
		} else {
			showToast("已经是最新版本");
		}
	}

	/**
	 * Assigned in showdialog; listenerAdapter reads it while a download is in progress.
	 */
	private NumberProgressBar numberProgressBar111;
	private OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {
		@Override
		public void downloading(int max, int progress) {
			numberProgressBar111.setMax(100);
			// Progress is converted to a percentage to match the maximum of 100. For example, 500
			// of 2000 gives 0.25 * 100 = 25.
			numberProgressBar111.setProgress((int) ((progress / (double) max) * 100));

		}
	};

	/**
	 * 自定义一个简单的弹出框提示用户
	 */
	private void showdialog(String url, String ver, String n, boolean force) {
		// n is appended to the title, ver becomes the body text, and force is passed on as the
		// forced-upgrade setting of the download.
		View inflate = LayoutInflater.from(SettingActivity.this)
				.inflate(R.layout.dialog_custom, null);
		TextView tvTitle = inflate.findViewById(R.id.tvTitle);
		tvTitle.setText("版本更新" + n);
		TextView versionContent = inflate.findViewById(R.id.tvContent);
		versionContent.setText(ver);
		numberProgressBar111 = inflate.findViewById(R.id.numberbar);

		View btnCancel = inflate.findViewById(R.id.btnCancel);
		// This dialog uses the androidx AlertDialog, unlike the framework AlertDialog used by the
		// other dialogs in this screen.
		androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this).setView(inflate)
				.create();

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (alertDialog != null && alertDialog.isShowing()) {
					alertDialog.dismiss();
				}
			}
		});
		View btnConfirm = inflate.findViewById(R.id.btnConfirm);
		// Confirm starts the download without dismissing the dialog, so the progress bar fed by
		// listenerAdapter stays on screen.
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The configuration opens the install page when the download finishes, shows a
				// download notification and applies the force flag.
				UpdateConfiguration configuration = new UpdateConfiguration();
				configuration.setJumpInstallPage(true)
						.setOnDownloadListener(listenerAdapter).setForcedUpgrade(force)
						.setShowNotification(true);
				DownloadManager manager = DownloadManager
						.getInstance(getApplicationContext());
				Logger.d("" + url);
				manager.setApkName("aike_release.apk").setApkUrl(url).setSmallIcon(R.mipmap.logo_aik)
						.setConfiguration(configuration).download();
			}
		});
		alertDialog.show();
	}

	@Override
	public void showDeleteUser(BaseBean bean) {
		// On success this does the same as a successful logout: it swaps the panels and clears the
		// token, and it also shows a toast.
		if (bean.getCode().equals("1")) {
			ld.setSuccessText("已退出登录").loadSuccess();
			loggedInView.setVisibility(View.GONE);
			loggedOutView.setVisibility(View.VISIBLE);
			Toast.makeText(getApplicationContext(), "注销成功", Toast.LENGTH_SHORT).show();
			SharePeferaceUtil.saveToken(getApplicationContext(), "");
		}
	}

	@Override
	public void setVersion(String s) {
		tvM3.setText(s);
	}

	/**
	 * Runs only for request code 1 from the login link with result code 1. It reloads the stored
	 * user the same way initView does, but it shows the stored points without asking the presenter
	 * to refresh them.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == 1) {
			// 从第二个页面返回的
			UserInfomation infomation = SharePeferaceUtil
					.getUser(getApplicationContext());
			if (!TextUtils.isEmpty(infomation.getUserName())) {
				nicheng.setText("" + infomation.getUserName());
				phone.setText("" + infomation.getPhone());
				integral.setText("积分: " + SharePeferaceUtil
						.getInteGral(getApplicationContext()));
			}
			loggedInView.setVisibility(View.VISIBLE);
			loggedOutView.setVisibility(View.GONE);

		}
	}
}
