/*
 * Relays Aria's sub-task failure events for a download group to CarActivity.onSubTaskFail,
 * dropping the exception. setListener must be called first, or the relay throws
 * NullPointerException.
 */
package top.lanreno.zymk.view.activity;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptSubTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class CarActivity$$DGSubListenerProxy extends AptSubTaskListener<DownloadGroupTask, DownloadEntity> {
  private CarActivity obj;

  @Override
  public void onSubTaskFail(DownloadGroupTask task, DownloadEntity subTask, Exception e) {
    obj.onSubTaskFail (task,subTask);
  }

  @Override
  public void setListener(Object obj) {
    this.obj =(CarActivity) obj;
  }
}
