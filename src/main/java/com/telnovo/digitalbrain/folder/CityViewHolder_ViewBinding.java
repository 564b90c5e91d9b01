/*
 * Fills and clears the view fields of a CityViewHolder: the constructor finds each id in the row
 * view and assigns it, and unbind sets them back to null so the holder drops its references to the
 * views.
 */
package com.telnovo.digitalbrain.folder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovo.digitalbrain.R;

public class CityViewHolder_ViewBinding implements Unbinder {
  private CityViewHolder target;

  @UiThread
  public CityViewHolder_ViewBinding(CityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // class; the quoted text names the field in that error.
    target.attachmentImage = Utils.findRequiredViewAsType(source, R.id.image_view_attachment, "field 'attachmentImage'", ImageView.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.text_view_city_name, "field 'cityName'", TextView.class);
    target.cityShortName = Utils.findRequiredViewAsType(source, R.id.text_view_city_short_name, "field 'cityShortName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityViewHolder target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attachmentImage = null;
    target.cityName = null;
    target.cityShortName = null;
  }
}
