/*
 * Passes Aria's failure event for one file of a download group on to the activity's onSubTaskFail,
 * dropping the exception. setListener must store the activity first, since obj starts null.
 */
package top.lanreno.zymk.view.activity;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptSubTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class CarSecondRecycleActivity$$DGSubListenerProxy extends
    AptSubTaskListener<com.arialyy.aria.core.task.DownloadGroupTask, com.arialyy.aria.core.download.DownloadEntity> {
  private CarSecondRecycleActivity obj;

  @Override
  public void onSubTaskFail(DownloadGroupTask task, DownloadEntity subEntity, Exception e) {
    obj.onSubTaskFail(task, subEntity);
  }

  @Override
  public void setListener(Object obj) {
    this.obj= (CarSecondRecycleActivity)obj;
  }
}
