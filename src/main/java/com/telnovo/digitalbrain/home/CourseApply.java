/*
 * Data record for one course application. ClassesFragment reads it from the database, and as a
 * Parcelable it can be passed between Android components. Database mapping relies on the public
 * no-argument constructor and the getter and setter pairs. @IgnoreExtraProperties makes stored
 * keys with no matching property be skipped rather than reported. writeToParcel and the Parcel
 * constructor handle parceling and must agree on field order.
 */
package com.telnovo.digitalbrain.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class CourseApply implements Parcelable {
    /**
     * Android uses this to rebuild instances from a parcel and to create typed arrays; the
     * Parcelable contract requires the name CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public CourseApply createFromParcel(Parcel source) {
            return new CourseApply(source);
        }

        @Override
        public CourseApply[] newArray(int size) {
            return new CourseApply[size];
        }
    };
    private String applyId;
    private String courseId;
    private String courseName;
    private String courseDuration;
    /**
     * The int fields stay 0 when the stored record lacks the key, while the string fields stay
     * null.
     */
    private int courseFee;
    private int offerFee;
    private String classesType;
    private String status;
    private String createdDate;
    private String createdBy;
    private String description;
    private String url;
    private String contactMobileNo;
    private String contactWhatsApp;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }



    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getContactWhatsApp() {
        return contactWhatsApp;
    }

    public void setContactWhatsApp(String contactWhatsApp) {
        this.contactWhatsApp = contactWhatsApp;
    }

    public String getContactMobileNo() {
        return contactMobileNo;
    }

    public void setContactMobileNo(String contactMobileNo) {
        this.contactMobileNo = contactMobileNo;
    }

    public int getOfferFee() {
        return offerFee;
    }

    public void setOfferFee(int offerFee) {
        this.offerFee = offerFee;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClassesType() {
        return classesType;
    }

    public void setClassesType(String classesType) {
        this.classesType = classesType;
    }

    public String getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }

    public int getCourseFee() {
        return courseFee;
    }

    public void setCourseFee(int courseFee) {
        this.courseFee = courseFee;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Needed by the database mapper, which creates an empty object and then fills it through the
     * setters.
     */
    public CourseApply() {

    }

    /**
     * Reads in exactly the order that writeToParcel writes: twelve strings, with the two fee ints
     * right after courseDuration. A new field must go at the same position in both methods, or
     * every later value shifts into the wrong field.
     */
    public CourseApply(Parcel in) {
        applyId = in.readString();
        courseId = in.readString();
        courseName = in.readString();
        courseDuration = in.readString();
        courseFee = in.readInt();
        offerFee = in.readInt();
        classesType = in.readString();
        status = in.readString();
        createdDate = in.readString();
        createdBy = in.readString();
        description = in.readString();
        url = in.readString();
        contactMobileNo = in.readString();
        contactWhatsApp = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written and read back as null, so unset fields survive the round trip.
        dest.writeString(applyId);
        dest.writeString(courseId);
        dest.writeString(courseName);
        dest.writeString(courseDuration);
        dest.writeInt(courseFee);
        dest.writeInt(offerFee);
        dest.writeString(classesType);
        dest.writeString(status);
        dest.writeString(createdDate);
        dest.writeString(createdBy);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeString(contactMobileNo);
        dest.writeString(contactWhatsApp);
    }
}
