/*
 * Pairs a view with four callbacks, for SearchKey lists, a deletion info string and two Object
 * results, with a presenter of four calls.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.SearchKey;

import java.util.List;

public interface SearchContract {
    interface View extends MVPContract.View {

        void fillData(List<SearchKey> keyList);

        void fillDelData(String info);

        /**
         * This and fillUserData both take a plain Object, so an implementation needs a cast before
         * it can use the value.
         */
        void fillHotData(Object o);

        void fillUserData(Object o);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getData();

        void getSeachKey();

        void getHotSeachKey();

        void delSeachKey(String uuid);
    }
}
