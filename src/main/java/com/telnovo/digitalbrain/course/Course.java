/*
 * Data holder for one course. The database mapper fills it through the no-argument constructor and
 * the setters, and it is passed between screens as a Parcelable. writeToParcel writes eight values
 * and the Parcel constructor reads them back in the same sequence. The two fees are ints, so
 * fractional amounts cannot be held.
 */
package com.telnovo.digitalbrain.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * One COURSES entry. It travels between screens as the "course" extra.
 */
@IgnoreExtraProperties
public class Course implements Parcelable {

    /**
     * The platform calls this to turn a parcel back into a Course, for example when
     * getParcelableExtra("course") reads it, and to make typed arrays when a list of them is
     * unparcelled.
     */
    public static final Parcelable.Creator<Course> CREATOR = new Parcelable.Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };
    private String courseId;
    private String courseName;
    private String courseDuration;
    /**
     * Whole amounts. The details screen formats them with two decimals, so 1500 shows as 1,500.00
     * where the default locale groups digits with commas.
     */
    private int courseFee;
    private int offerFee;
    private String status;
    private String description;
    private String url;

    /**
     * Needed to create instances when reading from the database.
     */
    public Course() {

    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    public Course(Parcel in) {
        courseId = in.readString();
        courseName = in.readString();
        courseDuration = in.readString();
        courseFee = in.readInt();
        offerFee = in.readInt();
        status = in.readString();
        description = in.readString();
        url = in.readString();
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

    public int getOfferFee() {
        return offerFee;
    }

    public void setOfferFee(int offerFee) {
        this.offerFee = offerFee;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor. A field added, removed or moved
        // must change in both, or every value after it is read into the wrong field.
        dest.writeString(courseId);
        dest.writeString(courseName);
        dest.writeString(courseDuration);
        dest.writeInt(courseFee);
        dest.writeInt(offerFee);
        dest.writeString(status);
        dest.writeString(description);
        dest.writeString(url);
    }
}
