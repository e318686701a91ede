/*
 * Builds a filter panel: setData takes a JSON array of groups, each with a "title" and a "content"
 * array of options, and adds one row of selectable labels per group with an extra "不限" option of
 * id "0" at the end. The field s holds one selected option id per group, indexed by group
 * position; each row's select listener writes to it, using the "tid" tag stamped on every option.
 * The sure button sends s as a comma-joined id string plus the resets flag to the
 * TitleBarChildViewClickListener. The reset button sets the flag to "0", calls the OnItemclick
 * callback and rebuilds every row with "不限" selected, and ll_check calls cancle; both listeners
 * are called without null checks, so they need to be registered before the panel is clicked.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.RightSelectListAdapter;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.OnItemclick;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//自定义
public class LeftMenu extends RelativeLayout implements View.OnClickListener{
    private TitleBarChildViewClickListener childViewClickListener;
    Context context;
    LinearLayout cancle;
    LinearLayout listView;
    TextView reset, sure;
    /**
     * Selected id per group: slot i belongs to group i. Starts with one 0 per group and is
     * replaced by a new array on each setData or reset.
     */
    JSONArray s = new JSONArray();
    /**
     * The last array given to setData, kept so reset can rebuild the same rows.
     */
    JSONArray lists = new JSONArray();
    OnItemclick onItemclick;
    ArrayList<Integer>listInt=new ArrayList<>();
    RightSelectListAdapter rightSelectListAdapter;
    /**
     * Flag passed with the result on the sure button; the reset button sets it to "0" and setReset
     * lets the caller set it.
     */
    String resets="0";
   public LeftMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        initView(context);
    }

    public LeftMenu(Context context) {
        this(context,null);
    }

    public LeftMenu(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    private void initView(Context context) {
       this.context=context;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_left_menu, null);
        TextView tvBar=view.findViewById(R.id.tv_bar);
        // Replaces the spacer's params with new ones of full width and status bar height.
        tvBar.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getStatusBarHeight()));
        addView(view);
        listView = (LinearLayout) view.findViewById(R.id.views);
        cancle = (LinearLayout) view.findViewById(R.id.ll_check);
        reset = (TextView) view.findViewById(R.id.tv_cancle);
        sure = (TextView) view.findViewById(R.id.tv_sure);
        cancle.setOnClickListener(this);
        reset.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    /**
     * type and checkId are only written to the log; the initial selection comes from each option's
     * "cheked" flag.
     */
    public void setData(JSONArray list,int type,String checkId){
        Log.e("filldata","Success=getData()"+list.toString());
        try {
            lists=list;
            // Clears earlier rows so repeated calls do not stack groups.
            listView.removeAllViews();
            s = new JSONArray();
            // One 0 per group, so s has exactly one slot per group before put(i, first) overwrites
            // slot i below.
            for (int i = 0; i < list.length(); i++) {
                s.put(0);
            }

                for (int i =0 ;i<list.length(); i++) {
                    JSONObject jsonObject=list.getJSONObject(i);
                    View view = View.inflate(context, R.layout.item_left_menu, null);
                    TextView name = (TextView) view.findViewById(R.id.name);
                    name.setText(jsonObject.getString("title"));
                    JSONArray jsonArray=jsonObject.getJSONArray("content");
                    LabelsView labelsView = (LabelsView) view.findViewById(R.id.lable);
                    ArrayList<JSONObject> selects = new ArrayList<>();

                    for (int j=0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject1=jsonArray.getJSONObject(j);
                        // Stamps the group index on the caller's own option object, so the select
                        // listener knows which slot of s to write.
                        jsonObject1.put("tid",i);
                        selects.add(jsonObject1);
                    }
                    JSONObject bx=new JSONObject();
                    // The "不限" option is always last; its id is the string "0", which getInt reads
                    // as 0.
                    bx.put("name","不限");
                    bx.put("id","0");
                    bx.put("tid",i);
                    selects.add(bx);
                    labelsView.setLabels(selects, new LabelsView.LabelTextProvider<JSONObject>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, JSONObject data) {
                            // Returns null as label text if an option has no "name".
                            String s=null;
                            try {
                                s = data.getString("name");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return s;
                        }


                    });
                    //设置最后一个为默认选中项
                    int j=selects.size()-1;
                    // Default choice is the last option, "不限", so first starts as 0.
                    int first=selects.get(selects.size()-1).getInt("id");
                    Log.d("sssss---","type"+type+"+++++checkId"+checkId);
                        //已带选中标记的项改为选中
                        for (int k = 0; k < selects.size(); k++) {
                            JSONObject dataval =  selects.get(k);
                            // Only options whose "cheked" is true override the default; if several
                            // are flagged, the last one wins. Example: options A (id 5), B (id 7,
                            // cheked true), 不限 give j = 1, first = 7 and slot i = 7.
                            if ((dataval.opt("cheked")!=null)&&dataval.getBoolean("cheked")) {
                                labelsView.setSelects(k);
                                j = k;
                                first=dataval.getInt("id");
                            };
                        }
                    labelsView.setSelects(j);

                    // Stores the initial selection, so pressing sure without touching a row still
                    // sends this id.
                    s.put(i,first);
                    Log.d("默认选中项",s.toString());
                    labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                        @Override
                        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                            // Only selections are recorded; a deselect event leaves the group's
                            // slot unchanged.
                            if (isSelect) {
                                JSONObject obj = (JSONObject) data;
                                Log.d("当前选中选择项",obj.toString()+"--"+position);
                                try {
                                    // tid picks the slot, so each group writes only its own
                                    // position in s.
                                    s.put(obj.getInt("tid"),obj.getInt("id"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Log.d("现在选中想",s.toString());
                            }
                        }
                    });

                    listView.addView(view);

                }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds the rows from lists like setData but ignores "cheked" flags, so every group shows
     * "不限" and s ends up as all 0s; any exception stops the rebuild and is ignored.
     */
    public void reset(){
        try{
        listView.removeAllViews();
        s=new JSONArray();
        for (int i = 0; i < lists.length(); i++) {
            s.put(0);
        }
        for (int i =0 ;i<lists.length(); i++) {
            JSONObject jsonObject=lists.getJSONObject(i);
            View view = View.inflate(context, R.layout.item_left_menu, null);
            TextView name = (TextView) view.findViewById(R.id.name);
            name.setText(jsonObject.getString("title"));
            JSONArray jsonArray=jsonObject.getJSONArray("content");
            LabelsView labelsView = (LabelsView) view.findViewById(R.id.lable);
            ArrayList<JSONObject> selects = new ArrayList<>();
            for (int j=0; j < jsonArray.length(); j++) {
                JSONObject jsonObject1=jsonArray.getJSONObject(j);
                // Rewrites the same group index on the stored objects, so the tags stay
                // consistent.
                jsonObject1.put("tid",i);
                selects.add(jsonObject1);
            }
            JSONObject bx=new JSONObject();
            bx.put("name","不限");
            bx.put("id","0");
            bx.put("tid",i);
            selects.add(bx);
            labelsView.setLabels(selects, new LabelsView.LabelTextProvider<JSONObject>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, JSONObject data) {
                    String s=null;
                    try {
                        s = data.getString("name");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return s;
                }


            });
            int j=selects.size()-1;
            int first=selects.get(selects.size()-1).getInt("id");
            // Always selects the last option, "不限", for a full reset.
            labelsView.setSelects(j);
            s.put(i,first);
            Log.d("默认选中项",s.toString());
            labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        if (isSelect) {
                            JSONObject obj = (JSONObject) data;
                            Log.d("当前选中选择项",obj.toString()+"--"+position);
                            try {
                                s.put(obj.getInt("tid"),obj.getInt("id"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Log.d("现在选中想",s.toString());
                        }
                    }
            });
            listView.addView(view);
           }
        }catch (Exception e){

        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_check:

                childViewClickListener.cancle();
                break;
            case R.id.tv_cancle:
                // The flag is set to "0" and onItem is called before the rows are rebuilt.
                resets="0";
                onItemclick.onItem();
                reset();
                break;

            case R.id.tv_sure:
                // JSONArray text is like "[3,0,7]"; removing the first and last characters gives
                // "3,0,7". With no groups the string stays "[]".
                String replace = s.toString();
                String s1=replace;
                if (s.length()>0){
                    s1 = replace.substring(1, replace.length() - 1);
                }
                // resets is not cleared here, so it keeps its value until setReset or the reset
                // button changes it.
                childViewClickListener.change(s1,resets);

                break;

        }
    }
    public void setChildViewClickListener(TitleBarChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }
    /**
     * Registers the callback that the reset button calls.
     */
    public  void Item(OnItemclick onItemclick){
        this.onItemclick=onItemclick;
    }
    public void setReset(String resets){
        this.resets=resets;
    }
    public interface TitleBarChildViewClickListener {
        /**
         * result is the comma-joined ids in group order; reset is the current resets flag.
         */
        void change(String result, String reset);
        void cancle();
    }
    class MylableChangeListern implements LabelsView.OnLabelSelectChangeListener {
        int id;
        public MylableChangeListern(int id) {
            this.id = id;
        }
        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        }
    }
}
