package com.obtarel.beautytherapist.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 重写WXCallbackActivity即可
 */
public class WXEntryActivity extends WXCallbackActivity {

}
