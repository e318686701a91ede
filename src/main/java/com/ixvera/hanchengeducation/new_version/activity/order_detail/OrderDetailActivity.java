/*
 * Shows one order's detail for a student. initData reads the order and the student from the intent
 * extras and asks OrderDetailPresenter to load the order. The presenter calls back through
 * IOrderDetail with the detail bean and two list adapters. onShowOrderDetail keeps that bean and
 * switches panels by order status. The click handlers combine the bean, the order id and the
 * student to open the payment, discussion, refund, invoice and attendance screens. Every resume
 * after the first reloads the detail, so the panels are rebuilt each time.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.st_kq.STKqActivity;
import com.ixvera.hanchengeducation.new_version.activity.invoice_centre.InvoiceCentreActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_item_discuss.OrderItemDiscussActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_pay_code.OrderPayCodeActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_refund.OrderRefundActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.fragment.order.OrderBean;
import com.ixvera.hanchengeducation.pop.OrderDiscussPop;
import com.ixvera.hanchengeducation.utils.BigDecimalManager;
import com.ym.ymbasic.base.SpecialAppManager;
import com.ym.ymbasic.netstatus.NetUtils;

public class OrderDetailActivity extends BaseActivity implements IOrderDetail {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_sh)
    LinearLayout llSh;
    @BindView(R.id.ll_yzf)
    LinearLayout llYzf;
    @BindView(R.id.ll_dzf)
    LinearLayout llDzf;
    @BindView(R.id.tv_pay_date_sh)
    TextView tvPayDateSh;
    @BindView(R.id.tv_pay_status_sh)
    TextView tvPayStatusSh;
    @BindView(R.id.tv_pay_status_sh_detail)
    TextView tvPayStatusShDetail;
    @BindView(R.id.tv_price_all_sh)
    TextView tvPriceAllSh;
    @BindView(R.id.tv_price_bj)
    TextView tvPriceBj;
    @BindView(R.id.tv_price_sj)
    TextView tvPriceSj;
    @BindView(R.id.tv_price_refund)
    TextView tvPriceRefund;
    @BindView(R.id.tv_price_js)
    TextView tvPriceJs;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_gradle)
    TextView tvUserGradle;
    @BindView(R.id.tv_user_school)
    TextView tvUserSchool;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_price_all_dzf)
    TextView tvPriceAllDzf;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_discuss)
    TextView tvDiscuss;
    @BindView(R.id.tv_discuss_see)
    TextView tvDiscussSee;
    @BindView(R.id.ll_pay_zfb)
    LinearLayout llPayZfb;
    @BindView(R.id.ll_pay_wx)
    LinearLayout llPayWx;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.rcv_a)
    RecyclerView rcvA;
    @BindView(R.id.rcv_b)
    RecyclerView rcvB;


    @BindView(R.id.ll_invoice_centre_A)
    LinearLayout llInvoiceCentreA;
    @BindView(R.id.ll_invoice_centre_B)
    LinearLayout llInvoiceCentreB;
    @BindView(R.id.tv_invoice_centre_A)
    TextView tvInvoiceCentreA;
    @BindView(R.id.tv_invoice_centre_B)
    TextView tvInvoiceCentreB;
    @BindView(R.id.iv_wx_check)
    ImageView ivWxCheck;
    @BindView(R.id.iv_zfb_check)
    ImageView ivZfbCheck;


    /**
     * Created in initPresenter and needed before initData runs, because initData and later resumes
     * call into it.
     */
    private OrderDetailPresenter presenter;
    /**
     * Sent as "PayType" to OrderPayCodeActivity. It starts as "0", which matches the Wx option,
     * and the two pay-option rows switch it between "0" and "1".
     */
    private String mPayType="0";
    /**
     * Read from the "orderBean" extra. Only its id is used: once for loading, and again as
     * "PayOrderID" or "OrderID" for every screen this activity opens.
     */
    OrderBean.DataDTOX.DataDTO mOrderBean;
    /**
     * Read from the "StudentInfo" extra. It fills the header and is passed on to the payment,
     * refund, invoice and attendance screens.
     */
    private StudentInfoListBean.DataBean mStudentInfoBean;
    private OrderDiscussPop mOrderDiscussPop;
    /**
     * Stays null until the first onShowOrderDetail call. The llPay click reads its evaluate
     * status.
     */
    private OrderDetailBean.DataDTO mOrderDetailBean;
     /**
      * Cleared on the first onResume, because initData has already started the load. Only later
      * resumes refresh the data.
      */
     Boolean isFirst=true;//是否第一次：第一次进入，不需要调用接口

    @Override
    public void initPresenter() {
        presenter = new OrderDetailPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_detail;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void initView() {
        // Registers this activity with SpecialAppManager. onDestroy removes it again, so the two
        // calls must stay paired.
        SpecialAppManager.getInstance().addActivity(this);

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });

        // Choosing a pay option stores its code and shows only that option's check icon.
        llPayWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayType="0";
                ivWxCheck.setVisibility(View.VISIBLE);
                ivZfbCheck.setVisibility(View.GONE);
            }
        });
        llPayZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayType="1";
                ivWxCheck.setVisibility(View.GONE);
                ivZfbCheck.setVisibility(View.VISIBLE);
            }
        });
        // If the detail's evaluate status is 0, a discussion popup opens first. Confirming it
        // opens the editable discussion screen instead of payment. Any other status goes straight
        // to the pay-code screen with the chosen pay type. This handler needs onShowOrderDetail to
        // have run already.
        llPay.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {
                                          if(mOrderDetailBean.getEvaluate_status()==0){
                                              // A new popup is built on each click and stored in
                                              // the field, so the listener can dismiss the one
                                              // that is showing.
                                              mOrderDiscussPop = new OrderDiscussPop(OrderDetailActivity.this);
                                              mOrderDiscussPop.setChildViewClickListener(new OrderDiscussPop.ChildViewClickListener() {
                                                  @Override
                                                  public void cancel() {
                                                      mOrderDiscussPop.dismiss();
                                                  }

                                                  @Override
                                                  public void sure() {
                                                      mOrderDiscussPop.dismiss();
                                                      Intent intent = new Intent(OrderDetailActivity.this, OrderItemDiscussActivity.class);
                                                      intent.putExtra("PayOrderID", mOrderBean.getId() + "");
                                                      intent.putExtra("isCanDiscussEdit", true);
                                                      startActivity(intent);
                                                  }
                                              });
                                              mOrderDiscussPop.showPopupWindow();
                                          }else{
                                              Intent intent = new Intent(OrderDetailActivity.this, OrderPayCodeActivity.class);
                                              intent.putExtra("PayType", mPayType);
                                              intent.putExtra("PayOrderID", mOrderBean.getId() + "");
                                              intent.putExtra("StudentInfo", mStudentInfoBean);
                                              startActivity(intent);
                                          }

                                      }
                                  });
      // Both discussion links open the same screen. This one passes isCanDiscussEdit true, and
      // tvDiscussSee below passes false for a read-only view.
      tvDiscuss.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             Intent intent = new Intent(OrderDetailActivity.this, OrderItemDiscussActivity.class);
                                             intent.putExtra("PayOrderID", mOrderBean.getId() + "");
                                             intent.putExtra("isCanDiscussEdit", true);
                                             startActivity(intent);
                                         }
                                     });
        tvDiscussSee.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(OrderDetailActivity.this, OrderItemDiscussActivity.class);
                                                intent.putExtra("PayOrderID", mOrderBean.getId() + "");
                                                intent.putExtra("isCanDiscussEdit", false);
                                                startActivity(intent);
                                            }
                                        });
        // Opens the refund screen for this order and student.
        tvPayStatusShDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderDetailActivity.this, OrderRefundActivity.class);
                intent.putExtra("PayOrderID",mOrderBean.getId()+"");
                intent.putExtra("StudentInfo",mStudentInfoBean);
                startActivity(intent);
            }
        });

        // The two invoice links open the same screen and differ only in TeamCourseCate: "3" for
        // the B row and "2" for the A row. onShowOrderDetail decides whether both rows are
        // visible.
        tvInvoiceCentreB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(OrderDetailActivity.this, InvoiceCentreActivity.class);
                intent.putExtra("PayOrderID",mOrderBean.getId()+"");
                intent.putExtra("TeamCourseCate","3");
                intent.putExtra("ChildrenID",mStudentInfoBean.getChildren_id()+"");
                startActivity(intent);
            }
        });

        tvInvoiceCentreA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(OrderDetailActivity.this, InvoiceCentreActivity.class);
                intent.putExtra("PayOrderID",mOrderBean.getId()+"");
                intent.putExtra("TeamCourseCate","2");
                intent.putExtra("ChildrenID",mStudentInfoBean.getChildren_id()+"");
                startActivity(intent);
            }
        });


        // Only the layout managers are set here. The adapters arrive later through onShowTeamA and
        // onShowTeamB.
        rcvA.setLayoutManager(new LinearLayoutManager(this));
        rcvB.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // Both extras are required. The intent must carry extras, and the order and student are
        // read right away, so a missing value fails here or on the next lines.
        mOrderBean = (OrderBean.DataDTOX.DataDTO) getIntent().getExtras().getSerializable("orderBean");
        mStudentInfoBean = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentInfo");
        // Starts loading the detail. The results come back through onShowOrderDetail and
        // onShowTeamA/B.
        presenter.initOrder(mOrderBean.getId());
        tvUserName.setText(mStudentInfoBean.getUser_name());
        // The grade line is the grade, a dot, then the class name.
        tvUserGradle.setText(mStudentInfoBean.getGrade() + "." + mStudentInfoBean.getSchool_class_name());
        tvUserSchool.setText(mStudentInfoBean.getSchool());
        // Sex 0 and 1 both use icon_nan_h and 2 uses icon_nv_h. Any other value leaves the image
        // set by the layout.
        switch (mStudentInfoBean.getSex()) {
            case 0:
                ivHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 1:
                ivHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 2:
                ivHead.setImageResource(R.mipmap.icon_nv_h);
                break;
        }

    }

    @Override
    public void onShowOrderDetail(OrderDetailBean.DataDTO mData) {
        // Kept for the llPay click handler, which reads the evaluate status at click time.
        mOrderDetailBean=mData;

        // Web_site_invoice must not be null. "1" shows both invoice rows, and any other value
        // hides both.
        if(mData.getWeb_site_invoice().equals("1")){
            llInvoiceCentreA.setVisibility(View.VISIBLE);
            llInvoiceCentreB.setVisibility(View.VISIBLE);
        }else{
            llInvoiceCentreA.setVisibility(View.GONE);
            llInvoiceCentreB.setVisibility(View.GONE);
        }



        tvOrderNum.setText(mData.getBill_num());


        // The total goes into the three status panels so that whichever one is visible shows it.
        tvPriceAll.setText(mData.getMoney());
        tvPriceAllSh.setText(mData.getMoney());
        tvPriceAllDzf.setText(mData.getMoney());
        tvPriceSj.setText(mData.getPay_money());
        tvPayDate.setText(mData.getPay_time());
        tvPayDateSh.setText(mData.getPay_time());
        // The month is split on "-". For "X-Y", tvYear shows X followed by the year character and
        // tvMonth shows Y. Without a dash, both views keep their current text.
        String month=mData.getMonth();
        if(month!=null && !TextUtils.isEmpty(month)&&month.contains("-")){
            String[] ss=month.split("-");
            tvYear.setText(ss[0]+"年");
            tvMonth.setText(ss[1]);
        }


        // These sections are hidden before the status switch because the method runs again on each
        // refresh. Without this, sections shown for an earlier status would stay visible.
        llPay.setVisibility(View.GONE);
        llPayType.setVisibility(View.GONE);
        llDzf.setVisibility(View.GONE);
        llYzf.setVisibility(View.GONE);
        tvDiscuss.setVisibility(View.GONE);
        llSh.setVisibility(View.GONE);


        // Status 0 shows the payment controls and the unpaid panel, 1 shows the paid panel, and 2
        // shows the after-sales panel. Any other status leaves the title unchanged and the reset
        // sections hidden.
        switch (mData.getStatus()) {
            case 0:
                tvTitle.setText("待支付订单");
                llPay.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                llDzf.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvTitle.setText("查看订单");
                llYzf.setVisibility(View.VISIBLE);
                // Evaluate status 0 shows the editable discussion link, and any other value shows
                // the view-only link.
                if(mData.getEvaluate_status()==0){
                    tvDiscuss.setVisibility(View.VISIBLE);
                }else{
                    tvDiscussSee.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                tvTitle.setText("查看订单");
                llSh.setVisibility(View.VISIBLE);
                if(mData.getEvaluate_status()==0){
                    tvDiscuss.setVisibility(View.VISIBLE);
                }else{
                    tvDiscussSee.setVisibility(View.VISIBLE);
                }

                // Without an evaluate object, the after-sales amounts and status text keep
                // whatever they showed before.
                if (mData.getEvaluate() != null) {
                    tvPriceBj.setText(mData.getRepair_money());
                    tvPriceRefund.setText(mData.getRefund_money());
                    // Both money strings must parse as numbers, or Double.valueOf throws.
                    double money = Double.valueOf(mData.getMoney());
                    double evaluateMoney = Double.valueOf(mData.getEvaluate().getMoney());
                    BigDecimalManager.subtractionDouble(money, evaluateMoney);
                    // The settled amount shown is the balance the server sends.
                    tvPriceJs.setText(mData.getBalance());
                    int status = mData.getEvaluate().getStatus();
                    // Evaluate statuses other than 1 to 3 leave the status text unchanged.
                    switch (status) {
                        case 1:
                            //1：售后完成，2：售后进行中，3：售后失败
                            tvPayStatusSh.setText("售后已完成");
                            break;
                        case 2:
                            tvPayStatusSh.setText("售后进行中");
                            break;
                        case 3:
                            tvPayStatusSh.setText("售后失败");
                            break;
                    }
                }

                break;
        }

        // Runs for every status. Area "3" hides the Zfb option, and any other value, including
        // null, shows it.
        if(mData.getArea_id()!=null&&mData.getArea_id().equals("3")){
            llPayZfb.setVisibility(View.GONE);
        }else{
            llPayZfb.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Attaches the team A adapter and turns an attendance click into an STKqActivity launch.
     */
    @Override
    public void onShowTeamA(OrderDetailKeAdapter mTeamAAdapter) {
        rcvA.setAdapter(mTeamAAdapter);
        mTeamAAdapter.setOnItemClickListener(new OrderDetailKeAdapter.OnItemClickListener() {
            @Override
            public void onItemKQClick(int position) {
                // The click gives only a position, so the presenter maps it back to the team item
                // whose id is sent.
                OrderDetailBean.DataDTO.TeamADTO itemBean = presenter.getTeamABean(position);

                Intent intent = new Intent(OrderDetailActivity.this, STKqActivity.class);
                intent.putExtra("TeamID", itemBean.getTeam_id() + "");
                intent.putExtra("StudentID", mStudentInfoBean.getChildren_id() + "");
                intent.putExtra("OrderID", mOrderBean.getId() + "");
                // ApplyId is always sent empty from this screen.
                intent.putExtra("ApplyId", "");
                startActivity(intent);
            }
        });
    }

    /**
     * Works like onShowTeamA, but looks items up through getTeamBBean. Those items also have the
     * TeamADTO type.
     */
    @Override
    public void onShowTeamB(OrderDetailKeBAdapter mTeamBAdapter) {
        rcvB.setAdapter(mTeamBAdapter);
        mTeamBAdapter.setOnItemClickListener(new OrderDetailKeBAdapter.OnItemClickListener() {
            @Override
            public void onItemKQClick(int position) {
                OrderDetailBean.DataDTO.TeamADTO itemBean = presenter.getTeamBBean(position);

                Intent intent = new Intent(OrderDetailActivity.this, STKqActivity.class);
                intent.putExtra("TeamID", itemBean.getTeam_id() + "");
                intent.putExtra("StudentID", mStudentInfoBean.getChildren_id() + "");
                intent.putExtra("OrderID", mOrderBean.getId() + "");
                intent.putExtra("ApplyId", "");
                startActivity(intent);
            }
        });
    }

    /**
     * Network changes get no reaction here. A refresh happens only on resume.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * The presenter closes the screen the same way the back row does.
     */
    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpecialAppManager.getInstance().removeActivity(this);
    }

    /**
     * Every resume after the first reloads the detail, for example on returning from payment or
     * discussion. The result arrives through onShowOrderDetail again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
           presenter.getOrderDetail();
        }
    }
}
