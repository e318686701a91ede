/*
 * Collects and edits a student's profile (name, sex, birthday with derived age, area, stage,
 * school, grade and class) and submits it through StudentsInfoPresenter. On creation it requests
 * the area and stage lists. In edit mode it also requests the student's record, whose callback
 * fills the fields and requests the school, grade and class lists. The choices form a chain: a new
 * area or stage clears school, grade and class; a school returned from SchoolCheckActivity clears
 * grade and class and reloads grades; a new grade clears class and reloads classes. Saving
 * validates every field, then adds or changes the student, and the success callbacks close the
 * screen.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.MainActivity;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.StudentInfoBean;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.SelectSchoolNew;
import com.ixvera.hanchengeducation.contract.news.StudentsInfoContract;
import com.ixvera.hanchengeducation.new_version.activity.school_check.SchoolCheckActivity;
import com.ixvera.hanchengeducation.new_version.dialog.DeleteStudentDialogFragment;
import com.ixvera.hanchengeducation.pop.PopSelectGrade;
import com.ixvera.hanchengeducation.pop.PopSelectSchoolT;
import com.ixvera.hanchengeducation.pop.PopSelectState;
import com.ixvera.hanchengeducation.presenter.news.StudentsInfoPresenter;
import com.ixvera.hanchengeducation.utils.ActivityManager;
import com.ixvera.hanchengeducation.utils.BirthdayToAgeUtil;
import com.ixvera.hanchengeducation.utils.DateUtil;
import com.ixvera.hanchengeducation.utils.KeyboardUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.ym.ymbasic.util.LogUtils;
import com.ym.ymbasic.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 完善信息
 */
public class StudentsInfoActivity extends MVPActivity<StudentsInfoPresenter> implements StudentsInfoContract.View {

    /**
     * Request code for SchoolCheckActivity; onActivityResult reads a school only when the result
     * carries this code together with RESULT_OK.
     */
    private static final int GETSCHOOL = 1;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_jieduan)
    TextView tvJieDuan;
    @BindView(R.id.ed_age)
    TextView edAge;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_nan)
    ImageView tvNan;
    @BindView(R.id.tv_nv)
    ImageView tvNv;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.skip)
    View skip;
    @BindView(R.id.tv_save)
    TextView save;
    @BindView(R.id.view)
    View views;
    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.tv_bj)
    TextView tvBj;
    @BindView(R.id.tv_auth_remark)
    TextView tvAuthRemark;
    @BindView(R.id.ll_auth_remark)
    LinearLayout llAuthRemark;
    /**
     * Profile read from UserInfoUtils by init, which is the only code that uses it.
     */
    UserInfoDetails user;
    /**
     * Sex code sent on save: 1 for the male check, 2 for the female check, and 0 when a loaded
     * record has neither, which hides both marks.
     */
    int sex = 1;
    /**
     * Set from the "jump" extra; true hides the skip button that leads to MainActivity.
     */
    boolean isTiao = false;
    /**
     * Defaults to true, so start(), which sets no "isAdd" extra, always opens the screen in add
     * mode.
     */
    boolean isAdd = true;//是否是添加

    PopSelectSchoolT selectArea;
    PopSelectGrade selectJieuDuan;
    PopSelectSchoolT selectSchool;
    PopSelectGrade selectGrade;
    PopSelectState selectState;
    /**
     * Option lists read by the pickers; each is replaced wholesale by its fill...Date callback,
     * and the dependent lists are cleared when a choice above them changes.
     */
    List<SelectSchoolNew> areaList = new ArrayList<>();
    List<SelectSchoolNew> schoolList = new ArrayList<>();
    List<SelectGrade> gradesList = new ArrayList<>();
    List<SelectGrade> classList = new ArrayList<>();
    List<SelectGrade> jieDuanList = new ArrayList<>();

    /**
     * Selected IDs kept as strings and sent as-is on save; an empty string means nothing is
     * chosen, and for area and stage "0" is rejected as well.
     */
    String school = "";
    String classes = "";//选中的年级ID
    String mBjID = "";//班级ID
    String areas = "";
    String jieduan = "";
    String age = "";

    /**
     * Index of the current choice in each picker, passed to PopSelectState as the preselected row;
     * the picker loops update it only when an entry's ID matches the stored ID, so with no match
     * the previous index is kept.
     */
    int cSchool = 0;
    int cClassess = 0;
    int cBj = 0;
    int cAreas = 0;
    int cJieduan = 0;

    int selectType = 0;

    /**
     * Set when a loaded profile has a grade name; fillGradeDate then resolves that name to a grade
     * ID once and clears the flag.
     */
    private boolean isNeedClassesID = false;
    private String classesName = "";
    private String mStudentID = "";

    /**
     * 防止重复点击
     */
    private boolean isCanSave = true;

    /**
     * Display name of the school picked in SchoolCheckActivity.
     */
    private String mSchoolName;
    /**
     * Reads the launch extras first because the skip button, the delete label and whether a record
     * is loaded all depend on them; the area and stage requests run in both modes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTiao = getIntent().getBooleanExtra("jump", false);
        isAdd = getIntent().getBooleanExtra("isAdd",true);

        titleBar.setTitle("学生信息");
        titleBar.setRightText("删除");
        // Back closes the screen, the right text opens the delete confirmation, and the image slot
        // does nothing.
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightTextClick() {
                //删除学生
                onDeleteClick();
            }

            @Override
            public void rightImgClick() {

            }
        });
        titleBar.showLine(false);

        if (isTiao) {
            skip.setVisibility(View.GONE);
        } else {
            skip.setVisibility(View.VISIBLE);
        }

        //点击整个view，屏蔽键盘，防止键盘遮挡页面
        views.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(StudentsInfoActivity.this);
            }
        });

        //获取区域信息
        presenter.getAreas();
        //获取阶段信息
        presenter.getJieDuan();

        // Edit mode needs a "mStudentID" extra; with an empty ID no record is requested and the
        // fields stay blank. In add mode the delete label is cleared.
        if (!isAdd) {
            //修改学生信息
            mStudentID = getIntent().getExtras().getString("mStudentID","");
            if (!TextUtils.isEmpty(mStudentID)) {
                presenter.getStudentInfo(mStudentID);
            }
            titleBar.setRightText("删除");
        } else {
            titleBar.setRightText("");
        }
    }

    /**
     * Shows the delete confirmation. Its listener deletes only in edit mode with a non-empty
     * student ID, so in add mode confirming does nothing; a completed delete is reported through
     * onDeleteSuccess.
     */
    private void onDeleteClick() {
        DeleteStudentDialogFragment dialogFragment = new DeleteStudentDialogFragment();
        dialogFragment.show(getSupportFragmentManager(),"DeleteStudent");
        dialogFragment.setOnDeleteClickListener(new DeleteStudentDialogFragment.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                if (!isAdd && !TextUtils.isEmpty(mStudentID)) {
                    presenter.deleteStudentInfo(mStudentID);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fills the form from the profile stored by UserInfoUtils, then requests schools for the
     * stored area and stage and grades for the stored school. Unlike onShowStudentInfo it leaves
     * the grade ID empty and arms isNeedClassesID so fillGradeDate can recover the ID from the
     * grade name; no class list is requested here.
     */
    public void init() {

        Gson gson = new Gson();
        save.setVisibility(View.VISIBLE);
        user = UserInfoUtils.getUserInfo(context);
        LogUtils.e("初始化：" + gson.toJson(user));
        TextUtils.isEmpty(user.getSchool_id());

        // The stored sex is a string: "1" and "2" select a mark, and any other value, null
        // included, clears both marks and sends 0.
        if ("1".equals(user.getSex())) {
            tvNan.setVisibility(View.VISIBLE);
            tvNv.setVisibility(View.GONE);
            sex = 1;
        } else if ("2".equals(user.getSex())) {
            tvNan.setVisibility(View.GONE);
            tvNv.setVisibility(View.VISIBLE);
            sex = 2;
        } else {
            tvNan.setVisibility(View.GONE);
            tvNv.setVisibility(View.GONE);
            sex = 0;
        }
        // A non-positive age empties the field but keeps the previous age string; starting from ""
        // this blocks save until a birthday is picked.
        if (user.getAge() > 0) {
            age = "" + user.getAge();
            edAge.setText(user.getAge() + "周岁");
        } else {
            edAge.setText("");
        }
        edName.setText(user.getUser_name());
        tvSchool.setText(user.getSchool());
        tvClass.setText(user.getGrade());
        tvBirthday.setText(user.getBirthday());
        tvArea.setText(user.getArea_name());
        tvJieDuan.setText(user.getClassname());
        areas = user.getArea_id();
        jieduan = user.getSchool_classid();
        // A null or empty school ID becomes "", which save treats as no school chosen.
        if (TextUtils.isEmpty(user.getSchool_id())) {
            school = "";
        } else {
            school = user.getSchool_id();
        }

        if (user.getGrade() != null) {
            classesName = user.getGrade();
        } else {
            classesName = "";
        }

        if (classesName != null && !TextUtils.isEmpty(classesName)) {
            isNeedClassesID = true;
        }
        LogUtils.e("获取到的classes：" + classes);

        areas = user.getArea_id();
        jieduan = user.getSchool_classid();
        // These requests use the IDs just read, so they must follow the assignments above.
        presenter.getSchools(areas, jieduan);
        presenter.getGrade(school);
    }

    /**
     * Supplies the presenter that every request on this screen goes through.
     */
    @Override
    protected StudentsInfoPresenter initPresenter() {
        return new StudentsInfoPresenter(context);
    }

    /**
     * Handles every tap on the form. The default label sits before several cases, but Java tries
     * every case label first and uses default only for unlisted IDs, and each branch ends in break
     * or return, so nothing falls through.
     */
    @OnClick({R.id.check_nv, R.id.check_man, R.id.tv_school, R.id.skip, R.id.tv_save, R.id.tv_class, R.id.tv_birthday, R.id.tv_area, R.id.tv_jieduan,R.id.tv_bj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Class picker built from classList, which is filled only after a grade has been
            // loaded or chosen; an empty list shows a toast instead. A pick stores the class ID,
            // its label and its index.
            case R.id.tv_bj: {
                //点击班级
                KeyboardUtils.hideKeyboard(this);
                if (classList != null && classList.size() > 0) {
                    int i = 0;
                    List<String> list = new ArrayList<>();
                    // Finds the row of the stored class ID to preselect; for example, IDs
                    // ["5","8"] with mBjID "8" give cBj 1.
                    for (SelectGrade school : classList) {
                        list.add(school.getName());
                        if (mBjID.equals(school.getId())) {
                            cBj = i;
                        }
                        i++;
                    }
                    selectState = new PopSelectState(context);
                    selectState.setDate(list, cBj);
                    selectState.setChildViewClickListener(new PopSelectState.ChildViewClickListener() {
                        @Override
                        public void onSelect(String sex, int position) {
                            mBjID = classList.get(position).getId();
                            tvBj.setText(sex);
                            cBj = position;
                        }
                    });
                    selectState.showPopupWindow();
                } else {
                    UIUtils.showToast("暂无班级信息");
                    return;
                }
            }
            break;
            // Choosing a sex changes only the visible mark and the code sent on save.
            case R.id.check_man:
                KeyboardUtils.hideKeyboard(this);
                sex = 1;
                tvNan.setVisibility(View.VISIBLE);
                tvNv.setVisibility(View.GONE);

                break;
            case R.id.check_nv:
                KeyboardUtils.hideKeyboard(this);
                sex = 2;
                tvNan.setVisibility(View.GONE);
                tvNv.setVisibility(View.VISIBLE);

                break;
            // Leaves for MainActivity without saving anything.
            case R.id.skip:
                //调到首页
                MainActivity.start(context, StudentsInfoActivity.this);
                finish();
                break;
            default:
                break;
            /**
             * 1、选择区域
             * 1.1 再次选择后将学校、年级、班级重置
             * 2、选择阶段
             * 2.1 再次选择后将学校、年级、班级重置
             * 3、选择学校
             * 3.1 再次选择后将年级、班级重置
             * 4、选择年级
             * 4.1 再次选择后将班级重置
             * 5、选择班级
             */
            case R.id.tv_area:
                //选择区域
                //选择区域后将学校、年级、班级重置
                KeyboardUtils.hideKeyboard(this);
                // Builds the area names in list order and preselects the row whose ID matches the
                // current area; for example, areas "12" with IDs ["10","12","15"] gives cAreas 1.
                int i = 0;
                List<String> list = new ArrayList<>();
                for (SelectSchoolNew school : areaList) {
                    list.add(school.getName());
                    if (areas.equals(school.getId())) {
                        cAreas = i;
                    }
                    i++;
                }
                selectState = new PopSelectState(context);
                selectState.setDate(list, cAreas);
                // A pick requests schools for the new area with the current stage, then clears the
                // school, grade and class IDs, labels and lists, since they belonged to the old
                // area; the stage is kept.
                selectState.setChildViewClickListener(new PopSelectState.ChildViewClickListener() {
                    @Override
                    public void onSelect(String sex, int position) {
                        areas = areaList.get(position).getId();
                        tvArea.setText(sex);
                        cSchool = 0;
                        presenter.getSchools(areas, jieduan);
                        school = "";
                        tvSchool.setText("");
                        classes = "";
                        mBjID = "";
                        tvClass.setText("");
                        tvBj.setText("");
                        gradesList.clear();
                        classList.clear();
                    }
                });
                selectState.showPopupWindow();
                break;
            case R.id.tv_jieduan:
                //选择阶段
                //选择后将学校、年级、班级重置
                KeyboardUtils.hideKeyboard(this);
                // Same pattern as the area picker, but over jieDuanList and matched against
                // jieduan.
                int j = 0;
                List<String> lists = new ArrayList<>();
                for (SelectGrade school : jieDuanList) {
                    lists.add(school.getName());
                    if (jieduan.equals(school.getId())) {
                        cJieduan = j;
                    }
                    j++;
                }
                selectState = new PopSelectState(context);
                selectState.setDate(lists, cJieduan);
                // A new stage requests schools with the current area and clears school, grade and
                // class, while the area is kept.
                selectState.setChildViewClickListener(new PopSelectState.ChildViewClickListener() {
                    @Override
                    public void onSelect(String sex, int position) {
                        jieduan = jieDuanList.get(position).getId();
                        tvJieDuan.setText(sex);
                        //将学校重置
                        cSchool = 0;
                        presenter.getSchools(areas, jieduan);
                        school = "";
                        tvSchool.setText("");
                        classes = "";
                        tvClass.setText("");
                        gradesList.clear();
                        classList.clear();
                        mBjID = "";
                        tvBj.setText("");
                    }
                });
                selectState.showPopupWindow();
                break;
            case R.id.tv_school:
                //选择学校
                KeyboardUtils.hideKeyboard(this);
                // The school list only gates the tap: SchoolCheckActivity receives the area and
                // stage IDs and does the choosing, and its result is handled in onActivityResult.
                if (schoolList != null && schoolList.size() > 0) {
                    Intent intent = new Intent(this, SchoolCheckActivity.class);
                    intent.putExtra("AreaID", areas);
                    intent.putExtra("ClassID", jieduan);
                    startActivityForResult(intent, GETSCHOOL);
                } else {
                    UIUtils.showToast("暂无学校信息");
                    return;
                }
                break;

            case R.id.tv_class: {
                //选择年级
                KeyboardUtils.hideKeyboard(this);
                // Grade picker over gradesList, which is loaded only once a school is known.
                if (gradesList != null && gradesList.size() > 0) {
                    int z = 0;
                    List<String> classes_list = new ArrayList<>();
                    for (SelectGrade grades : gradesList) {
                        classes_list.add(grades.getName());
                        if (classes.equals(grades.getId())) {
                            cClassess = z;
                        }
                        z++;
                    }
                    selectState = new PopSelectState(context);
                    selectState.setDate(classes_list, cClassess);
                    selectState.setChildViewClickListener(new PopSelectState.ChildViewClickListener() {
                        @Override
                        public void onSelect(String sex, int position) {
                            // A picked grade stores its ID and requests the classes for that
                            // school and grade; the old class choice and list are cleared because
                            // they belonged to the previous grade.
                            classes = gradesList.get(position).getId();
                            tvClass.setText(sex);
                            cClassess = position;
                            //请求班级列表
                            presenter.getClassList(school, classes);
                            mBjID = "";
                            tvBj.setText("");
                            classList.clear();
                        }
                    });
                    selectState.showPopupWindow();
                } else {
                    UIUtils.showToast("暂无年级信息");
                    return;
                }
            }
            break;

            case R.id.tv_birthday:
                //选择生日
                KeyboardUtils.hideKeyboard(this);
                // The picker opens on the current birthday when the text parses as yyyy-MM-dd;
                // otherwise it keeps its own default date.
                Calendar calendar = null;
                String date = tvBirthday.getText().toString();
                if (!TextUtils.isEmpty(date)) {
                    calendar = DateUtil.str2Calendar(date, "yyyy-MM-dd");
                }
                // The boolean array shows only the year, month and day columns. A pick writes the
                // date through DateUtil.dateFormat and derives the age from that same text, so the
                // birthday and age stay in step.
                TimePickerView mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        tvBirthday.setText(DateUtil.dateFormat.format(date));
                        age = BirthdayToAgeUtil.BirthdayToAge(DateUtil.dateFormat.format(date));
                        edAge.setText(age + "周岁");
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build();
                if (calendar != null) {
                    mPvTime.setDate(calendar);
                }
                mPvTime.show();//弹出
                break;

            case R.id.tv_save:
                //完善信息
                KeyboardUtils.hideKeyboard(this);
                // Checks run in this order, and the first failure shows a toast and stops: name,
                // birthday, age, area, stage, school, grade, class.
                String name = edName.getText().toString();
                String birthday = tvBirthday.getText().toString();

                if (TextUtils.isEmpty(name)) {
                    UIUtils.showToast("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(birthday)) {
                    UIUtils.showToast("出生年月不能为空");
                    return;
                }
                if (TextUtils.isEmpty(age)) {
                    UIUtils.showToast("年龄不能为空");
                    return;
                }
                // Area and stage also reject "0", which onShowStudentInfo produces when a record's
                // ID value is 0, because it builds these IDs with + "".
                if (TextUtils.isEmpty(areas) || areas.equals("0")) {
                    UIUtils.showToast("区域不能为空");
                    return;
                }
                LogUtils.e("保存 - areas：" + areas);
                LogUtils.e("保存 - jieduan：" + jieduan);
                if (TextUtils.isEmpty(jieduan) || jieduan.equals("0")) {
                    UIUtils.showToast("阶段不能为空");
                    return;
                }
                if (TextUtils.isEmpty(school)) {
                    UIUtils.showToast("学校不能为空");
                    return;
                }
                if (TextUtils.isEmpty(classes)) {
                    UIUtils.showToast("年级不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBjID)) {
                    UIUtils.showToast("班级不能为空");
                    return;
                }
                LogUtils.e("保存classes：" + classes);
                // isCanSave drops repeated taps: it stays false from the first submit until
                // onSaveFinish runs. Add mode calls addUserInfo, and edit mode calls
                // changeUserInfo with mStudentID first; both send sex as a string.
                if (isCanSave) {
                    isCanSave = false;
                    if (isAdd) {
                        presenter.addUserInfo(name, birthday, sex + "", areas, jieduan, school, classes, mBjID);
                    } else {
                        //修改信息
                        presenter.changeUserInfo(mStudentID,name, birthday, sex + "", areas, jieduan, school, classes, mBjID);
                    }
                }
                break;

        }

    }

    /**
     * Reopens saving; until this runs, every later save tap is ignored.
     */
    @Override
    public void onSaveFinish() {
        isCanSave = true;
    }

    /**
     * Takes the school picked in SchoolCheckActivity: SchoolID is read as an int and stored as a
     * string, so 305 becomes "305". Grade and class choices are cleared and grades for the new
     * school are requested, because both depend on the school.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == GETSCHOOL) {
                school = "" + data.getExtras().getInt("SchoolID");
                mSchoolName = "" + data.getExtras().getString("SchoolName");
                tvSchool.setText(mSchoolName);
                gradesList.clear();
                if (classList != null) {
                    classList.clear();
                }
                presenter.getGrade(school);
                classes = "";
                tvClass.setText("");
                cClassess = 0;
                mBjID = "";
                tvBj.setText("");
            }
        }
    }

    /**
     * Stores the returned profile and the presenter's token, then posts "bind_school_success" on
     * RxBus. When ActivityManager reports zero activities it opens MainActivity with isInOrder
     * true before finishing; otherwise it just finishes.
     */
    @Override
    public void editUserInfoSuccess(UserInfoDetails userInfoDetails) {
        UIUtils.showToast( "保存成功");
        UserInfoUtils.saveUserInfo(context, userInfoDetails);
        UserInfoUtils.saveUserToken(context, presenter.token);
        RxBus.get().post("bind_school_success", "null");
        if (ActivityManager.getInstance().getActivityNum() == 0) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isInOrder",true);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Replaces the area list that the area picker reads.
     */
    @Override
    public void fillAreasDate(List<SelectSchoolNew> list) {
        areaList = list;
        selectArea = new PopSelectSchoolT(context, areaList);
    }

    /**
     * Replaces the grade list. After a profile load it matches the stored grade name against the
     * list and keeps the ID of the last matching entry; for example, the name "三年级" with an entry
     * {id "7", name "三年级"} gives classes "7". The flag is cleared even without a match, so grade
     * loads after a school change leave classes empty.
     */
    @Override
    public void fillGradeDate(List<SelectGrade> list) {
        gradesList = list;

        if (isNeedClassesID) {
            for (int i = 0; i < list.size(); i++) {
                if (classesName.equals(list.get(i).getName())) {
                    classes = list.get(i).getId();
                }
            }
            isNeedClassesID = false;
        }
    }

    /**
     * Replaces the list that the class picker reads.
     */
    @Override
    public void fillClassDate(List<SelectGrade> data) {
        classList = data;
    }

    /**
     * Replaces the stage list that the stage picker reads.
     */
    @Override
    public void fillJieDuanDate(List<SelectGrade> list) {
        jieDuanList = list;
        selectJieuDuan = new PopSelectGrade(context, jieDuanList);
    }

    /**
     * Replaces the school list, which only gates the school tap.
     */
    @Override
    public void fillSchoolsDate(List<SelectSchoolNew> list) {
        schoolList = list;
        selectSchool = new PopSelectSchoolT(context, schoolList);
    }

    /**
     * Shows only the message text in a toast.
     */
    @Override
    public void showError(int errorCode, String msg) {
        UIUtils.showToast(msg);
    }

    /**
     * Stores the profile, then init rebuilds the form from that stored copy; any exception is
     * printed and swallowed, leaving the form as it was.
     */
    @Override
    public void userInfo(UserInfoDetails mBean) {
        try {
            UserInfoUtils.saveUserInfo(context, mBean);
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Opens the screen in add mode, because no "isAdd" extra is set; istiao goes into "jump", and
     * true hides the skip button.
     */
    public static void start(Activity context, boolean istiao) {
        Intent intent = new Intent(context, StudentsInfoActivity.class);
        intent.putExtra("jump", istiao);
        context.startActivity(intent);
    }

    /**
     * Unlike editUserInfoSuccess, this stores nothing and posts no event before the same finish
     * step, which opens MainActivity first when ActivityManager reports zero activities.
     */
    @Override
    public void onAddSuccess() {
        ToastUtils.showToast("保存成功");
        if (ActivityManager.getInstance().getActivityNum() == 0) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isInOrder",true);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Takes the same exit as onAddSuccess after a confirmed delete.
     */
    @Override
    public void onDeleteSuccess() {
        ToastUtils.showToast("删除成功");
        if (ActivityManager.getInstance().getActivityNum() == 0) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isInOrder",true);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Fills the form from the loaded record. Unlike init, it reads sex as a number and sets the
     * school, grade and class IDs directly, then requests schools, grades and classes so the
     * pickers can preselect the saved choices.
     */
    @Override
    public void onShowStudentInfo(StudentInfoBean.DataBean user) {

        if (user.getSex() == 1) {
            tvNan.setVisibility(View.VISIBLE);
            tvNv.setVisibility(View.GONE);
            sex = 1;
        } else if (user.getSex() == 2) {
            tvNan.setVisibility(View.GONE);
            tvNv.setVisibility(View.VISIBLE);
            sex = 2;
        } else {
            tvNan.setVisibility(View.GONE);
            tvNv.setVisibility(View.GONE);
            sex = 0;
        }
        if (user.getAge() > 0) {
            age = "" + user.getAge();
            edAge.setText(user.getAge() + "周岁");
        } else {
            edAge.setText("");
        }
        edName.setText(user.getUser_name());
        tvSchool.setText(user.getSchool());
        tvClass.setText(user.getGrade());
        tvBirthday.setText(user.getBirthday());
        tvArea.setText(user.getArea_name());
        tvJieDuan.setText(user.getClassname());
        tvBj.setText(user.getSchool_class_name());

        areas = user.getArea_id() + "";
        jieduan = user.getSchool_classid() + "";

        school = user.getSchool_id() + "";
        classes = user.getGrade_id() + "";
        mBjID = user.getSchool_class_id() + "";
        if (TextUtils.isEmpty(school)) {
            school = "";
        }

        // A grade name also arms isNeedClassesID, so fillGradeDate may replace the grade ID with
        // the ID of the entry whose name matches.
        if (user.getGrade() != null) {
            classesName = user.getGrade();
        } else {
            classesName = "";
        }

        if (classesName != null && !TextUtils.isEmpty(classesName)) {
            isNeedClassesID = true;
        }
        LogUtils.e("获取到的classes：" + classes);

        presenter.getSchools(areas, jieduan);
        presenter.getGrade(school);
        // The class request needs both the school ID and the grade ID, so it follows their
        // assignment above.
        presenter.getClassList(school, classes);

        // Authentication status 3 shows the returned remark, relabels the save button to
        // re-authenticate and gives it a different background; any other status keeps the default
        // look.
        if (user.getIsauthen() == 3) {
            tvAuthRemark.setText(user.getRemark());
            llAuthRemark.setVisibility(View.VISIBLE);
            save.setText("重新认证");
            save.setBackgroundResource(R.drawable.bg_follow_button_re);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_students_info;
    }
}
