/*
 * Binds collected articles into the shared collection row: the title, the add time as the time
 * text, and the item's own check flag for edit mode. Everything beyond these three reads comes
 * from CollectionAdapter.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.article;

import com.ixvera.hanchengeducation.new_version.fragment.collect.CollectionAdapter;

import java.util.List;

public class CollectionArticleAdapter extends CollectionAdapter<CollectionArticleBean.DataDTOX.DataDTO> {

    public CollectionArticleAdapter(List<CollectionArticleBean.DataDTOX.DataDTO> list, boolean isEdit) {
        super(list, isEdit);
    }

    @Override
    protected String getTitle(CollectionArticleBean.DataDTOX.DataDTO item) {
        return item.getTitle();
    }

    @Override
    protected boolean getCheck(CollectionArticleBean.DataDTOX.DataDTO item) {
        return item.getCheck();
    }

    @Override
    protected String getTime(CollectionArticleBean.DataDTOX.DataDTO item) {
        return item.getAdd_time();
    }
}
