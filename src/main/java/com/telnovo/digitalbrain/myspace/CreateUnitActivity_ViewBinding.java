/*
 * Connects the activity's recyclerView field to the note_recycler_view widget, looked up from the
 * window's decor view or from a given root. unbind clears that field and this binding's reference
 * to the activity, and a second call throws.
 */
package com.telnovo.digitalbrain.myspace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovo.digitalbrain.R;

public class CreateUnitActivity_ViewBinding implements Unbinder {
  private CreateUnitActivity target;

  @UiThread
  public CreateUnitActivity_ViewBinding(CreateUnitActivity target) {
    // The decor view is the window's root, so the lookup covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateUnitActivity_ViewBinding(CreateUnitActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView; the quoted field name appears
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.note_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateUnitActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
