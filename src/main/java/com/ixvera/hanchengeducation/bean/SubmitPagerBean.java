/*
 * Write-only answer entry. The answer and question id are set through setters and have no getters,
 * so reading them needs reflection.
 */
package com.ixvera.hanchengeducation.bean;

public class SubmitPagerBean {

    private String answer;
    private String question_id;

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
