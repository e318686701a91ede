/*
 * Empty view contract that SearchCommunityActivity implements and hands to its presenter.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_community;

public interface ISearchCommunity {

}
