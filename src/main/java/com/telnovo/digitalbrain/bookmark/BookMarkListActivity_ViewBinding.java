/*
 * Connects BookMarkListActivity's recyclerView field to the note_recycler_view view and clears
 * that field again on unbind. The one-argument constructor searches the activity's whole window
 * for the view. Because unbind empties the binder before it clears the field, each binder can be
 * unbound only once.
 */
package com.telnovo.digitalbrain.bookmark;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovo.digitalbrain.R;

public class BookMarkListActivity_ViewBinding implements Unbinder {
  private BookMarkListActivity target;

  @UiThread
  public BookMarkListActivity_ViewBinding(BookMarkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookMarkListActivity_ViewBinding(BookMarkListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.note_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarkListActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
