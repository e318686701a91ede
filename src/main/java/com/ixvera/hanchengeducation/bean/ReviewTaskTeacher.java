/*
 * Empty type with no fields or methods.
 */
package com.ixvera.hanchengeducation.bean;

public class ReviewTaskTeacher {
}
