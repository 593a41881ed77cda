/*
 * Forwards Aria's per-file failure events inside a download group to
 * CarTypeActivity.onSubTaskFail, dropping the exception; setListener must supply the activity
 * before any event arrives, since obj starts out null.
 */
package top.lanreno.zymk.view.activity;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptSubTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class CarTypeActivity$$DGSubListenerProxy
        extends AptSubTaskListener<DownloadGroupTask, DownloadEntity> {

    private CarTypeActivity obj;

    public CarTypeActivity$$DGSubListenerProxy() {
        super();
    }

    @Override public void setListener(Object object) {
        obj = (CarTypeActivity) object;
    }

    @Override public void onSubTaskFail(DownloadGroupTask subTask, DownloadEntity subEntity,
                                        Exception e) {
        this.obj.onSubTaskFail(subTask, subEntity);
    }
}
