/*
 * Sets FiveWordFragment's etSearch field from the fragment's inflated view when
 * ButterKnife.bind(this, view) runs, and nulls it on unbind; since the target reference is
 * cleared, unbinding twice throws IllegalStateException.
 */
package com.telnovo.digitalbrain.fiveword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovo.digitalbrain.R;

public class FiveWordFragment_ViewBinding implements Unbinder {
  private FiveWordFragment target;

  @UiThread
  public FiveWordFragment_ViewBinding(FiveWordFragment target, View source) {
    this.target = target;

    // Binding fails at this point if the given view has no TextView with this id.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
