/*
 * An item with a URL and an item type; getItemType lets a multi-type adapter choose a layout for
 * each item.
 */
package com.ixvera.hanchengeducation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddImage implements MultiItemEntity {

    private String url;
    private int itemType;

    public String getUrl() {
        return url;
    }

    public int getItemType() {
        return itemType;
    }
}
