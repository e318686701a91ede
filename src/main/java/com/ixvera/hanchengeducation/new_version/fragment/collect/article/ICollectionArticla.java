/*
 * Callbacks the collection article fragment implements; the fragment hands itself to its presenter
 * when created.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.article;

public interface ICollectionArticla {

    void onShowCollection(CollectionArticleAdapter mCollectionAdapter);

    void onGetDataSuccess();

    void onAllCheckChange(boolean isAllCheck);

    void onShowCancleDialog(String needCancleIDs);

    void onCancleSCSuccess();
}
