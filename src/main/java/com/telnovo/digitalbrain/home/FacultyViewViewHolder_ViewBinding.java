/*
 * ButterKnife binding for FacultyViewViewHolder. The constructor finds each view by id in the
 * source view and stores it in the matching holder field. unbind clears the target and all those
 * fields.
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

public class FacultyViewViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private FacultyViewViewHolder target;

  @UiThread
  public FacultyViewViewHolder_ViewBinding(FacultyViewViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is of
    // another type. The quoted text names the field in that error. Every id listed here must
    // therefore exist in the row layout.
    target.attachmentImage = Utils.findRequiredViewAsType(source, R.id.image_view_attachment, "field 'attachmentImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.txt_faculty_name, "field 'name'", TextView.class);
    target.education = Utils.findRequiredViewAsType(source, R.id.txt_faculty_education, "field 'education'", TextView.class);
    target.exp = Utils.findRequiredViewAsType(source, R.id.txt_faculty_exp, "field 'exp'", TextView.class);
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
    FacultyViewViewHolder target = this.target;
    // Makes unbind one-shot: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the guard above.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.attachmentImage = null;
    target.name = null;
    target.education = null;
    target.exp = null;
    target.status = null;
    target.duration = null;
    target.contactNo = null;
    target.call = null;
    target.share = null;
    target.chat = null;
    target.details = null;
  }
}
