/*
 * Binds and releases the recyclerView field of FiveSentenceActivity: the constructors find it by
 * id in a view tree, which defaults to the window's decor view, and unbind nulls it. The target
 * reference is cleared on unbind, so a second unbind throws.
 */
package com.telnovo.digitalbrain.fiveword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovo.digitalbrain.R;

public class FiveSentenceActivity_ViewBinding implements Unbinder {
  private FiveSentenceActivity target;

  @UiThread
  public FiveSentenceActivity_ViewBinding(FiveSentenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiveSentenceActivity_ViewBinding(FiveSentenceActivity target, View source) {
    this.target = target;

    // ButterKnife throws here if the view is absent or of another type, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.note_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveSentenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
