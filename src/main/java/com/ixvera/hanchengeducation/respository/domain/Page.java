/*
 * Generic holder exposing a single list of records of type T through getRecords.
 */
package com.ixvera.hanchengeducation.respository.domain;

import java.util.List;

public class Page<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
