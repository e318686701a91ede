package com.ixvera.hanchengeducation.bean;

/** Same fields as the grade picker's option: aid and name. */
public class SettledSchoolBean extends SettleGradeBean {
}
