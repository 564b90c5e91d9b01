/*
 * A second set of the same path names that sends most entries to separate nodes and folders
 * carrying a _TEST suffix, so data written through it stays apart from the data at the Constants
 * paths.
 */
package com.telnovo.digitalbrain.app;

public class Constants_test {

    public static final String DATABASE_PATH_MY_SPACE = "MY_SPACE_TEST";
    public static final String STORAGE_PATH_FACULTY = "FACULTY_TEST/";
    public static final String DATABASE_PATH_FACULTY = "FACULTY_TEST";
    public static final String STORAGE_PATH_COURSE = "COURSES_TEST/";
    public static final String DATABASE_PATH_COURSES = "COURSES_TEST";
    public static final String DATABASE_PATH_COURSES_APPLY = "COURSES_APPLY_TEST";
    /**
     * Both bookmark paths keep the unsuffixed names, so bookmark data here shares its nodes with
     * Constants.
     */
    public static final String DATABASE_PATH_BOOKMARK_FOLDER = "BOOKMARK_FOLDER";
    public static final String DATABASE_PATH_BOOKMARK = "BOOKMARK";
    public static final String DATABASE_PATH_CLASS_SCHEDULE = "CLASS_SCHEDULE_TEST";
    public static final String DATABASE_PATH_LIBRARY = "LIBRARY_TEST";
    public static final String DATABASE_PATH_FIVE_SENTENCE = "FIVE_SENTENCE_TEST";

    public static final String DB_NAME = "paytm.androidhive";

}
