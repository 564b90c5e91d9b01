/*
 * Binds MySpaceFragment's recyclerView field to the note_recycler_view view of its layout, and
 * sets the field back to null on unbind. The constructor throws if that view is missing or of
 * another type.
 */
package com.telnovo.digitalbrain.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovo.digitalbrain.R;

public class MySpaceFragment_ViewBinding implements Unbinder {
  private MySpaceFragment target;

  @UiThread
  public MySpaceFragment_ViewBinding(MySpaceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.note_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySpaceFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
