/*
 * Adds praise to the refresh contract: postPraise takes an item id and its list position, and
 * praiseSuccess takes a position.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.RefreshContract;

public interface CircleArticleSearchResultContract {
    interface View extends RefreshContract.View {
        void praiseSuccess(int position);
    }

    interface Presenter extends RefreshContract.Presenter<View> {
        void postPraise(int id, int position);
    }
}
