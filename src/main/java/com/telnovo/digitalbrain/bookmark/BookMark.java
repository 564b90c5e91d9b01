/*
 * Data holder for one bookmark record in the realtime database. The database mapper builds it
 * through the no-argument constructor and the setters, and @IgnoreExtraProperties makes stored
 * keys with no matching property get skipped instead of logged as warnings.
 */
package com.telnovo.digitalbrain.bookmark;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * One BOOKMARK entry: a named URL in the folder folderName.
 */
@IgnoreExtraProperties
public class BookMark {

    private String bookMarkId;
    private String bookMarkName;
    private String url;
    private String folderName;
    private String status;
    private String createdBy;
    private String createdDate;

    /**
     * Required by the database mapper, which creates the object empty and then fills it.
     */
    public BookMark() {
    }

    public void setBookMarkId(String bookMarkId) {
        this.bookMarkId = bookMarkId;
    }

    public String getBookMarkName() {
        return bookMarkName;
    }

    public void setBookMarkName(String bookMarkName) {
        this.bookMarkName = bookMarkName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
