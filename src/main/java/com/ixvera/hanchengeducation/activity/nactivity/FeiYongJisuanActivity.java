/*
 * A fee calculator. For the school id passed to start, it loads a JSON array of categories, each
 * with a name and an itemlist of options carrying an id and a name. setData builds one row per
 * category with a LabelsView of option names and keeps one chosen option id per category in
 * selectedIds. Each row starts on its first option, and label changes overwrite that category's
 * slot. Save sends the ids as comma-separated text to publishData. fillResultData then shows the
 * returned price and reveals the result area.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.contract.news.FeiYongJiSuanContract;
import com.ixvera.hanchengeducation.presenter.news.FeiYongJiSuanPresenter;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.donkingliang.labels.LabelsView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeiYongJisuanActivity extends MultiStateActivity<FeiYongJiSuanPresenter> implements FeiYongJiSuanContract.View {


    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBarNew;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_list)
    LinearLayout tvList;
    /**
     * Holds the category array most recently passed to setData.
     */
    JSONArray lists = new JSONArray();
    String id;
    /**
     * Slot k holds the option id currently chosen for category k, in the same order as the rows.
     */
    JSONArray selectedIds = new JSONArray();
    @BindView(R.id.jis_lay)
    LinearLayout jisLay;
    @BindView(R.id.jis_price)
    TextView jisPrice;
    @BindView(R.id.jies_icon)
    ImageView jies_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        id = getIntent().getStringExtra("schoolId");
        presenter.getData(id);
    }

    private void initTitleBar() {
        titleBarNew.setTitle("计算器");
        titleBarNew.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightImgClick() {

            }

            @Override
            public void rightTextClick() {

            }
        });
        titleBarNew.showLine(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_fei_yong_jisuan;
    }

    @Override
    protected FeiYongJiSuanPresenter initPresenter() {
        return new FeiYongJiSuanPresenter(context);
    }

    public static void start(Activity context, String schoolId) {
        Intent intent = new Intent(context, FeiYongJisuanActivity.class);
        intent.putExtra("schoolId", schoolId);
        context.startActivity(intent);

    }


    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public void fillData(Object data) {
        try {
            // The presenter result is parsed from its string form; a parse failure is only
            // printed, and the rows stay as they were.
            JSONArray obj = new JSONArray(data.toString());
            setData(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fillResultData(Object data) {
        try {

            JSONObject obj = new JSONObject(data.toString());
            // price is read as a string and prefixed with the yuan sign; the result layout and
            // icon become visible only after this read succeeds.
            jisPrice.setText("￥" + obj.getString("price"));

            jisLay.setVisibility(View.VISIBLE);
            jies_icon.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setData(JSONArray data) {
        try {
            lists = data;
            // Clearing old rows and resetting selectedIds lets setData run again without stacking
            // duplicate rows.
            tvList.removeAllViews();
            selectedIds = new JSONArray();
            // Fills one slot per category with 0 before each slot gets the id of its first option
            // below.
            for (int i = 0; i < data.length(); i++) {
                selectedIds.put(0);
            }
            for (int k = 0; k < data.length(); k++) {
                JSONObject obj = data.getJSONObject(k);
                View leftView = View.inflate(context, R.layout.item_left_menu, null);
                TextView name = leftView.findViewById(R.id.name);
                name.setText(obj.getString("name"));
                JSONArray itemlist = obj.getJSONArray("itemlist");
                LabelsView lable = leftView.findViewById(R.id.lable);
                ArrayList<JSONObject> list = new ArrayList<>();
                for (int j = 0; j < itemlist.length(); j++) {
                    JSONObject json = itemlist.getJSONObject(j);
                    // Each option records its category index as tid, so the shared change listener
                    // knows which selectedIds slot to update.
                    json.put("tid", k);
                    list.add(json);
                }
                lable.setLabels(list,
                        new LabelsView.LabelTextProvider<JSONObject>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position,
                                                             JSONObject data) {
                                // The label text is the option's name; when name is missing, null
                                // is returned after the exception is printed.
                                String data1 = null;
                                try {
                                    data1 = data.getString("name");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                return data1;
                            }
                        });
                // Preselects the first option and records its id, so every category has a value
                // even if the user never taps. This expects each itemlist to hold at least one
                // option.
                lable.setSelects(0);

                selectedIds.put(k, list.get(0).getInt("id"));
                JSONObject selectedJson = list.get(0);
                lable.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect,
                                                    int position) {
                        // The label's data object is the option JSON built above, so tid gives the
                        // slot and id the value written into it.
                        JSONObject selectedJson = (JSONObject) data;
                        try {
                            int tid = selectedJson.getInt("tid");
                            selectedIds.put(tid, selectedJson.getInt("id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

                tvList.addView(leftView);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Strip the surrounding brackets of the JSON array text
                String x = selectedIds.toString();
                if (selectedIds.length() > 0) {
                    x = x.substring(1, x.length() - 1);
                }
                presenter.publishData(id, x);
                break;
        }
    }
}
