/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.ixvera.hanchengeducation.bean.news;

public class WebBeans {
}
