/*
 * Callbacks through which the school search screen receives distance options, a ready-made search
 * history adapter and hot search terms to display.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_school;

import com.ixvera.hanchengeducation.new_version.activity.search_community.SearchHistoryAdapter;

import java.util.List;

public interface ISearchSchool {

    void showDistance(List<String> mSelectDistanceList);

    void showSearchHistory(SearchHistoryAdapter mSearchHistoryAdapter);

    void showSearchHot(List<String> mSearchHotList);
}
