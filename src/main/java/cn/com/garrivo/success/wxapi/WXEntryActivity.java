/*
 * Inherits all WeChat callback handling from the social SDK's WXCallbackActivity and adds nothing.
 */
package cn.com.garrivo.success.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
