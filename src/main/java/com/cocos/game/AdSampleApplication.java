/*
 * Application entry point that, when the process starts, stores itself in a static field, reads a
 * test-package flag from resources, and starts the vivo union SDK with the saved privacy consent.
 * The static consent helpers and Constant reach resources and preferences through that field, so
 * they depend on onCreate having run. initVivoAD separately builds an ad SDK config and
 * initialises the ad manager. Its success and failure callbacks both hand control to
 * ProtocolActivity.act, which must already be set.
 */
package com.cocos.game;

import android.app.Application;
import android.util.Log;

import com.cocos.game.protocol.ProtocolActivity;
import com.cocos.game.protocol.SharedInfoService;
import com.cocos.game.protocol.Tools;
import com.cynelor.vivo.R;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class AdSampleApplication extends Application {
    /**
     * Assigned in onCreate; null until then, so static helpers and Constant must not be used
     * earlier.
     */
    public static AdSampleApplication act;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initVivoUnionSDK, because loading Constant for ViVo_appID calls
        // getString on this field.
        act = this;
        Tools.isTestPackage = getResources().getBoolean(R.bool.TestPackage);
        initVivoUnionSDK();
    }

    /**
     * 打印Vivo联合SDK初始化信息并设置隐私政策同意状态
     */
    public void initVivoUnionSDK() {
        String app_id = Constant.ViVo_appID;
        // Consent comes from stored preferences, so a user who agreed on an earlier launch is
        // passed as agreed here.
        boolean userisagreeProtocol = userIsAgreeProtocol();
        Tools.print("Vivo Union SDK：" + "SDK开始初始化");
        Tools.print("Vivo Union SDK：用户" + (userisagreeProtocol ? "已" : "未") + "同意隐私政策");
        Tools.print("Vivo Union SDK：APP_ID为：" + app_id, true);
        VivoConfigInfo configInfo = new VivoConfigInfo();
        // Tells the union SDK whether privacy consent is already given; without consent it waits
        // for onPrivacyAgreed.
        configInfo.setPassPrivacy(userisagreeProtocol);
        VivoUnionSDK.initSdk(this, app_id, false, configInfo);
    }

    /**
     * 获取用户是否同意隐私政策
     *
     * @return 已同意或未同意
     */
    public static boolean userIsAgreeProtocol() {
        return SharedInfoService.getInstance(act).getIsAgreeProtocol();
    }

    /**
     * 用户同意隐私政策
     */
    public static void userAgreeProtocol() {
        Tools.print("Vivo Union SDK：用户同意隐私政策");
        VivoUnionSDK.onPrivacyAgreed(act);
        SharedInfoService.getInstance(act).setIsAgreeProtocl(true);
    }

    /**
     * Uses the media id and a controller that grants each listed data permission, and moves on to
     * the next activity whatever the init result.
     */
    public static void initVivoAD() {
        Tools.print("VIVO 广告 SDK开始初始化");
        Log.e("zzzzzzzzzz", "VIVO 广告 SDK开始初始化");
        VAdConfig config = new VAdConfig.Builder().setMediaId(Constant.ViVo_MediaID)
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }
                })
                .build();
        Log.e("zzzzzzzzzz", "SDK开始初始化");
        // Passes the Application as context, so it needs onCreate to have set act.
        VivoAdManager.getInstance().init(AdSampleApplication.act, config, new VInitCallback() {
            @Override
            public void suceess() {
                Tools.print("VIVO 广告 SDK 初始化成功");
                ProtocolActivity.act.JumpToNextActivity();
            }

            @Override
            public void failed(VivoAdError errorMsg) {
                Tools.print("若是报超时错误，则检查是否正常出现广告，如无异常，则是正常的");
                Log.e("zzzzzzzzzz", errorMsg.toString());
                // Moving on after a failure as well keeps a failed ad init from holding the user
                // on the protocol screen.
                ProtocolActivity.act.JumpToNextActivity();
            }
        });
    }
}
