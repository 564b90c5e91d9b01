package com.telnovo.digitalbrain.myspace;

import com.google.firebase.firestore.IgnoreExtraProperties;

/**
 * A unit of the English book: a top-level ENGLISH_BOOK_TEST document named after unitName.
 */
@IgnoreExtraProperties
public class Unit {

    public String unitName;
    public String description;
    private String createdBy;
    private String createdDate;

    public Unit() {
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
