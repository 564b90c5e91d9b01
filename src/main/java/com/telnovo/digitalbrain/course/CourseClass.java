package com.telnovo.digitalbrain.course;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * One CLASS_SCHEDULE entry: a class of the course courseId, with its name and date.
 */
@IgnoreExtraProperties
public class CourseClass {

    private String courseId;
    private String className;
    private String classDate;

    public CourseClass() {
    }

    public String getCourseId() {
        return courseId;
    }

    public String getClassName() {
        return className;
    }

    public String getClassDate() {
        return classDate;
    }
}
