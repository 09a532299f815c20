/*
 * Runnable that carries an integer task id and an optional payload, and whose run() picks its work
 * by switching on that id; the id is fixed at construction, while payload stays public and
 * mutable.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class ActionRunnable
  implements Runnable
{
  public ActionRunnable(int taskId)
  {
    this.taskId = taskId;
  }
  
  public ActionRunnable(Object payload, int taskId)
  {
    this.taskId = taskId;
    this.payload = payload;
  }
  
  public ActionRunnable(Object payload, int taskId, Object extra)
  {
    this.taskId = taskId;
    this.payload = payload;
  }
  
  /**
   * Set once by every constructor and read only by run(); the one-argument constructor leaves
   * payload null.
   */
  public final int taskId;
  public Object payload;
  
  @Override
  public final void run()
  {
    // Dispatch is purely on taskId, so the same class can be queued with different ids to stand
    // for different jobs.
    switch (this.taskId)
    {
    }
  }
}
