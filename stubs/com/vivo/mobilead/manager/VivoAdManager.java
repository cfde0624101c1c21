// Stand-in for the vivo ad SDK, which can't be had here: no ads, only the init outcome.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /** Fails without an active network connection, as the real init can't reach its server then. */
    public void init(Context context, VAdConfig config, VInitCallback callback) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            callback.suceess();
        } else {
            callback.failed(new VivoAdError(402, "no network, media " + config.mediaId));
        }
    }
}
