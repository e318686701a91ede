/*
 * A month-grid calendar widget: it inflates a layout holding a RecyclerView, shows it as a
 * seven-column grid, and fills it with one blank cell per leading weekday followed by one cell per
 * day of the month. The constructor builds the grid from the date DateUtils gives for the current
 * year and month. Tapping a dated cell clears every selection, marks that cell and reports its
 * formatted date to the listener. setHasCourseData and setSelect mark cells matching given dates
 * without clearing others, so setData must run first for them to find matches.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.CalendarAdapter;
import com.ixvera.hanchengeducation.bean.CalendarData;
import com.ixvera.hanchengeducation.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyCalendarView extends RelativeLayout  {

    private RecyclerView rvCalendar;
    private CalendarAdapter calendarAdapter;

    List<CalendarData> calendarDataList=new ArrayList<>();
    SelectDayListener selectDayListener;

    public MyCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCalendarView(Context context) {
        this(context,null);
    }

    public MyCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_calendar, null);
        initView(view);
        initRV(context);
        // Calendar.MONTH is zero-based, hence the +1; setData pads from this date's weekday, so
        // the blanks line up only if it is the month's first day.
        setData(DateUtils.getSupportBeginDayOfMonth(Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH)+1));
        addView(view);
    }

    private void initView(View view){
        rvCalendar=view.findViewById(R.id.rv_calendar);
    }

    private void initRV(Context context) {
        // Seven columns, one per weekday, so day d sits at position blanks + d - 1.
        rvCalendar.setLayoutManager(new GridLayoutManager(context, 7));
        calendarAdapter =new CalendarAdapter();
        calendarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Blank padding cells carry no date, so taps on them are ignored.
                if (calendarAdapter.getItem(position).getDate() == null) {
                    return;
                }
                // Selection is single here: all cells are cleared first, including marks set by
                // setHasCourseData or setSelect.
                for (int i = 0; i < calendarAdapter.getItemCount(); i++) {
                    calendarAdapter.getItem(i).setSelect(false);
                }
                calendarAdapter.getItem(position).setSelect(true);
                calendarAdapter.notifyDataSetChanged();

                if (selectDayListener!=null){
                    // The cell's Calendar is converted to a Date before formatting.
                    selectDayListener.selectDay(DateUtils.dateToStrLong(calendarAdapter.getItem(position).getDate().getTime()));
                }
            }
        });
        rvCalendar.setAdapter(calendarAdapter);
    }

    public void setData(Date date){
        // The same list instance is reused and handed to the adapter on each call.
        calendarDataList.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, so weeks start on Sunday; a month
        // starting on Wednesday (4) gets 3 blanks.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // getMonthOfDay expects months 1 to 12.
        int monthOfDay = getMonthOfDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        for (int i = 0; i < dayOfWeek-1; i++) {
            CalendarData calendarData=new CalendarData();
            calendarData.setEmpty(true);
            calendarDataList.add(calendarData);
        }
        for (int i = 0; i < monthOfDay; i++) {
            CalendarData calendarData=new CalendarData();
            calendarData.setEmpty(false);
            Calendar date1 = Calendar.getInstance();
            // Only year, month and day are set; the time of day stays at creation time, and all
            // matching compares just year, month and date.
            date1.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),i+1);
            calendarData.setDate(date1);
            calendarData.setDayOfMonth((i+1)+"");
            calendarDataList.add(calendarData);
        }
        calendarAdapter.setNewInstance(calendarDataList);
        calendarAdapter.notifyDataSetChanged();
        invalidate();
    }
    /**计算某月有多少天
     * @param y 年
     * @param m 月
     * @return 有多少天，月份不存在时为0
     */
    public static int getMonthOfDay(int y, int m) {
        // Leap years follow the Gregorian rule: 2024 and 2000 give February 29 days, 1900 gives
        // 28. Any month outside 1 to 12 returns 0.
        int day = 30;
        boolean flag = (y % 4 == 0 && y % 100 != 0) || y % 400 == 0;
        switch (m) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = flag ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            default:
                day = 0;
        }
        return day;
    }

    /**
     * Marks every cell whose date matches any entry in the list, using the same select flag as
     * tapping; earlier selections are kept. Every entry is checked against every cell.
     */
    public void setHasCourseData(List<Calendar> dataList){
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < calendarAdapter.getItemCount(); j++) {
                Calendar date = calendarAdapter.getItem(j).getDate();
                if (date != null) {
                    if (date.get(Calendar.YEAR)==dataList.get(i).get(Calendar.YEAR) && date.get(Calendar.MONTH)==dataList.get(i).get(Calendar.MONTH) && date.get(Calendar.DATE)==dataList.get(i).get(Calendar.DATE)){
                        calendarAdapter.getItem(j).setSelect(true);
                    }
                }
            }
        }
        calendarAdapter.notifyDataSetChanged();
        invalidate();
    }

    /**
     * Unlike a tap, this adds a selection without clearing existing ones.
     */
    public void setSelect(Calendar date){
        for (int i = 0; i < calendarAdapter.getItemCount(); i++) {
            Calendar calendar = calendarAdapter.getItem(i).getDate();
            if (calendar != null) {
                if (calendar.get(Calendar.YEAR)==date.get(Calendar.YEAR) && calendar.get(Calendar.MONTH)==date.get(Calendar.MONTH) && calendar.get(Calendar.DATE)==date.get(Calendar.DATE)){
                    calendarAdapter.getItem(i).setSelect(true);
                }
            }

        }
        calendarAdapter.notifyDataSetChanged();
    }

    public void setSelectDayListener(SelectDayListener selectDayListener) {
        this.selectDayListener = selectDayListener;
    }

    /**
     * Receives the tapped day as the string from DateUtils.dateToStrLong.
     */
    public interface SelectDayListener{
        void selectDay(String date);
    }
}
