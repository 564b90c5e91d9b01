/*
 * Connects the two TextView fields of a UnitExampleViewHolder to their views by id when
 * constructed, and sets them back to null on unbind.
 */
package com.telnovo.digitalbrain.myspace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovo.digitalbrain.R;

public class UnitExampleViewHolder_ViewBinding implements Unbinder {
  private UnitExampleViewHolder target;

  @UiThread
  public UnitExampleViewHolder_ViewBinding(UnitExampleViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // error message names the field.
    target.example = Utils.findRequiredViewAsType(source, R.id.text_view_example, "field 'example'", TextView.class);
    target.exampleMeaning = Utils.findRequiredViewAsType(source, R.id.text_view_example_meaning, "field 'exampleMeaning'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding works once: the target is cleared first, so a second call finds null and throws.
    UnitExampleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.example = null;
    target.exampleMeaning = null;
  }
}
