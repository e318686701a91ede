/*
 * Declares six presenter requests covering saved and hot search keys, deleting a key, a select
 * list, school filtering and paged Zixun queries, alongside six View callbacks of mixed typed and
 * untyped data.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;

import java.util.List;

public interface SearchResultContract {
    interface Presenter extends MultiStateContract.Presenter<View> {
        void getSeachKey();
        void getHotSeachKey();
        void delSeachKey(String keyword);
        void getSelectList();
        void selectSchool(String age_min, String age_max, String school_nature_id, String keyword);
        void selectZixun(String keywordUser,int page);
    }

    interface View extends MultiStateContract.View {
        /**
         * The only callback here taking a String rather than an Object or a typed list.
         */
        void fillDelData(String object);
        void fillHotData(Object object);
        void fillSelectData(Object object);
        void fillSchoolData(List<SchoolBeans> bean);
        void fillUserData(Object object);
        void fillZixunData(List<ZixunBeans> bean);
    }

}
