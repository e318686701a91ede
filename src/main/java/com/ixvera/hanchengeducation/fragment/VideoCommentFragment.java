/*
 * Shows a live chat panel for one IM group. On view setup it joins the group named in the
 * arguments, listens for group text messages, and appends the ones for that group to a list shown
 * in a RecyclerView. Publish sends the typed text either to the group or, in question mode,
 * privately to the teacher id; a sent message joins the list only after the SDK reports success.
 * The hand button toggles a raised-hand flag by sending one of two fixed texts to the teacher. The
 * listener is removed in onDestroyView and the group is quit in onDestroy, so both ids must stay
 * in the arguments for the fragment's whole life.
 */
package com.ixvera.hanchengeducation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.ixvera.hanchengeducation.adapter.ChatMagAdapter;
import com.ixvera.hanchengeducation.base.fragment.BaseFragment;
import com.ixvera.hanchengeducation.bean.ChatMsg;
import com.ixvera.hanchengeducation.utils.SoftKeyBoardListener;
import com.ixvera.hanchengeducation.utils.SoftKeyUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentFragment extends BaseFragment {

    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_soft_key)
    TextView tvSoftKey;
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    private ChatMagAdapter chatMagAdapter;
    private V2TIMSimpleMsgListener simpleMsgListener;
    /**
     * Chooses where publish sends text; changeInputType sets it and swaps the input hint. With any
     * value other than the two constants below, publish sends nothing but still clears the input.
     */
    public int msgType = SEND_MSG_TYPE_GROUP;
    public static final int SEND_MSG_TYPE_GROUP = 1;
    public static final int SEND_MSG_TYPE_C2C = 2;
    /**
     * Becomes true or false only in the success callbacks of hand and cancelHand. A failed send
     * leaves it unchanged, so the next click repeats the same action.
     */
    public boolean hand = false;

    /**
     * Keeps both ids in the arguments Bundle; getGroupId and getTeacherId read them back on every
     * call.
     */
    public static VideoCommentFragment newInstance(String groupId, String teacherId) {
        VideoCommentFragment videoCommentFragment = new VideoCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("teacherId", teacherId);
        videoCommentFragment.setArguments(bundle);
        return videoCommentFragment;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The icon is set only when a school colour is stored, because changeColor reads
        // getTab_color from it directly. changeColor does not read its string argument.
        if (UserInfoUtils.getSchoolColor(context) != null) {
            changeColor("null");
        }
    }

    /**
     * Also runs on the main thread for RxBus events tagged event_type_change_color. Each tab_color
     * from "1" to "10" selects one hand icon; for example "3" gives icon_hand5. Any other value
     * leaves the current icon in place.
     */
    @Subscribe(tags = {@Tag("event_type_change_color")}, thread = EventThread.MAIN_THREAD)
    public void changeColor(String color) {
        String tabColor = UserInfoUtils.getSchoolColor(context).getTab_color();
        switch (tabColor) {
            case "1":
                ivHand.setImageResource(R.drawable.icon_hand10);
                break;
            case "2":
                ivHand.setImageResource(R.drawable.icon_hand7);
                break;
            case "3":
                ivHand.setImageResource(R.drawable.icon_hand5);
                break;
            case "4":
                ivHand.setImageResource(R.drawable.icon_hand3);
                break;
            case "5":
                ivHand.setImageResource(R.drawable.icon_hand6);
                break;
            case "6":
                ivHand.setImageResource(R.drawable.icon_hand4);
                break;
            case "7":
                ivHand.setImageResource(R.drawable.icon_hand);
                break;
            case "8":
                ivHand.setImageResource(R.drawable.icon_hand8);
                break;
            case "9":
                ivHand.setImageResource(R.drawable.icon_hand9);
                break;
            case "10":
                ivHand.setImageResource(R.drawable.icon_hand2);
                break;
            default:
                break;
        }
    }

    /**
     * The adapter holds this same list instance. Both the receive listener and the send callbacks
     * append to it and then notify the adapter.
     */
    List<ChatMsg> chatMsgList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_comment;
    }

    @Override
    protected void loadingData() {

    }

    @Override
    protected void initView() {
        // initRV runs first, so chatMagAdapter already exists when the listener or a send callback
        // calls notifyDataSetChanged.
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
        simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                Log.i("chatdebug", "收到消息");
                // The SDK delivers messages for every group through the same listener, so only
                // those whose group id matches the argument are shown.
                if (groupID.equals(getGroupId())) {
                    ChatMsg chatMsg = new ChatMsg();
                    chatMsg.setText(text);
                    chatMsg.setNickName(sender.getNickName());
                    chatMsg.setPhotoUrl(sender.getFaceUrl());
                    chatMsgList.add(chatMsg);
                    chatMagAdapter.notifyDataSetChanged();
                    // An item was just added, so size is at least 1 and the scroll target is never
                    // -1.
                    rvChat.smoothScrollToPosition(chatMsgList.size() - 1);
                }
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);
    }

    public void sendGroupTextMsg(String content) {
        // The local entry is built from the stored user profile, not from the returned message. It
        // is added only in onSuccess, so a failed send is just logged and never appears in the
        // list.
        V2TIMManager.getInstance().sendGroupTextMessage(content, getGroupId(), 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ChatMsg chatMsg = new ChatMsg();
                chatMsg.setText(content);
                chatMsg.setNickName(UserInfoUtils.getUserInfo(context).getNickname());
                chatMsg.setPhotoUrl(UserInfoUtils.getUserInfo(context).getHeader());
                chatMsgList.add(chatMsg);
                chatMagAdapter.notifyDataSetChanged();
                rvChat.smoothScrollToPosition(chatMsgList.size() - 1);
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("chatdebug", "发送消息失败，" + desc);
            }
        });
    }

    public void sendC2CTextMsg(String content) {
        V2TIMManager.getInstance().sendC2CTextMessage(content, getTeacherId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ChatMsg chatMsg = new ChatMsg();
                chatMsg.setText(content);
                chatMsg.setNickName(UserInfoUtils.getUserInfo(context).getNickname());
                chatMsg.setPhotoUrl(UserInfoUtils.getUserInfo(context).getHeader());
                // Flags the entry as a question, unlike group sends. On error nothing is added.
                chatMsg.setQuestion(true);
                chatMsgList.add(chatMsg);
                chatMagAdapter.notifyDataSetChanged();
                rvChat.smoothScrollToPosition(chatMsgList.size() - 1);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }


    private String getGroupId() {
        // Reads the arguments on each call. This assumes the fragment was built through
        // newInstance, since getArguments() is null otherwise.
        return getArguments().getString("groupId");
    }

    private String getTeacherId() {
        return getArguments().getString("teacherId");
    }

    private void joinGroup() {
        // Joins with an empty message and ignores both outcomes. The listener is registered right
        // after, whether or not the join succeeded.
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
    public void onDestroyView() {
        // Removes the listener before the views it updates are torn down. Clearing the field makes
        // a repeated call do nothing.
        if (simpleMsgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
            simpleMsgListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Quits the group only when the fragment itself is destroyed, not when only its view is.
        exitGroup();
    }

    @OnClick({R.id.tv_publish, R.id.iv_hand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                // The text is trimmed, so whitespace-only input counts as empty and shows a toast
                // instead of sending.
                String content = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    UIUtils.showToast("评论内容不能为空");
                } else {
                    switch (msgType) {
                        case SEND_MSG_TYPE_GROUP:
                            sendGroupTextMsg(content);
                            break;
                        case SEND_MSG_TYPE_C2C:
                            sendC2CTextMsg(content);
                            break;
                    }
                    // The field is cleared and the keyboard hidden as soon as the send starts,
                    // before its result arrives, so the typed text is gone from the input even if
                    // the send fails.
                    etComment.setText("");
                    SoftKeyUtils.hideKeyboard(etComment);
                }
                break;
            case R.id.iv_hand:
                // Picks the action from the current flag. The flag changes only once the
                // teacher-bound message succeeds.
                if (hand) {
                    cancelHand();
                } else {
                    hand();
                }
                break;
        }

    }

    private void hand() {
        // Sends a fixed command text privately to the teacher instead of to the group; cancelHand
        // sends the matching opposite text.
        V2TIMManager.getInstance().sendC2CTextMessage("#raiseHnds", getTeacherId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                UIUtils.showToast("举手成功");
                hand = true;
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    private void cancelHand() {
        V2TIMManager.getInstance().sendC2CTextMessage("#raiseHndsFalese", getTeacherId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                UIUtils.showToast("取消举手");
                hand = false;

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * While the keyboard is open, tvSoftKey is resized to the reported keyboard height and shown.
     * It is set to GONE again when the keyboard closes.
     */
    private void initSoftKeyListener() {
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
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


    /**
     * Lets the host switch between group comments and teacher questions. For example,
     * changeInputType(SEND_MSG_TYPE_C2C) routes the next publish to sendC2CTextMsg. An unknown
     * value still updates msgType but keeps the old hint.
     */
    public void changeInputType(int msgType) {
        this.msgType = msgType;
        switch (msgType) {
            case SEND_MSG_TYPE_GROUP:
                etComment.setHint("评论");
                break;
            case SEND_MSG_TYPE_C2C:
                etComment.setHint("提问");
                break;
        }
    }
}
