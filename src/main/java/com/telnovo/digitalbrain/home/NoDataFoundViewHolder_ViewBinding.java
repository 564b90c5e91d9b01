/*
 * Carries out ButterKnife's view lookup for NoDataFoundViewHolder, which ButterKnife.bind finds by
 * the target class name plus "_ViewBinding". The constructor assigns both views to the holder's
 * fields. unbind nulls those fields and may run only once.
 */
package com.telnovo.digitalbrain.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovo.digitalbrain.R;

public class NoDataFoundViewHolder_ViewBinding implements Unbinder {
  private NoDataFoundViewHolder target;

  @UiThread
  public NoDataFoundViewHolder_ViewBinding(NoDataFoundViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent from
    // source or the view is not of the requested type.
    target.attachmentImage = Utils.findRequiredViewAsType(source, R.id.image_view_attachment, "field 'attachmentImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.text_view_course_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataFoundViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attachmentImage = null;
    target.name = null;
  }
}
