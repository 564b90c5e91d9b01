/*
 * Plain data holder for a word entry that Firestore can map documents onto; document fields
 * without a matching field are ignored, and the empty constructor lets Firestore create instances.
 */
package com.telnovo.digitalbrain.firebase;

import com.google.firebase.firestore.IgnoreExtraProperties;

@IgnoreExtraProperties
public class Post {

    public String word;
    public String wordMeaning;
    public String example;
    public String authorName;
    public String message;
    public String wordId;
    public String createdBy;
    public String createdDate;

    public Post() {
    }

    public Post(String word, String wordMeaning) {
        this.word = word;
        this.wordMeaning = wordMeaning;
    }

}
