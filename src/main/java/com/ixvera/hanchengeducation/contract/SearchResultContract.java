/*
 * Pairs a view receiving one SearchResult with a presenter that searches by keyword, with a
 * clearInput flag, and can also refresh.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.SearchResult;

public interface SearchResultContract {
    interface View extends MultiStateContract.View {
        void fillData(SearchResult searchResult);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(String keyWord, boolean clearInput);

        void refresh();
    }
}
