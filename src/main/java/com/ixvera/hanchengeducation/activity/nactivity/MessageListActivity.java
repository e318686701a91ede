/*
 * Shows a paged list of notification messages with pull-to-refresh and load-more, fetched through
 * the presenter's getSystemMsgNew(page) and handed back through fillDataNew. The page counter and
 * msgList are shared by the refresh listener, the clear dialog and fillDataNew: page is set before
 * each request, and fillDataNew reads it to decide whether to replace or extend the list. Tapping
 * a row opens either a news detail screen or a web page, depending on the row's type.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.MessageAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.Msg;
import com.ixvera.hanchengeducation.bean.news.MessageBeans;
import com.ixvera.hanchengeducation.contract.MsgListContract;
import com.ixvera.hanchengeducation.presenter.MsgListPresenter;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends MultiStateActivity<MsgListPresenter> implements MsgListContract.View {


    public static final int MSG_TYPE_SYSTEM = 1;//系统通知
    public static final int MSG_TYPE_CLASS = 2;//班级通知
    public static final int MSG_TYPE_SCHOOL = 3;//学校通知

    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    /**
     * 消息列表适配器
     */
    private MessageAdapter msgAdapter;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Accumulated rows across loaded pages; it is reassigned rather than edited in place, and the
     * adapter gets it through setNewInstance.
     */
    List<MessageBeans> msgList = new ArrayList<>();
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * One-based number of the last requested page; it must be updated before calling the
     * presenter, because fillDataNew checks it when the response arrives.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initRV();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The spinner is stopped at once, before the response arrives, so it does not wait
                // on the request.
                refreshLayout.finishLoadMore();
                // After the first page, a load-more asks for page 2, then 3, and so on.
                page++;
                presenter.getSystemMsgNew(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Resetting to 1 makes fillDataNew replace the list instead of appending to the
                // old rows.
                page = 1;
                msgList = new ArrayList<>();
                presenter.getSystemMsgNew(page);
            }
        });

        // Initial load of page 1.
        presenter.getSystemMsgNew(page);
        loadingLayout.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View v) {
                // With the empty view shown, paging is turned off but refresh stays on, so the
                // user can still pull to reload.
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);

            }
        });


    }

    private void initRV() {
        msgAdapter = new MessageAdapter();
        msgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MessageBeans beans = (MessageBeans) adapter.getItem(position);
                // A type of 3 (the value of MSG_TYPE_SCHOOL) opens the news detail by its id as a
                // string; every other type opens the web URL, titled with the type name.
                if (beans.getTypes() == 3) {
                    ZiXunDetailActivity.start(context, "" + beans.getNews_id());
                } else {
                    WebViewActivity.start1(context, beans.getTypes_name(), beans.getWeburl());
                }
            }
        });
        rvMsg.setLayoutManager(new LinearLayoutManager(context));
        rvMsg.setAdapter(msgAdapter);
    }

    /**
     * The type extra is read back by getType, which falls back to 0 when it is absent.
     */
    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private int getType() {
        return getIntent().getIntExtra("type", 0);
    }

    private void initTitle() {
        titleBar.setTitle("消息通知");
        titleBar.setRightText("清空");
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
                // The clear dialog is offered only when at least one row is loaded.
                if (msgList != null && msgList.size() > 0) {
                    new AlertView("提示", "确定要清空消息么？", "再想想", new String[]{"清空"}, null, context, AlertView.Style.Alert,
                            new com.bigkoo.alertview.OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    // Position 0 is the first entry of the button array, the clear
                                    // option; page is reset so the reload that follows replaces
                                    // the list.
                                    if (position == 0) {
                                        page = 1;
                                        presenter.clearMes();
                                    }
                                }
                            }).show();
                }
            }
        });
        titleBar.showLine(false);
    }

    @Override
    protected MsgListPresenter initPresenter() {
        return new MsgListPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_list2;
    }


    /**
     * Left empty; rows reach the adapter only through fillDataNew.
     */
    @Override
    public void fillData(List<Msg> msgList) {

    }


    public static void start(Activity context) {
        Intent intent = new Intent(context, MessageListActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public void fillDataNew(List<MessageBeans> msgList) {
        // A null result keeps the current rows, but the adapter is still reset and the event is
        // still posted.
        if (msgList != null) {
            if (page == 1) {
                this.msgList = msgList;
            } else {
                // The old list is copied before appending, so the previous page's list object is
                // not changed in place; for example, 10 rows plus a second page of 10 gives a new
                // 20-row list.
                this.msgList = new ArrayList<>(this.msgList);
                this.msgList.addAll(msgList);
            }

        }
        msgAdapter.setNewInstance(this.msgList);
        // Posted after every fill, with the string "null" as its payload.
        RxBus.get().post("chang_news", "null");
    }
}
