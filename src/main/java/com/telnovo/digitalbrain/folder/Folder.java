/*
 * Data holder for one bookmark folder. The database mapper builds it through the empty constructor
 * and the setters, and it is carried to the bookmark screens as a Parcelable. Six strings,
 * including count and createdDate, go out through writeToParcel and come back through the Parcel
 * constructor in the same order. BookMarkListActivity uses only the name, to title the screen and
 * to filter bookmarks.
 */
package com.telnovo.digitalbrain.folder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * One BOOKMARK_FOLDER entry. It travels to the bookmark screens as the "folder" extra.
 */
@IgnoreExtraProperties
public class Folder implements Parcelable {

    /**
     * The platform's entry point for unparcelling, used by getParcelableExtra("folder").
     */
    public static final Parcelable.Creator<Folder> CREATOR = new Parcelable.Creator<Folder>() {
        @Override
        public Folder createFromParcel(Parcel source) {
            return new Folder(source);
        }

        @Override
        public Folder[] newArray(int size) {
            return new Folder[size];
        }
    };
    private String folderId;
    private String folderName;
    private String description;
    private String status;
    private String count;
    private String createdDate;

    public Folder() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    public Folder(Parcel in) {
        folderId = in.readString();
        folderName = in.readString();
        description = in.readString();
        status = in.readString();
        count = in.readString();
        createdDate = in.readString();
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order matched to the Parcel constructor. A mismatch shifts every later value
        // into the wrong field; for example, swapping status and count would put each value in the
        // other.
        dest.writeString(folderId);
        dest.writeString(folderName);
        dest.writeString(description);
        dest.writeString(status);
        dest.writeString(count);
        dest.writeString(createdDate);
    }
}
