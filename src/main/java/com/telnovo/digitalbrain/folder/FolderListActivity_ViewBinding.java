/*
 * Fills and clears the recyclerView field of a FolderListActivity, finding it by id and throwing
 * if it is missing or of the wrong type.
 */
package com.telnovo.digitalbrain.folder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovo.digitalbrain.R;

public class FolderListActivity_ViewBinding implements Unbinder {
  private FolderListActivity target;

  @UiThread
  public FolderListActivity_ViewBinding(FolderListActivity target) {
    // The one-argument form uses the window's decor view as the root, so the lookup searches the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FolderListActivity_ViewBinding(FolderListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.note_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderListActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
