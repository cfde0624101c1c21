/*
 * Holds vivo ad and app identifiers. The app id is read from string resources through
 * AdSampleApplication.act when the class first loads, so it needs the Application created first.
 */
package com.cocos.game;

import com.cynelor.vivo.R;

public final class Constant {
    /** 媒体id **/
    public static final String ViVo_MediaID = "YOUR_VIVO_MEDIA_ID";
    /** 应用id **/
    public static final String ViVo_appID = AdSampleApplication.act.getString(R.string.app_id);
    /** 开屏广告 **/
    public static final String ViVo_SplanshID = "YOUR_VIVO_SPLASH_ID";
    /** 横幅广告 **/
    public static final String ViVo_BannerID = "YOUR_VIVO_BANNER_ID";
    /** 视频广告 **/
    public static final String ViVo_VideoID = "YOUR_VIVO_VIDEO_ID";
    /** 原生广告 **/
    public static final String ViVo_NativeID = "YOUR_VIVO_NATIVE_ID";
}
