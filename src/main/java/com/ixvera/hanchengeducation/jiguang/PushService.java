/*
 * Empty subclass of JPush's JCommonService that inherits all its behaviour.
 */
package com.ixvera.hanchengeducation.jiguang;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
