package com.telnovo.digitalbrain.myspace;

import com.google.firebase.firestore.IgnoreExtraProperties;

/**
 * An entry of a unit's Example sub-collection: an example and its meaning.
 */
@IgnoreExtraProperties
public class UnitExample {

    public String exampleName;
    private String exampleMeaning;
    private String createdBy;

    public UnitExample() {
    }

    public String getExampleName() {
        return exampleName;
    }

    public void setExampleName(String exampleName) {
        this.exampleName = exampleName;
    }

    public String getExampleMeaning() {
        return exampleMeaning;
    }

    public void setExampleMeaning(String exampleMeaning) {
        this.exampleMeaning = exampleMeaning;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}
