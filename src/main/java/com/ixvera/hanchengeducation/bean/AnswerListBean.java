/*
 * Read-only holder of counts (error, number, rightNumber), a score, a status, a title and a list
 * of QuestionProgressBean entries. It has no setters, so values are filled by code that writes
 * fields directly.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class AnswerListBean {

    private int error;
    private int number;
    private List<QuestionProgressBean> progressBeans;
    private int rightNumber;
    private int score;
    private String status;
    private String title;

    public int getError() {
        return error;
    }

    public int getNumber() {
        return number;
    }

    public List<QuestionProgressBean> getProgressBeans() {
        return progressBeans;
    }

    public int getRightNumber() {
        return rightNumber;
    }

    public int getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
