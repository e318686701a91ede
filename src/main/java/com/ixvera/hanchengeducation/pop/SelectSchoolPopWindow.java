/*
 * Full-screen window that slides up from the bottom, with an area picker and a school picker; it
 * reports the choice to a SelectSchoolPopLister. Picking an area calls getSchool with that area's
 * id, and setSchool refills the school picker. The fields area, school and schoolid hold the
 * current picks: init seeds them, and setArea, setSchool and the picker listeners update them. Ok
 * and cancel both dismiss and pass the three values to selectSchool.
 */
package com.ixvera.hanchengeducation.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.SelectSchoolNew;
import com.ixvera.hanchengeducation.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolPopWindow extends PopupWindow {
    private Activity context;
    private View conentView;
    private List<SelectSchoolNew> areaList = new ArrayList<>();
    private List<SelectSchoolNew> schoolList = new ArrayList<>();
    private TextView ok, cancle;
    private PickerView type, type1;
    private String area, school, schoolid;
    private SelectSchoolPopLister lister;

    public SelectSchoolPopWindow(final Activity context, SelectSchoolPopLister lister) {
        super();
        // 释放内存
        System.gc();
        this.context = context;
        this.lister = lister;
        // 加载需要显示的布局
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_select_school, null);
        // 获取手机高
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        // 获取手机宽
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Next, the root background is mutated before its alpha is set to 100 of 255. This keeps
        // the dimming on this view's own drawable instead of a drawable shared by other views that
        // use the same resource.
        this.update();

        //设置背景颜色透明度
        conentView.getBackground().mutate().setAlpha(100);
        // 设置透明背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置弹出窗体显示时的动画，从底部向上弹出
        this.setAnimationStyle(R.style.AnimBottom);
        this.update();
        // Runs after the content view is set, because init looks up the pickers and buttons inside
        // conentView.
        init();
    }

    /**
     * Loads a non-empty list into the area picker and takes its current selection as area. School
     * and schoolid keep their old values until setSchool or a school pick changes them.
     */
    public void setArea(List<SelectSchoolNew> ls) {
        areaList = new ArrayList<>();
        areaList.addAll(ls);
        //设置区域
        if (ls != null && ls.size() > 0) {
            type.setDataNew(areaList);
            area = type.getSelect().getName();
        }
    }

    /**
     * A non-empty list fills the school picker and sets school and schoolid from its selection. A
     * null or empty list clears the picker to an empty list but leaves the previous school and
     * schoolid in place.
     */
    public void setSchool(List<SelectSchoolNew> ls) {
        schoolList = new ArrayList<SelectSchoolNew>();
        schoolList = ls;
        if (ls != null && ls.size() > 0) {
            type1.setDataNew(schoolList);
            school = type1.getSelect().getName();
            schoolid = type1.getSelect().getId();
        } else {
            schoolList = new ArrayList<>();
            type1.setDataNew(schoolList);
        }
    }

    public void init() {
        ok = (TextView) conentView.findViewById(R.id.ok);
        cancle = (TextView) conentView.findViewById(R.id.cancle);
        type = (PickerView) conentView.findViewById(R.id.type1);
        type1 = (PickerView) conentView.findViewById(R.id.type2);
        type.setOnSelectListener(new MySelect(1));
        type1.setOnSelectListener(new MySelect(0));
        ok.setOnClickListener(new Myclick(1));
        cancle.setOnClickListener(new Myclick(2));
        area = type.getSelect().getName();
        school = type1.getSelect().getName();
        schoolid = type1.getSelect().getId();
    }

    public void close() {
        dismiss();
    }

    /**
     * Flag 1 marks the area picker, whose picks also request that area's schools. Any other flag
     * marks the school picker.
     */
    class MySelect implements PickerView.onSelectListener {
        private int type;

        public MySelect(int flag) {
            this.type = flag;
        }

        @Override
        public void onSelect(SelectSchoolNew selected) {
            if (type == 1) {
                area = selected.getName();
                lister.getSchool(selected.getId());
            } else {
                school = selected.getName();
                schoolid = selected.getId();
            }

        }

    }

    public class Myclick implements View.OnClickListener {
        int type;

        /**
         * Type 1 is ok and 2 is cancel. Both dismiss first and then report, and cancel still sends
         * the current picks.
         */
        public Myclick(int flag) {
            this.type = flag;
        }

        @Override
        public void onClick(View v) {
            close();
            lister.selectSchool(type, area, school, schoolid);
        }

    }

    public interface SelectSchoolPopLister {

        public void getSchool(String id);

        public void selectSchool(int type, String area, String school, String schoolId);
    }

}
