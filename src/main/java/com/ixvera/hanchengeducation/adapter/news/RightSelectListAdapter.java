/*
 * Binds raw org.json objects to item_left_menu rows. Each object supplies a "title" string and a
 * "content" array of objects with a "name" string. The names become labels in a LabelsView, and
 * the last label is preselected.
 */
package com.ixvera.hanchengeducation.adapter.news;

import com.ixvera.hanchengeducation.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RightSelectListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public RightSelectListAdapter() {
        super(R.layout.item_left_menu);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, Object s) {
        try {

            // Items must be JSONObject instances. Only JSONException is caught below, so a wrong
            // type throws out of convert.
            JSONObject jsonObject = (JSONObject) s;
            baseViewHolder.setText(R.id.name, jsonObject.getString("title"));
            JSONArray jsonArray = jsonObject.getJSONArray("content");
            LabelsView lable = (LabelsView) baseViewHolder.getView(R.id.lable);
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                strings.add(jsonObj.getString("name"));
            }
            lable.setLabels(strings);
            // Selects the last label. For example, a content array of 3 entries selects index 2.
            lable.setSelects(jsonArray.length() - 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
