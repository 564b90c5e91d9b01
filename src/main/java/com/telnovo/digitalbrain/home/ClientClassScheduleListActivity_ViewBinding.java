/*
 * Binds and releases the list activity's RecyclerView field. The one-argument constructor searches
 * the activity's whole window. The two-argument one looks up note_recycler_view in the given view
 * and fails if it is missing or is not a RecyclerView. unbind may run only once: it nulls target
 * first, so a second call throws.
 */
package com.telnovo.digitalbrain.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovo.digitalbrain.R;

public class ClientClassScheduleListActivity_ViewBinding implements Unbinder {
  private ClientClassScheduleListActivity target;

  @UiThread
  public ClientClassScheduleListActivity_ViewBinding(ClientClassScheduleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientClassScheduleListActivity_ViewBinding(ClientClassScheduleListActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.note_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientClassScheduleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
