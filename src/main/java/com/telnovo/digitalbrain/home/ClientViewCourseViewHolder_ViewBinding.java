/*
 * Binds and releases the eleven views of a course row holder. The constructor looks up each ID in
 * the row's root view and stores the result in the matching field. unbind sets every field back to
 * null, so the holder no longer refers to the row's views.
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

public class ClientViewCourseViewHolder_ViewBinding implements Unbinder {
  private ClientViewCourseViewHolder target;

  @UiThread
  public ClientViewCourseViewHolder_ViewBinding(ClientViewCourseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.attachmentImage = Utils.findRequiredViewAsType(source, R.id.image_view_attachment, "field 'attachmentImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.txt_course_name, "field 'name'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.txt_course_fee, "field 'fee'", TextView.class);
    target.offerFee = Utils.findRequiredViewAsType(source, R.id.txt_course_offer_fee, "field 'offerFee'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.txt_course_status, "field 'status'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.txt_course_duration, "field 'duration'", TextView.class);
    target.contactNo = Utils.findRequiredViewAsType(source, R.id.txt_contact_no, "field 'contactNo'", TextView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.txt_call, "field 'call'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'share'", TextView.class);
    target.chat = Utils.findRequiredViewAsType(source, R.id.txt_chat, "field 'chat'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.txt_view_details, "field 'details'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientViewCourseViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row's views be collected, even if this holder object is still
    // referenced.
    target.attachmentImage = null;
    target.name = null;
    target.fee = null;
    target.offerFee = null;
    target.status = null;
    target.duration = null;
    target.contactNo = null;
    target.call = null;
    target.share = null;
    target.chat = null;
    target.details = null;
  }
}
