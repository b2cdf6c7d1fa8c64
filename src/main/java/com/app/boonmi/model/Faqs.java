package com.app.boonmi.model;

/**
 * One question of the FAQ with its answer, shown by a faqs_row.
 */
public class Faqs {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
