package com.ixvera.hanchengeducation.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class SettledSchoolBean implements IPickerViewData {

    private int aid;
    private String name;

    public int getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
