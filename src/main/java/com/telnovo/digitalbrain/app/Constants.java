/*
 * Fixed path names: node names for the Realtime Database and folder prefixes for storage. The
 * values match Constants_prod one for one, while Constants_test adds a _TEST suffix to most of
 * them.
 */
package com.telnovo.digitalbrain.app;

public class Constants {

    public static final String DATABASE_PATH_MY_SPACE = "MY_SPACE";
    /**
     * Storage prefixes end in a slash so a file name can be appended directly after them.
     */
    public static final String STORAGE_PATH_FACULTY = "FACULTY/";
    public static final String DATABASE_PATH_FACULTY = "FACULTY";
    public static final String STORAGE_PATH_COURSE = "COURSES/";
    public static final String DATABASE_PATH_COURSES = "COURSES";
    public static final String DATABASE_PATH_COURSES_APPLY = "COURSES_APPLY";
    public static final String DATABASE_PATH_BOOKMARK_FOLDER = "BOOKMARK_FOLDER";
    public static final String DATABASE_PATH_BOOKMARK = "BOOKMARK";
    public static final String DATABASE_PATH_CLASS_SCHEDULE = "CLASS_SCHEDULE";
    public static final String DATABASE_PATH_LIBRARY = "LIBRARY";
    public static final String DATABASE_PATH_FIVE_SENTENCE = "FIVE_SENTENCE";

}
