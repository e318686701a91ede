/*
 * Shows one circle article with its author, text, images and comments, and lets the user like it
 * and post comments or replies. onCreate sets up the title bar, both lists and the keyboard
 * listener, then asks the presenter for the article whose id came in the launch intent. The
 * presenter answers through fillData, praiseSuccess and commentSuccess. The userCommentId field
 * links list taps to the publish button: empty posts a top-level comment, a comment id posts a
 * reply, and it is cleared after a successful post or when the keyboard hides. Like and comment
 * results are also posted on RxBus so that other screens can update.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.DetailsCommentLevelOneAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.ArticleDetailsInfo;
import com.ixvera.hanchengeducation.bean.CircleDetails;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelOne;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelTwo;
import com.ixvera.hanchengeducation.contract.ArticleDetailsContract;
import com.ixvera.hanchengeducation.presenter.ArticleDetailsPresenter;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.GsonUtils;
import com.ixvera.hanchengeducation.utils.ShowBigImageUtils;
import com.ixvera.hanchengeducation.utils.SoftKeyBoardListener;
import com.ixvera.hanchengeducation.utils.SoftKeyUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.makeramen.roundedimageview.RoundedImageView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailsActivity extends MultiStateActivity<ArticleDetailsPresenter> implements ArticleDetailsContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.tv_soft_key)
    TextView tvSoftKey;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.iv_user_head)
    RoundedImageView ivUserHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rv_comment)
    CommentRecyclerView rvComment;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Set by fillData; praiseSuccess reads and flips its like flag, so the article must have
     * loaded before a like result arrives.
     */
    private CircleDetails circleDetails;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    /**
     * Backing list of imageAdapter, so fillData adds URLs to it in place and then notifies the
     * adapter instead of handing over a new list.
     */
    private List<String> imgList = new ArrayList<>();
    private BaseQuickAdapter imageAdapter;
    private DetailsCommentLevelOneAdapter commentLevelOneAdapter;
    /**
     * Target of the next comment: empty for a comment on the article itself, otherwise the id of
     * the comment being replied to, sent as the third argument of presenter.comment.
     */
    private String userCommentId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adapters and the title bar are set up before the request so that fillData finds them
        // ready when the data arrives.
        super.onCreate(savedInstanceState);
        initTitle();
        initCommentRV();
        initImgRV();
        initSoftKeyListener();
        // getArticleId yields -1 when the intent has no "articleId" extra.
        presenter.getData(getArticleId());
    }

    private void initImgRV() {
        rvImg.setLayoutManager(new LinearLayoutManager(context));
        imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_article_details_img, imgList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView imageView = helper.getView(R.id.iv_img);
                GlideUtils.loadImage(getContext(), item, imageView);
            }
        };
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the full-screen viewer on the whole URL list, starting at the tapped
                // index.
                ShowBigImageUtils.showBigImage(context, imageAdapter.getData(), position);
            }
        });
        // With nested scrolling off, the image list moves with the page instead of scrolling on
        // its own.
        rvImg.setNestedScrollingEnabled(false);
        rvImg.setAdapter(imageAdapter);
    }

    private void initTitle() {
        titleBar.setTitle("详情");
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightTextClick() {

            }

            @Override
            public void rightImgClick() {
                // The icon is not changed here; praiseSuccess flips it only after the request
                // succeeds.
                presenter.praise(getArticleId());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the school color on every resume when one is stored; the string argument is
        // ignored by changeColor.
        if (UserInfoUtils.getSchoolColor(context)!=null){
            changeColor("null");
        }
    }

    /**
     * Also runs on the main thread for bus posts tagged "event_type_change_color", recoloring the
     * publish text with the stored school color string.
     */
    @Subscribe(
            tags = {
                    @Tag("event_type_change_color")
            }, thread = EventThread.MAIN_THREAD
    )
    public void changeColor(String s) {
        UserInfoUtils.getSchoolColor(context).getTab_color();
        tvPublish.setTextColor(Color.parseColor(UserInfoUtils.getSchoolColor(context).getColor()));
    }
    /**
     * Passes along the comment count the caller already knows, so the header count can show
     * without a separate request.
     */
    public static void start(Activity context, int articleId, int commentNum) {
        Intent intent = new Intent(context, ArticleDetailsActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("commentNum", commentNum);
        context.startActivity(intent);
    }

    private int getCommentNum() {
        return getIntent().getIntExtra("commentNum", 0);
    }

    private int getArticleId() {
        return getIntent().getIntExtra("articleId", -1);
    }

    private void initCommentRV() {
        commentLevelOneAdapter = new DetailsCommentLevelOneAdapter();
        commentLevelOneAdapter.addChildClickViewIds(R.id.ll_reply_num);
        commentLevelOneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the reply-count area is registered as a clickable child; it opens the full
                // reply thread, passing the tapped level-one comment serialized to JSON.
                if (view.getId() == R.id.ll_reply_num) {
                    CommentDetailsActivity.start(context, getArticleId(), GsonUtils.getInstance().toJson(commentLevelOneAdapter.getItem(position)));
                }
            }
        });
        commentLevelOneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a level-one comment makes it the reply target, sets the hint to "Reply:"
                // plus the author's name and raises the keyboard.
                userCommentId = commentLevelOneAdapter.getItem(position).getId() + "";
                etComment.setHint("回复:" + commentLevelOneAdapter.getItem(position).getUserName());
                SoftKeyUtils.showSoftKey(etComment, context);
            }
        });
        commentLevelOneAdapter.setSelectChildReplyListener(new DetailsCommentLevelOneAdapter.SelectChildReplyListener() {
            @Override
            public void selectReply(DetailsCommentLevelTwo detailsCommentLevelTwo) {
                // Same as tapping a level-one comment, but for a second-level reply chosen inside
                // an item.
                userCommentId = detailsCommentLevelTwo.getId() + "";
                etComment.setHint("回复:" + detailsCommentLevelTwo.getUserName());
                SoftKeyUtils.showSoftKey(etComment, context);
            }
        });
        rvComment.setLayoutManager(new LinearLayoutManager(context));
        rvComment.setAdapter(commentLevelOneAdapter);
        rvComment.setNestedScrollingEnabled(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    protected ArticleDetailsPresenter initPresenter() {
        return new ArticleDetailsPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }


    @OnClick(R.id.tv_publish)
    public void onViewClicked() {
        // Text is trimmed, so whitespace-only input is rejected with a toast saying the comment
        // cannot be empty.
        String commentContent = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(commentContent)) {
            UIUtils.showToast("评论内容不能为空");
            return;
        }

        presenter.comment(commentContent, getArticleId() + "", userCommentId);
    }

    @Override
    public void fillData(ArticleDetailsInfo articleDetailsInfo) {
        circleDetails = articleDetailsInfo.getCircleDetails();
        tvTitle.setText(circleDetails.getTitle() + "");
        GlideUtils.loadImage(context, circleDetails.getHeader(), ivUserHead);
        tvUsername.setText(circleDetails.getName());
        tvContent.setText(circleDetails.getContent());
        // When there are no images, the image list stays as it was.
        if (circleDetails.getImgs() != null) {
            imgList.addAll(circleDetails.getImgs());
            imageAdapter.notifyDataSetChanged();
        }
        // Zero means not liked; any other value shows the yellow icon.
        if (circleDetails.getIsPraise() == 0) {
            titleBar.setRightImg(R.drawable.icon_praise);
        } else {
            titleBar.setRightImg(R.drawable.icon_praise_yellow);
        }

        // With no comment list the counter reads "0"; otherwise it shows the count from the launch
        // intent, not the size of the list.
        if (articleDetailsInfo.getDetailsCommentLevelOneList() == null) {
            tvCommentNum.setText("0");
        } else {
            // Cuts each level-one comment's inline replies to the first two when its num exceeds
            // 2; for example, num 5 shows two replies and the rest are reached through the
            // reply-count link.
            for (int i = 0; i < articleDetailsInfo.getDetailsCommentLevelOneList().size(); i++) {
                if (articleDetailsInfo.getDetailsCommentLevelOneList().get(i).getNum() > 2) {
                    articleDetailsInfo.getDetailsCommentLevelOneList().get(i).setChildren(articleDetailsInfo.getDetailsCommentLevelOneList().get(i).getChildren().subList(0, 2));
                }
            }
            commentLevelOneAdapter.setNewInstance(articleDetailsInfo.getDetailsCommentLevelOneList());
            tvCommentNum.setText(getCommentNum() + "");
        }

    }

    @Override
    public void praiseSuccess() {
        // Flips the flag: 0 becomes 1 and any other value becomes 0, then the icon follows the new
        // value.
        if (circleDetails.getIsPraise() == 0) {
            circleDetails.setIsPraise(1);
        } else {
            circleDetails.setIsPraise(0);
        }
        if (circleDetails.getIsPraise() == 0) {
            titleBar.setRightImg(R.drawable.icon_praise);
        } else {
            titleBar.setRightImg(R.drawable.icon_praise_yellow);
        }
        // Sends the circle's id so that other screens can update their like state for this
        // article.
        RxBus.get().post("event_type_praise_success", circleDetails.getId());
    }

    @Override
    public void commentSuccess(List<DetailsCommentLevelOne> detailsCommentLevelOnes) {
        // Resets the input and reply target so the next comment goes to the article itself.
        etComment.setText("");
        etComment.setHint("评论");
        userCommentId = "";
        SoftKeyUtils.hideKeyboard(etComment);

        // The server returns the full refreshed list, which is given the same two-reply cut as
        // fillData before it replaces the adapter's data.
        for (int i = 0; i < detailsCommentLevelOnes.size(); i++) {
            if (detailsCommentLevelOnes.get(i).getNum() > 2) {
                detailsCommentLevelOnes.get(i).setChildren(detailsCommentLevelOnes.get(i).getChildren().subList(0, 2));
            }
        }
        commentLevelOneAdapter.setNewInstance(detailsCommentLevelOnes);
        // The subscriber commentSuccess(Integer) below listens on this tag, so when this activity
        // is registered on the bus the header counter also goes up by one.
        RxBus.get().post("event_type_comment_circle_article", getArticleId());
    }

    @Subscribe(tags = {
            @Tag("event_type_comment_circle_article") //订阅相同标签的观察者
    }, thread = EventThread.MAIN_THREAD)
    public void commentSuccess(Integer id) {
        // Only posts for this article bump the counter; posts for other articles are ignored.
        if (id == getArticleId()) {
            addCommentNum();
        }
    }

    private void addCommentNum() {
        // Parses the displayed number and adds one, e.g. "3" becomes "4"; it relies on the text
        // always being a plain integer, as fillData and this method set it.
        int commentNum = Integer.parseInt(tvCommentNum.getText().toString().trim());
        commentNum += 1;
        tvCommentNum.setText(commentNum + "");
    }


    /**
     * 软键盘弹出时留出与键盘等高的空白
     */
    private void initSoftKeyListener() {
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int softKeyHeight) {
                // Sizes the spacer to the reported keyboard height before showing it.
                ViewGroup.LayoutParams layoutParams = tvSoftKey.getLayoutParams();
                layoutParams.height = softKeyHeight;
                tvSoftKey.setLayoutParams(layoutParams);
                tvSoftKey.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int softKeyHeight) {
                // Hiding the keyboard also drops any reply target, so a later comment goes to the
                // article.
                tvSoftKey.setVisibility(View.GONE);
                etComment.setHint("评论");
                userCommentId = "";
            }
        });
    }
}
