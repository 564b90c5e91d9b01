package com.telnovo.digitalbrain.myspace;

import com.google.firebase.firestore.IgnoreExtraProperties;

/**
 * An entry of a unit's ExerciseOne sub-collection: a question and its answer.
 */
@IgnoreExtraProperties
public class UnitExerciseOne {

    public String question;
    private String answer;
    private String createdBy;

    public UnitExerciseOne() {
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}
