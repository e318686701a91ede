/*
 * Shows the sign-up details for one item, whose id, display name, type and entry id arrive through
 * the launch intent that start builds. onCreate reads those extras, takes the user id from stored
 * user info and asks the presenter for the record. The presenter answers through fillData, which
 * copies the record into the form fields. An entry id above zero selects the presenter's getInfo2
 * lookup, which includes that entry id; any other value uses getInfo with only the user id and
 * item id.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.StCourseInfoBeans;
import com.ixvera.hanchengeducation.contract.news.BaoMingUserInfoContract;
import com.ixvera.hanchengeducation.presenter.news.BaoMingUserInfoPresenter;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;

/**
 * Presenter-backed screen whose only view callback, fillData, receives the record loaded in
 * onCreate.
 */
public class BaoMingUserInfoActivity extends MVPActivity<BaoMingUserInfoPresenter> implements BaoMingUserInfoContract.View {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.et_mark)
    EditText et_mark;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_ban)
    TextView tvBan;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_nan)
    ImageView tvNan;
    @BindView(R.id.tv_nv)
    ImageView tvNv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Stays null until onCreate reads the stored user info, and remains null when nobody is
     * stored.
     */
    UserInfoDetails user = null;
    String uid;
    /**
     * Starts at -1, and the absent-extra default is also -1, so only a positive value passed to
     * start enables the entry-specific lookup.
     */
    private int mEntryId=-1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras give -1; only type 1 swaps the header label text and clears tvNum.
        int type = getIntent().getIntExtra("type", -1);
        String name = getIntent().getStringExtra("name");
        tvTitle.setText(name);
        if (type == 1) {
            titles.setText("活动名称");
            tvNum.setText("");
        }
        titleBar.setTitle("报名信息");
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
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
        // Without a stored user the login screen is launched but this method keeps going, so uid
        // stays null for the request below.
        user = UserInfoUtils.getUserInfo(context);
        if (user != null) {
            // Appending "" turns the user id into the string form the presenter calls take.
            uid = user.getUserId()+"";
        } else {
            LoginActivity.start(context);
        }

        mEntryId = getIntent().getIntExtra("EntryId", -1);

        String id = getIntent().getStringExtra("id");
        // Example: start(..., 12) reaches getInfo2(uid, id, "12"); start(..., 0) or a missing
        // extra (-1) reaches getInfo(uid, id).
        if(mEntryId>0){
            presenter.getInfo2(uid,id,String.valueOf(mEntryId));
        }else{

            presenter.getInfo(uid, id);
        }



    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bao_ming_user_info;
    }


    @Override
    protected BaoMingUserInfoPresenter initPresenter() {
        return new BaoMingUserInfoPresenter(context);
    }


    /**
     * modelentrydetailid is stored as the "EntryId" extra; pass zero or less to get the lookup
     * without an entry id.
     */
    public static void start(Activity context , String id, String name, int type,int modelentrydetailid) {
        Intent intent = new Intent(context, BaoMingUserInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        intent.putExtra("EntryId", modelentrydetailid);
        context.startActivity(intent);

    }


    @Override
    public void fillData(StCourseInfoBeans homePage) {
        et_name.setText(homePage.getEntryinfo().getStuname());
        et_phone.setText(homePage.getEntryinfo().getPhone());
        et_contact.setText(homePage.getEntryinfo().getName());
        et_card.setText(homePage.getEntryinfo().getCardno());
        et_mark.setText(homePage.getEntryinfo().getNotes());
        et_remark.setText(homePage.getRemark());
        tvClass.setText(homePage.getEntryinfo().getGrade_name());
        tvBan.setText(homePage.getEntryinfo().getSchool_class_name());
        // Sex code "2" shows only tvNv; "1" and every other value show only tvNan.
        switch (homePage.getEntryinfo().getSex()) {
            case "1":
                tvNv.setVisibility(View.GONE);
                tvNan.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvNv.setVisibility(View.VISIBLE);
                tvNan.setVisibility(View.GONE);
                break;
            default:
                tvNv.setVisibility(View.GONE);
                tvNan.setVisibility(View.VISIBLE);
                break;
        }
        // The remark row is hidden first and shown only when getIs_authen is 3, so data reused
        // from an earlier call cannot leave it visible.
        ll_remark.setVisibility(View.GONE);
        if (homePage.getIs_authen() == 3) {
            ll_remark.setVisibility(View.VISIBLE);
        }

    }
}
