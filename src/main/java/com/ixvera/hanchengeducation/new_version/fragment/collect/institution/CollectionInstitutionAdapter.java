package com.ixvera.hanchengeducation.new_version.fragment.collect.institution;

import com.ixvera.hanchengeducation.new_version.fragment.collect.CollectionAdapter;

import java.util.List;

public class CollectionInstitutionAdapter extends CollectionAdapter<InstitutionCollectionBean.DataDTOX.DataDTO> {

    public CollectionInstitutionAdapter(List<InstitutionCollectionBean.DataDTOX.DataDTO> list, boolean isEdit) {
        super(list, isEdit);
    }

    @Override
    protected String getTitle(InstitutionCollectionBean.DataDTOX.DataDTO item) {
        return item.getTitle();
    }

    @Override
    protected boolean getCheck(InstitutionCollectionBean.DataDTOX.DataDTO item) {
        return item.getCheck();
    }
}
