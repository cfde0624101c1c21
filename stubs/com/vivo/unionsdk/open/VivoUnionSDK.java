// Stand-in for the vivo union SDK, which can't be had here: it keeps what it is handed.
package com.vivo.unionsdk.open;

import android.content.Context;

public class VivoUnionSDK {
    public static String appId;
    public static boolean debug;
    public static VivoConfigInfo configInfo;
    public static boolean privacyAgreed;

    /**
     * Only records its arguments, whereas the real SDK initialises its services.
     */
    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        VivoUnionSDK.appId = appId;
        VivoUnionSDK.debug = debug;
        VivoUnionSDK.configInfo = configInfo;
    }

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }
}
