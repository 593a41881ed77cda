/*
 * Relays Aria's lifecycle events for a download group to CarTypeActivity, where each of the eight
 * overrides calls one matching activity method and the failure exception is dropped. The activity
 * arrives through setListener, which must run before the first event: obj is null until then, and
 * the cast fails for any object that is not a CarTypeActivity.
 */
package top.lanreno.zymk.view.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class CarTypeActivity$$DownloadGroupListenerProxy
        extends AptNormalTaskListener<DownloadGroupTask> {

    private CarTypeActivity obj;

    public CarTypeActivity$$DownloadGroupListenerProxy() {
        super();
    }

    @Override public void setListener(Object object) {
        obj = (CarTypeActivity) object;
    }

    @Override public void onTaskComplete(DownloadGroupTask task) {
        this.obj.taskComplete(task);
    }

    @Override public void onTaskStart(DownloadGroupTask task) {
        this.obj.taskStart(task);
    }

    @Override public void onTaskCancel(DownloadGroupTask task) {
        this.obj.taskCancel(task);
    }

    @Override public void onTaskResume(DownloadGroupTask task) {
        this.obj.taskResume(task);
    }

    @Override public void onPre(DownloadGroupTask task) {
        this.obj.onPre(task);
    }

    @Override public void onTaskRunning(DownloadGroupTask task) {
        this.obj.running(task);
    }

    @Override public void onTaskFail(DownloadGroupTask task, Exception e) {
        this.obj.taskFail(task);
    }

    @Override public void onTaskStop(DownloadGroupTask task) {
        this.obj.taskStop(task);
    }
}
