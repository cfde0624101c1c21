/*
 * Checks what application startup hands to VivoUnionSDK before and after consent, and that the app
 * id is logged only for a test package.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cocos.game.protocol.Tools;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdSampleApplicationTest {

  /**
   * Looks for the app id line among the messages logged under the Tools tag.
   */
  private static boolean appIdLogged() {
    return ShadowLog.getLogsForTag("Tools").stream()
        .anyMatch(log -> log.msg.endsWith("APP_ID为：YOUR_VIVO_APP_ID"));
  }

  @Test
  public void startReadsTestPackageAndHandsConsentToUnionSdk() {
    AdSampleApplication app = (AdSampleApplication) RuntimeEnvironment.getApplication();
    assertTrue(Tools.isTestPackage);
    assertTrue(appIdLogged());
    assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
    // No consent is stored yet at startup, so privacy is not passed.
    assertFalse(VivoUnionSDK.configInfo.passPrivacy);

    AdSampleApplication.userAgreeProtocol();
    ShadowLog.clear();
    // With the flag off, a fresh init must not log the app id.
    Tools.isTestPackage = false;
    app.initVivoUnionSDK();

    assertTrue(VivoUnionSDK.configInfo.passPrivacy);
    assertFalse(appIdLogged());
  }
}
