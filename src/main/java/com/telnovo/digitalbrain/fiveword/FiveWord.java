package com.telnovo.digitalbrain.fiveword;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.telnovo.digitalbrain.firebase.Post;

/**
 * A word with its meaning and an example. The public fields are Post's; this class adds the
 * accessors the screens call.
 */
@IgnoreExtraProperties
public class FiveWord extends Post {

    public FiveWord() {
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordMeaning(String wordMeaning) {
        this.wordMeaning = wordMeaning;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Epoch milliseconds as a decimal string, when set.
     */
    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
