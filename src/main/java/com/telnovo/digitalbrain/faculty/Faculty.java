/*
 * Data holder for one faculty member. The database mapper builds it through the empty constructor,
 * and it is passed to the details screen as a Parcelable. writeToParcel writes its five strings
 * and the Parcel constructor reads them back in one fixed order, while CREATOR is the hook the
 * platform uses to rebuild the object from a parcel.
 */
package com.telnovo.digitalbrain.faculty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * One FACULTY entry. It travels to the details screen as the "faculty" extra.
 */
@IgnoreExtraProperties
public class Faculty implements Parcelable {

    /**
     * Called when getParcelableExtra("faculty") unparcels the object.
     */
    public static final Parcelable.Creator<Faculty> CREATOR = new Parcelable.Creator<Faculty>() {
        @Override
        public Faculty createFromParcel(Parcel source) {
            return new Faculty(source);
        }

        @Override
        public Faculty[] newArray(int size) {
            return new Faculty[size];
        }
    };
    private String facultyName;
    private String facultyEducation;
    private String facultyExp;
    private String facultyPhoto;
    private String facultyWhatsApp;

    /**
     * Needed by the database mapper, which creates the object empty before filling it.
     */
    public Faculty() {

    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    public Faculty(Parcel in) {
        facultyName = in.readString();
        facultyEducation = in.readString();
        facultyExp = in.readString();
        facultyPhoto = in.readString();
        facultyWhatsApp = in.readString();
    }

    public String getFacultyName() {
        return facultyName;
    }

    public String getFacultyEducation() {
        return facultyEducation;
    }

    public String getFacultyExp() {
        return facultyExp;
    }

    /**
     * The image URL of the faculty's photo.
     */
    public String getFacultyPhoto() {
        return facultyPhoto;
    }

    public String getFacultyWhatsApp() {
        return facultyWhatsApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor's read order. A null string is written and
        // read back as null.
        dest.writeString(facultyName);
        dest.writeString(facultyEducation);
        dest.writeString(facultyExp);
        dest.writeString(facultyPhoto);
        dest.writeString(facultyWhatsApp);
    }
}
