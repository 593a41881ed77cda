/*
 * Relays each download-group lifecycle event from Aria to the matching CarSecondRecycleActivity
 * method, for example onTaskRunning to running and onTaskComplete to taskComplete. setListener
 * casts and stores the activity, and it must be called before any event because obj starts null.
 */
package top.lanreno.zymk.view.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class CarSecondRecycleActivity$$DownloadGroupListenerProxy extends
    AptNormalTaskListener<com.arialyy.aria.core.task.DownloadGroupTask> {
  private CarSecondRecycleActivity obj;

  @Override
  public void onTaskComplete(DownloadGroupTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskStart(DownloadGroupTask task) {
    obj.taskStart(task);
  }

  @Override
  public void onTaskCancel(DownloadGroupTask task) {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskResume(DownloadGroupTask task) {
    obj.taskResume(task);
  }

  @Override
  public void onPre(DownloadGroupTask task) {
    obj.onPre(task);
  }

  @Override
  public void onTaskRunning(DownloadGroupTask task) {
    obj.running(task);
  }

  /**
   * The exception is dropped, so taskFail receives only the task.
   */
  @Override
  public void onTaskFail(DownloadGroupTask task, Exception e) {
    obj.taskFail(task);
  }

  @Override
  public void onTaskStop(DownloadGroupTask task) {
    obj.taskStop(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj= (CarSecondRecycleActivity)obj;
  }
}
