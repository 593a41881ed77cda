/*
 * Relays each Aria download-group lifecycle event (pre, start, running, stop, resume, cancel,
 * fail, complete) to the matching CarActivity method, so the activity's dialog follows the group
 * task. setListener casts and stores the target and must run before any event arrives; a
 * non-CarActivity argument throws ClassCastException.
 */
package top.lanreno.zymk.view.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class CarActivity$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {
  private CarActivity obj;

  @Override
  public void onTaskComplete(DownloadGroupTask task) {
    obj.taskComplete (task);
  }

  @Override
  public void onTaskStart(DownloadGroupTask task) {
    obj.taskStart (task);
  }

  @Override
  public void onTaskCancel(DownloadGroupTask task) {
    obj.taskCancel (task);
  }

  @Override
  public void onTaskResume(DownloadGroupTask task) {
    obj.taskResume (task);
  }

  @Override
  public void onPre(DownloadGroupTask task) {
    obj.onPre (task);
  }

  @Override
  public void onTaskRunning(DownloadGroupTask task) {
    obj.running (task);
  }

  @Override
  public void onTaskFail(DownloadGroupTask task, Exception e) {
    // The exception is not passed on; taskFail sees only the task.
    obj.taskFail (task);
  }

  @Override
  public void onTaskStop(DownloadGroupTask task) {
    obj.taskStop (task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj =(CarActivity) obj;
  }
}
