/*
 * Fills BookMarkViewHolder's three view fields from one row view and clears them again on unbind.
 * Each lookup is required, so a row layout that lacks one of the three ids fails here at
 * construction instead of leaving a null field.
 */
package com.telnovo.digitalbrain.bookmark;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovo.digitalbrain.R;

public class BookMarkViewHolder_ViewBinding implements Unbinder {
  private BookMarkViewHolder target;

  @UiThread
  public BookMarkViewHolder_ViewBinding(BookMarkViewHolder target, View source) {
    this.target = target;

    target.attachmentImage = Utils.findRequiredViewAsType(source, R.id.image_view_attachment, "field 'attachmentImage'", ImageView.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.text_view_city_name, "field 'cityName'", TextView.class);
    target.cityShortName = Utils.findRequiredViewAsType(source, R.id.text_view_city_short_name, "field 'cityShortName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws at the check above instead of
    // touching a holder that was already released.
    this.target = null;

    target.attachmentImage = null;
    target.cityName = null;
    target.cityShortName = null;
  }
}
