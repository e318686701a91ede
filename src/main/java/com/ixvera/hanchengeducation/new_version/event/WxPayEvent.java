/*
 * Carries no data; only the type itself tells receivers what happened.
 */
package com.ixvera.hanchengeducation.new_version.event;

public class WxPayEvent {
}
