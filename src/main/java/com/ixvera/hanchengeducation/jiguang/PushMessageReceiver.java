/*
 * Handles JPush SDK callbacks, most of which only log under the "push_receiver" tag. When a
 * notification arrives, it posts an RxBus event tagged "bind_school_success" with the payload
 * "null". When a notification is opened, it picks a screen to launch from the notification's
 * extras. Empty extras open MainActivity. JSON extras post the same RxBus event, then open an
 * article detail screen when "types" is "3", or a web page for any other value. Every launch adds
 * FLAG_ACTIVITY_NEW_TASK, which lets startActivity run from a Context that is not an Activity.
 */
package com.ixvera.hanchengeducation.jiguang;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ixvera.hanchengeducation.MainActivity;
import com.ixvera.hanchengeducation.activity.nactivity.WebViewActivity;
import com.ixvera.hanchengeducation.activity.nactivity.ZiXunDetailActivity;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.i("push_receiver", "onMessage");
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.i("push_receiver", "onNotifyMessageOpened");
        Log.i("push_receiver", new Gson().toJson(message));
        String notificationExtras = message.notificationExtras;
        // TextUtils.isEmpty covers both null and "", so a notification without extras always falls
        // back to the main screen.
        if (TextUtils.isEmpty(notificationExtras)) {
            Intent mainIntent = new Intent(context, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(mainIntent);
        } else {
            try {
                JSONObject json = new JSONObject(notificationExtras);
                // Posted only after the extras parse as JSON, because the constructor throws first
                // on malformed text. It is posted even if a required key below turns out to be
                // missing.
                RxBus.get().post("bind_school_success", "null");

                // Defaults to "" when "types" is absent or JSON null, which sends the message to
                // the web-page branch.
                String type = "";
                if (json.has("types") && !json.isNull("types")) {
                    type = json.getString("types");
                }

                if ("3".equals(type)) {//跳转文章详情页
                    Intent intent = new Intent(context, ZiXunDetailActivity.class);
                    // getString throws JSONException when "news_id" is absent; the catch below
                    // then swallows it, and no screen opens.
                    intent.putExtra("ID", json.getString("news_id"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {//跳转H5页面
                    // Any other type ends up here, including a missing one. For example,
                    // {"types":"1","weburl":"u"} opens a web page for "u", while a payload without
                    // "weburl" throws and opens nothing.
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", json.getString("weburl"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }

            } catch (Exception e) {
                // A parse or key failure only prints the stack trace; the user tapped the
                // notification but stays where they are.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.i("push_receiver", "onMultiActionClicked");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.i("push_receiver", "onNotifyMessageArrived");
        // Fires the same event as opening a notification, so listeners refresh as soon as a push
        // is shown.
        RxBus.get().post("bind_school_success", "null");
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.i("push_receiver", "onNotifyMessageDismiss");
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.i("push_receiver", "onRegister");
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.i("push_receiver", "onConnected");
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.i("push_receiver", "onCommandResult");
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The super call keeps the SDK's own handling of the tag result before logging.
        super.onTagOperatorResult(context, jPushMessage);
        Log.i("push_receiver", "onTagOperatorResult");
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        Log.i("push_receiver", "onCheckTagOperatorResult");
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Log.i("push_receiver", "onAliasOperatorResult");
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
        Log.i("push_receiver", "onMobileNumberOperatorResult");
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Only delegates to the SDK default; nothing is logged.
        super.onNotificationSettingsCheck(context, isOn, source);
    }
}
