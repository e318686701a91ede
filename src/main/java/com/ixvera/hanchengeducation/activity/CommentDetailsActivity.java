/*
 * Shows one top-level comment of an article with its replies, and lets the user reply to it or to
 * any reply. The comment arrives as a JSON string extra and getCommentDetails parses it again on
 * each use; the article id is a separate int extra. userCommentId holds the id of the comment the
 * next post answers. It starts as the top-level comment, changes when a reply row is tapped, and
 * goes back when the keyboard hides or a post succeeds. The presenter delivers replies to fillData
 * and answers posts through commentSuccess, which also announces the article id on the event bus.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.CommentReplyAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelOne;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelTwo;
import com.ixvera.hanchengeducation.contract.CommentDetailsContract;
import com.ixvera.hanchengeducation.presenter.CommentDetailsPresenter;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.GsonUtils;
import com.ixvera.hanchengeducation.utils.SoftKeyBoardListener;
import com.ixvera.hanchengeducation.utils.SoftKeyUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.makeramen.roundedimageview.RoundedImageView;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

/**
 * 描述:评论详情页
 */
public class CommentDetailsActivity extends MultiStateActivity<CommentDetailsPresenter> implements CommentDetailsContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.rv_reply)
    RecyclerView rvReply;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.loading_parent_layout)
    LoadingLayout loadingParentLayout;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_soft_key)
    TextView tvSoftKey;
    private CommentReplyAdapter commentReplyAdapter;
    /**
     * Text id of the comment the next post replies to; it is empty only until onCreate sets it to
     * the top-level comment's id.
     */
    private String userCommentId = "";
    @BindView(R.id.tv_publish)
    TextView tvPublish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initRV();
        initData();
        // The hint and the reply target both start on the top-level comment, and the keyboard
        // listener and commentSuccess restore this same state.
        etComment.setHint("回复:" + getCommentDetails().getUserName());
        userCommentId = getCommentDetails().getId() + "";
        initSoftKeyListener();
        // Loads the replies for this article and comment; the list comes back through fillData.
        presenter.getData(getArticleId(), getCommentDetails().getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The color is applied only when one is stored. changeColor ignores its argument, so the
        // string passed here has no effect.
        if (UserInfoUtils.getSchoolColor(context)!= null) {
            changeColor("null");
        }
    }

    /**
     * Marked to receive event_type_change_color events on the main thread, so the publish button
     * is also recolored outside of onResume.
     */
    @Subscribe(
            tags = {
                    @Tag("event_type_change_color")
            }
            ,thread = EventThread.MAIN_THREAD
    )
    public void changeColor(String s) {
        UserInfoUtils.getSchoolColor(context).getTab_color();
        // The stored color string must be parseable by Color.parseColor; an unparseable string
        // throws IllegalArgumentException.
        tvPublish.setTextColor(Color.parseColor(UserInfoUtils.getSchoolColor(context).getColor()));
    }

    private void initData() {
        tvName.setText(getCommentDetails().getUserName());
        tvContent.setText(getCommentDetails().getContent());
        tvTime.setText(getCommentDetails().getIntervalTime());
        GlideUtils.loadImage(context, getCommentDetails().getHeadImg(), ivHead);
    }

    /**
     * The bean string must be JSON for a DetailsCommentLevelOne, because getCommentDetails parses
     * it back with Gson.
     */
    public static void start(Activity context, int articel_id, String bean) {
        Intent intent = new Intent(context, CommentDetailsActivity.class);
        intent.putExtra("commentDetail", bean);
        intent.putExtra("articleId", articel_id);
        context.startActivity(intent);
    }

    /**
     * Callers dereference the result directly, so the extra must be present. A missing extra makes
     * fromJson return null.
     */
    private DetailsCommentLevelOne getCommentDetails() {
        return GsonUtils.getInstance().fromJson(getIntent().getStringExtra("commentDetail"), DetailsCommentLevelOne.class);
    }

    private int getArticleId() {
        // Returns 0 when the extra is absent.
        return getIntent().getIntExtra("articleId", 0);
    }

    private void initTitle() {
        titleBar.setTitle("评论详情");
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

    private void initRV() {
        commentReplyAdapter = new CommentReplyAdapter();
        rvReply.setLayoutManager(new LinearLayoutManager(context));
        rvReply.setAdapter(commentReplyAdapter);
        commentReplyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a reply makes it the target: its id replaces userCommentId, the hint
                // names its author, and the keyboard opens for typing.
                userCommentId = commentReplyAdapter.getItem(position).getId() + "";
                etComment.setHint("回复:" + commentReplyAdapter.getItem(position).getUserName());

                SoftKeyUtils.showSoftKey(etComment, context);
            }
        });
    }

    @Override
    protected CommentDetailsPresenter initPresenter() {
        return new CommentDetailsPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingParentLayout;
    }

    @Override
    public void fillData(List<DetailsCommentLevelTwo> bean) {
        // A null list leaves the rows that are already shown unchanged.
        if (bean != null) {
            commentReplyAdapter.setNewInstance(bean);
        }
    }

    @Override
    public void commentSuccess(List<DetailsCommentLevelTwo> bean) {
        // After a successful post, the input is cleared and the target goes back to the top-level
        // comment. The list the presenter passed back then replaces the shown replies.
        etComment.setText("");
        etComment.setHint("回复:" + getCommentDetails().getUserName());
        userCommentId = getCommentDetails().getId() + "";
        SoftKeyUtils.hideKeyboard(etComment);
        commentReplyAdapter.setNewInstance(bean);

        // Posts the article id under this tag so subscribers elsewhere can update their comment
        // data for that article.
        RxBus.get().post("event_type_comment_circle_article", getArticleId());
    }

    private void initSoftKeyListener() {
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // tvSoftKey takes the reported keyboard height and is shown while the keyboard is
                // open.
                ViewGroup.LayoutParams layoutParams = tvSoftKey.getLayoutParams();
                layoutParams.height = height;
                tvSoftKey.setLayoutParams(layoutParams);
                tvSoftKey.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                tvSoftKey.setVisibility(View.GONE);
                // Closing the keyboard also drops a reply target chosen by tapping, so that choice
                // lasts only while the keyboard is open.
                etComment.setHint("回复:" + getCommentDetails().getUserName());
                userCommentId = getCommentDetails().getId() + "";
            }
        });
    }

    @OnClick(R.id.tv_post)
    public void onViewClicked() {
        String content = etComment.getText().toString().trim();
        // The text is trimmed first, so input that is empty or only whitespace is rejected with a
        // toast.
        if (TextUtils.isEmpty(content)) {
            UIUtils.showToast("评论内容不能为空");
            return;
        }
        // The presenter receives the article id as text, the current target id and the top-level
        // comment id, in that order.
        presenter.comment(content, getArticleId() + "", userCommentId, getCommentDetails().getId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_details;
    }

}
