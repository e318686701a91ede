/*
 * Shows and edits the user's profile in one of two modes, taken from the "type" extra: first-time
 * completion (1) or viewing an existing profile (2). In view mode the fields, photo and
 * school/grade/class ids are filled from the stored profile, and the student-number and
 * customer-phone rows are shown. Taps open photo, sex, birthday and school→grade→class pickers;
 * each picker writes into fields that save() or save2() later send through the presenter. The
 * presenter calls back editUserInfoSuccess or editUserInfoSuccess2, which store the returned
 * profile and token and close the screen. The school, grade and class ids form a chain, so picking
 * a higher level clears the lower ones.
 */
package com.ixvera.hanchengeducation.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.SettleGradeBean;
import com.ixvera.hanchengeducation.bean.SettledClassBean;
import com.ixvera.hanchengeducation.bean.SettledSchoolBean;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.contract.UserInfoContract;
import com.ixvera.hanchengeducation.pop.PopSelectPhoto;
import com.ixvera.hanchengeducation.pop.PopSelectSex;
import com.ixvera.hanchengeducation.presenter.UserInfoPresenter;
import com.ixvera.hanchengeducation.utils.AlbumUtils;
import com.ixvera.hanchengeducation.utils.DateUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.SoftKeyUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UriToFileUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Desc 个人信息
 */
public class UserInfoActivity extends MVPActivity<UserInfoPresenter> implements UserInfoContract.View {
    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_head_photo)
    RoundedImageView ivHeadPhoto;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_school)
    TextView etSchool;
    @BindView(R.id.et_class)
    TextView etClass;
    @BindView(R.id.et_grade)
    TextView etGrade;
    @BindView(R.id.et_sign)
    EditText etSign;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.rl_call_phone)
    RelativeLayout rlCallPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_student_num)
    LinearLayout llStudentNum;
    /**
     * Its row is made visible only in view mode. In first-time mode its visibility is left as the
     * layout sets it, but its text is still sent on save.
     */
    @BindView(R.id.tv_student_number)
    EditText tvStudentNumber;

    private RxPermissions permissions;
    /**
     * 1:首次登录绑定界面
     * 2:已经存在的个人信息
     */
    public static final int TYPE_CHANGE_USER_INFO = 1;

    public static final int TYPE_SHOW_USER_INFO = 2;

    private PopSelectPhoto popSelectPhoto;

    private PopSelectSex popSelectSex;

    /**
     * Empty until the user picks or shoots a photo. Saving checks it to choose between the plain
     * edit call and the call that uploads this local file.
     */
    private String headPhotoPath = "";

    /**
     * In view mode it is seeded from the stored profile. In first-time mode it stays empty until a
     * sex is chosen and is sent as is.
     */
    private String sexFlag = "";  //0保密 1男 2女

    /**
     * Holds the selected school's id, taken from the chosen item's aid. The three ids cascade: the
     * grade picker needs this one and the class picker needs the grade id.
     */
    private String selectGoodsId = "";
    private String selectClassId = "";
    private String selectGradeId = "";

    /**
     * The type check runs after the title and pop-ups are set up. fillUserInfo fills the id
     * fields, and the picker guards in onViewClicked depend on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initTitle();
        initPop();
        if (getType() == TYPE_SHOW_USER_INFO) {
            fillUserInfo();
            llStudentNum.setVisibility(View.VISIBLE);
            tvWarn.setVisibility(View.VISIBLE);
            rlCallPhone.setVisibility(View.VISIBLE);

        } else {
            tvWarn.setVisibility(View.GONE);
            rlCallPhone.setVisibility(View.GONE);
        }
        permissions = new RxPermissions(context);
    }


    private void initPop() {
        popSelectPhoto = new PopSelectPhoto(context);
        popSelectPhoto.setSelectPhotoListener(new PopSelectPhoto.SelectPhotoListener() {
            @Override
            public void selectCamera() {
                // RxPermissions emits a single Boolean that is true only when the permission is
                // granted. On denial nothing happens, with no message.
                new RxPermissions(context).request(Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            AlbumUtils.chooseCameraAndCrop(context, new OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                    // Only the first picked item is used. The photo is only stored
                                    // as a local path and previewed here; it is uploaded when the
                                    // user saves.
                                    headPhotoPath = UriToFileUtils.getPath(context, items.get(0));
                                    GlideUtils.loadLocationImage(context, headPhotoPath, ivHeadPhoto);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

            @Override
            public void selectAlbum() {
                // With several permissions, request emits true only if every one of them is
                // granted, so both storage permissions are needed to open the album.
                new RxPermissions(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // The 1 limits the album picker to one image, which matches the
                            // items.get(0) read in the callback.
                            AlbumUtils.chooseAlbum(context, 1, new OnImagePickCompleteListener2() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                    headPhotoPath = UriToFileUtils.getPath(context, items.get(0));
                                    GlideUtils.loadLocationImage(context, headPhotoPath, ivHeadPhoto);
                                }

                                @Override
                                public void onPickFailed(PickerError error) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        // Each option sets both the label and the code in sexFlag: 0 means keep private, 1 male, 2
        // female.
        popSelectSex = new PopSelectSex(context);
        popSelectSex.setSelectSexListener(new PopSelectSex.SelectSexListener() {
            @Override
            public void selectBoy() {
                tvSex.setText("男");
                sexFlag = "1";
            }

            @Override
            public void selectGirl() {
                tvSex.setText("女");
                sexFlag = "2";
            }

            @Override
            public void selectSecrecy() {
                tvSex.setText("保密");
                sexFlag = "0";
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The school theme is applied again on every resume, but only when a stored color object
        // exists. The string argument is not read by changeColor.
        if (UserInfoUtils.getSchoolColor(context) != null) {
            changeColor("null");
        }
    }

    /**
     * Also runs when an RxBus event with this tag is posted; its argument is ignored. It paints
     * the save button with the school's bar color, or #1469F0 when that color is empty, and picks
     * the phone icon from tab_color.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("event_type_change_color")})
    public void changeColor(String changeColor) {
        String key = UserInfoUtils.getSchoolColor(context).getTab_color();
        String barColor = UserInfoUtils.getSchoolColor(context).getColor();
        if (TextUtils.isEmpty(barColor)) {
            //默认颜色
            barColor = "#1469F0";
        }
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known color name and throws
        // IllegalArgumentException for anything else.
        tvSave.setBackgroundColor(Color.parseColor(barColor));
        // Maps tab_color keys "1" to "10" to phone icons; for example "3" selects icon_phone5. Any
        // other key leaves the current icon unchanged.
        switch (key) {
            case "1":
                ivPhone.setImageResource(R.drawable.icon_phone10);
                break;
            case "2":
                ivPhone.setImageResource(R.drawable.icon_phone7);
                break;
            case "3":
                ivPhone.setImageResource(R.drawable.icon_phone5);
                break;
            case "4":
                ivPhone.setImageResource(R.drawable.icon_phone3);
                break;
            case "5":
                ivPhone.setImageResource(R.drawable.icon_phone6);
                break;
            case "6":
                ivPhone.setImageResource(R.drawable.icon_phone4);
                break;
            case "7":
                ivPhone.setImageResource(R.drawable.icon_phone);
                break;
            case "8":
                ivPhone.setImageResource(R.drawable.icon_phone8);
                break;
            case "9":
                ivPhone.setImageResource(R.drawable.icon_phone9);
                break;
            case "10":
                ivPhone.setImageResource(R.drawable.icon_phone2);
                break;
            default:
                break;

        }
    }


    private void initTitle() {
        // A type other than 1 or 2 leaves the title as the layout set it.
        switch (getType()) {
            case TYPE_CHANGE_USER_INFO:
                titleBar.setTitle("完善资料");
                break;
            case TYPE_SHOW_USER_INFO:
                titleBar.setTitle("个人资料");
                break;
        }
        // Only the back button acts, by closing the screen; the right image and text callbacks do
        // nothing.
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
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
    }

    /**
     * @param type  类型  1:首次登录绑定界面 2:个人资料界面
     * @param phone 电话号码
     * @param pwd   密码
     */
    public static void start(Activity context, int type, String phone, String pwd, String userId) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        intent.putExtra("pwd", pwd);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    private String userId() {
        return getIntent().getStringExtra("userId");
    }

    private int getType() {
        // Falls back to 1 when the extra is missing, which makes first-time mode the default
        // everywhere getType is checked.
        return getIntent().getIntExtra("type", TYPE_CHANGE_USER_INFO);
    }

    private String getPhone() {
        return getIntent().getStringExtra("phone");
    }

    private String getPwd() {
        return getIntent().getStringExtra("pwd");
    }


    @Override
    protected UserInfoPresenter initPresenter() {
        return new UserInfoPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @OnClick({R.id.rl_select_head, R.id.rl_select_sex, R.id.et_class, R.id.rl_call_phone, R.id.et_grade, R.id.et_school, R.id.tv_save, R.id.rl_select_birthday})
    public void onViewClicked(View view) {
        // Views that open a pop-up or the date picker first hide the keyboard from the nickname
        // field, so it does not cover the picker.
        switch (view.getId()) {
            case R.id.rl_select_head:
                SoftKeyUtils.hideKeyboard(etNickName);
                popSelectPhoto.show();
                break;
            case R.id.rl_select_sex:
                SoftKeyUtils.hideKeyboard(etNickName);
                popSelectSex.show();
                break;
            case R.id.et_class:
                // The class list is requested for the school and grade ids, so a grade must be
                // chosen first. In first-time mode this means going through the school and grade
                // pickers in that order.
                if (TextUtils.isEmpty(selectGradeId)) {
                    UIUtils.showToast("请选择年级");
                } else {
                    if (getType() == TYPE_CHANGE_USER_INFO) {
                        presenter.getSettledClassList(selectGoodsId, selectGradeId);
                    } else {
                        // In view mode the class can be picked only while the stored profile has
                        // no class name. Once a class is bound, tapping does nothing.
                        if (TextUtils.isEmpty(UserInfoUtils.getUserInfo(context).getClass_name())) {
                            presenter.getSettledClassList(selectGoodsId, selectGradeId);
                        }
                    }
                }
                break;

            case R.id.et_grade:
                if (TextUtils.isEmpty(selectGoodsId)) {
                    UIUtils.showToast("请选择学校");
                } else {
                    if (getType() == TYPE_CHANGE_USER_INFO) {
                        presenter.getSettleGrade(selectGoodsId);
                    } else {
                        // In view mode the grade can be picked only while neither a grade nor a
                        // class is stored, so a bound grade or class locks this level.
                        if (TextUtils.isEmpty(UserInfoUtils.getUserInfo(context).getGrade()) && TextUtils.isEmpty(UserInfoUtils.getUserInfo(context).getClass_name())) {
                            presenter.getSettleGrade(selectGoodsId);
                        }
                    }
                }
                break;

            case R.id.rl_select_birthday:
                SoftKeyUtils.hideKeyboard(etNickName);
                showTime();
                break;

            case R.id.et_school:
                if (getType() == TYPE_CHANGE_USER_INFO) {
                    //请求接口 获取所有学校列表
                    presenter.getSettledSchoolList();
                } else {
                    // The school can be changed in view mode only when school, grade and class are
                    // all absent from the stored profile.
                    if (TextUtils.isEmpty(UserInfoUtils.getUserInfo(context).getSchool()) && TextUtils.isEmpty(UserInfoUtils.getUserInfo(context).getGrade()) && TextUtils.isEmpty(UserInfoUtils.getUserInfo(context).getClass_name())) {
                        //请求接口 获取所有学校列表
                        presenter.getSettledSchoolList();
                    }
                }
                break;

            case R.id.tv_save://保存
                //调用个人资料的接口
                if (getType() == 2) {
                    save2();
                }
                if (getType() == 1) {
                    save();
                }

                break;
            case R.id.rl_call_phone:
                //拨打
                callPhone(UserInfoUtils.getUserInfo(context).getCustomerPhone());
                break;
        }
    }
    public void callPhone(String phoneNum){
        // ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
    /**
     * 自动填充用户信息
     */
    private void fillUserInfo() {
        GlideUtils.loadImage(context, UserInfoUtils.getUserInfo(context).getHeader(), ivHeadPhoto);
        etNickName.setText(UserInfoUtils.getUserInfo(context).getNickname());
        etSign.setText(UserInfoUtils.getUserInfo(context).getMotto());
        //    0保密 1男 2女
        switch (UserInfoUtils.getUserInfo(context).getSex()) {
            case "0":
                tvSex.setText("保密");
                break;

            case "1":
                tvSex.setText("男");
                break;

            case "2":
                tvSex.setText("女");
                break;
        }
        sexFlag = UserInfoUtils.getUserInfo(context).getSex();
        tvBirthday.setText(UserInfoUtils.getUserInfo(context).getBirthday());
        tvStudentNumber.setText(UserInfoUtils.getUserInfo(context).getStudyNumber());
        etSchool.setText(UserInfoUtils.getUserInfo(context).getSchool_name());
        selectGoodsId = UserInfoUtils.getUserInfo(context).getSchool();
        etGrade.setText(UserInfoUtils.getUserInfo(context).getGrade_name());
        selectGradeId = UserInfoUtils.getUserInfo(context).getGrade();
        etClass.setText(UserInfoUtils.getUserInfo(context).getClass_name());
        // The label comes from getClass_name, but the id sent on save comes from getClassName.
        selectClassId = UserInfoUtils.getUserInfo(context).getClassName();
        //客服电话
        tvPhone.setText(UserInfoUtils.getUserInfo(context).getCustomerPhone());
    }


    /**
     * The picker shows only year, month and day, with no lower limit and today as the upper limit.
     * The chosen date goes into the label through DateUtils.dateToStrLong, and save later reads
     * that label text back as the birthday.
     */
    private void showTime() {
        TimePickerView timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // 将所选日期转为字符串
                tvBirthday.setText(DateUtils.dateToStrLong(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(null, Calendar.getInstance())
                .build();
        timePickerView.show();
    }

    @Override
    public void editUserInfoSuccess(UserInfoDetails userInfoDetails) {
        UIUtils.showToast("保存成功");
        if (UserInfoUtils.isLogin(context)) userInfoDetails.setUerSig(UserInfoUtils.getUserInfo(context).getUerSig());
        UserInfoUtils.saveUserInfo(context, userInfoDetails);
        UserInfoUtils.saveUserToken(context, presenter.token);
        RxBus.get().post("bind_school_success", "null");
        finish();
    }

    @Override
    public void editUserInfoSuccess2(UserInfoDetails userInfoDetails) {
        UIUtils.showToast("保存成功");
        userInfoDetails.setUerSig(UserInfoUtils.getUserInfo(context).getUerSig());
        UserInfoUtils.saveUserInfo(context, userInfoDetails);
        UserInfoUtils.saveUserToken(context, presenter.token);
        finish();
    }

    @Override
    public void showSchoolList(final List<SettledSchoolBean> settledSchoolList) {
        // A null or empty list only shows the "no schools configured" toast. Otherwise a one-level
        // options picker is built, with the second and third levels left null.
        if (settledSchoolList != null && settledSchoolList.size() != 0) {
            OptionsPickerView settleSchoolView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String schoolName = settledSchoolList.get(options1).getName();
                    // The aid is turned into a string; for example, aid 12 gives "12". Choosing a
                    // school clears the grade and class ids and labels, so a grade or class from
                    // another school cannot be saved with it.
                    selectGoodsId = settledSchoolList.get(options1).getAid() + "";
                    etSchool.setText(schoolName);
                    //如果选择了新的学校，把班级，年级都要清空
                    selectClassId = "";
                    selectGradeId = "";
                    etClass.setText("");
                    etGrade.setText("");
                }
            })

                    .build();
            settleSchoolView.setPicker(settledSchoolList, null, null);
            settleSchoolView.show();
        } else {
            UIUtils.showToast("未配置学校");
        }
    }

    @Override
    public void showClassList(final List<SettledClassBean> classList) {
        // Same pattern as the school picker, but choosing a class clears nothing, because class is
        // the lowest level.
        if (classList != null && classList.size() != 0) {
            OptionsPickerView classView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String clazzName = classList.get(options1).getName();
                    selectClassId = classList.get(options1).getAid() + "";
                    etClass.setText(clazzName);
                }
            })
                    .build();
            classView.setPicker(classList, null, null);
            classView.show();
        } else {
            UIUtils.showToast("未配置班级");
        }
    }

    @Override
    public void showGradeList(final List<SettleGradeBean> gradeList) {

        if (gradeList != null && gradeList.size() != 0) {
            OptionsPickerView gradeView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String gradeName = gradeList.get(options1).getName();
                    selectGradeId = gradeList.get(options1).getAid() + "";
                    etGrade.setText(gradeName);
                    //如果选择了新的年级，把班级清空
                    selectClassId = "";
                    etClass.setText("");
                }
            })

                    .build();
            gradeView.setPicker(gradeList, null, null);
            gradeView.show();
        } else {
            UIUtils.showToast("未配置年级");
        }
    }

    private void save() {
        // The text fields are trimmed before sending. The birthday is the label text, which is
        // empty if no date was chosen in first-time mode.
        String nickName = etNickName.getText().toString().trim();
        String sign = etSign.getText().toString().trim();
        String birthday = tvBirthday.getText().toString().trim();
        String studentNumber = tvStudentNumber.getText().toString().trim();
        // With no new photo, the plain edit call is used. Otherwise headPhotoPath is passed as the
        // first argument so the presenter can upload it. Both calls pass null in the same two
        // positions.
        if (TextUtils.isEmpty(headPhotoPath)) {
            presenter.editUserInfo(null, nickName, sexFlag, null, birthday, sign, selectGoodsId, selectGradeId, selectClassId, userId(), studentNumber);
        } else {
            presenter.editUserInfoWithPhoto(headPhotoPath, null, nickName, sexFlag, null, birthday, sign, selectGoodsId, selectGradeId, selectClassId, userId(), studentNumber);
        }
    }

    /**
     * Same field gathering and photo branch as save, but it calls the presenter's view-mode edit
     * methods.
     */
    private void save2() {
        String nickName = etNickName.getText().toString().trim();
        String sign = etSign.getText().toString().trim();
        String birthday = tvBirthday.getText().toString().trim();
        String studentNumber = tvStudentNumber.getText().toString().trim();
        if (TextUtils.isEmpty(headPhotoPath)) {
            presenter.editUserInfo2(null, nickName, sexFlag, null, birthday, sign, selectGoodsId, selectGradeId, selectClassId, userId(), studentNumber);
        } else {
            presenter.editUserInfoWithPhoto2(headPhotoPath, null, nickName, sexFlag, null, birthday, sign, selectGoodsId, selectGradeId, selectClassId, userId(), studentNumber);
        }
    }

}
