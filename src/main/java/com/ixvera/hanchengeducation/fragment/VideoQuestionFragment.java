/*
 * Shows a question panel tied to one IM group and one teacher. It joins the group from the
 * arguments and appends incoming group text messages for that group to a RecyclerView list. Typed
 * questions go privately to the teacher id, and each is added to the list only after the SDK
 * confirms it. All teardown happens in onDestroy, which removes the listener and quits the group.
 */
package com.ixvera.hanchengeducation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.ChatMagAdapter;
import com.ixvera.hanchengeducation.base.fragment.BaseFragment;
import com.ixvera.hanchengeducation.bean.ChatMsg;
import com.ixvera.hanchengeducation.utils.SoftKeyBoardListener;
import com.ixvera.hanchengeducation.utils.SoftKeyUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class VideoQuestionFragment extends BaseFragment {

    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_soft_key)
    TextView tvSoftKey;
    private ChatMagAdapter chatMagAdapter;
    private V2TIMSimpleMsgListener msgListener;

    public static VideoQuestionFragment newInstance(String groupId, String teacherId) {
        VideoQuestionFragment videoQuestionFragment = new VideoQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("teacherId", teacherId);
        videoQuestionFragment.setArguments(bundle);
        return videoQuestionFragment;

    }

    /**
     * The adapter holds this same list instance; both the receive listener and the send callback
     * append to it.
     */
    List<ChatMsg> chatMsgList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_question;
    }

    @Override
    protected void loadingData() {

    }

    @Override
    protected void initView() {
        initRV();
        initSoftKeyListener();
        joinGroup();
        initMsgListener();
    }

    private void initRV() {
        chatMagAdapter = new ChatMagAdapter(chatMsgList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvChat.setLayoutManager(manager);
        rvChat.setAdapter(chatMagAdapter);
    }

    private void initMsgListener() {
        // Assigning inside the call keeps a reference, so onDestroy can remove this exact
        // listener.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                Log.i("chatdebug", "收到消息");
                // Only messages for the group in the arguments are added. The list is notified but
                // not scrolled, so new items may sit below the visible area.
                if (groupID.equals(getGroupId())) {
                    ChatMsg chatMsg = new ChatMsg();
                    chatMsg.setText(text);
                    chatMsg.setNickName(sender.getNickName());
                    chatMsg.setPhotoUrl(sender.getFaceUrl());
                    chatMsgList.add(chatMsg);
                    chatMagAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void sendTextMsg(String content) {
        // Questions go only to the teacher, not to the group. The entry is flagged as a question
        // and appended in onSuccess using the stored user profile; a failed send adds nothing.
        V2TIMManager.getInstance().sendC2CTextMessage(content, getTeacherId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ChatMsg chatMsg = new ChatMsg();
                chatMsg.setText(content);
                chatMsg.setNickName(UserInfoUtils.getUserInfo(context).getNickname());
                chatMsg.setPhotoUrl(UserInfoUtils.getUserInfo(context).getHeader());
                chatMsg.setQuestion(true);
                chatMsgList.add(chatMsg);
                chatMagAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    private String getGroupId() {
        return getArguments().getString("groupId");
    }

    private String getTeacherId() {
        return getArguments().getString("teacherId");
    }

    private void joinGroup() {
        // Both join outcomes are ignored, and initView registers the listener right after
        // regardless.
        V2TIMManager.getInstance().joinGroup(getGroupId(), "", new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    private void exitGroup() {
        V2TIMManager.getInstance().quitGroup(getGroupId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initView registered the listener.
        // After removal it quits the group named in the arguments.
        if (msgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        }
        exitGroup();
    }

    @OnClick(R.id.tv_publish)
    public void onViewClicked() {
        // Whitespace-only text trims to empty and shows a toast. Otherwise the field is cleared
        // and the keyboard hidden as soon as the send starts, without waiting for its result.
        String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            UIUtils.showToast("提问内容不能为空");
        } else {
            sendTextMsg(content);
            etComment.setText("");
            SoftKeyUtils.hideKeyboard(etComment);
        }
    }

    private void initSoftKeyListener() {
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // tvSoftKey takes the keyboard height while the keyboard is open and is set to
                // GONE when it closes.
                ViewGroup.LayoutParams softKeyParams = tvSoftKey.getLayoutParams();
                softKeyParams.height = height;
                tvSoftKey.setLayoutParams(softKeyParams);
                tvSoftKey.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                tvSoftKey.setVisibility(View.GONE);
            }
        });
    }
}
