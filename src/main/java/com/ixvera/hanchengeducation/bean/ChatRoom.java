/*
 * Carries one room number string, exposed through a getter with no setter.
 */
package com.ixvera.hanchengeducation.bean;

public class ChatRoom {

    private String room_num;

    public String getRoom_num() {
        return room_num;
    }
}
