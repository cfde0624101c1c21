/*
 * Drives ProtocolActivity through Robolectric the way a launch does. It covers a first launch with
 * the dialog's enter and exit buttons, a launch with consent already stored, with and without a
 * network, and the policy link inside the dialog. Each path checks what is stored, which dialog
 * shows and which activity starts next.
 */
package com.cocos.game.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cocos.game.AdSampleApplication;
import com.cocos.game.MainActivity2;
import com.cynelor.vivo.R;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the launcher does, from ProtocolActivity to the game screen. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

  private static Activity launch() {
    // setup runs create, start and resume, so the dialog, or the jump to the game, happens before
    // this returns.
    return Robolectric.buildActivity(ProtocolActivity.class).setup().get();
  }

  /** The activity went on to MainActivity2, whose screen comes up. */
  private static void assertGameStarted(Activity activity) {
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
    assertTrue(activity.isFinishing());
    // The started intent is launched for real, so MainActivity2 can be checked to show exactly one
    // content view.
    Activity game = Robolectric.buildActivity(MainActivity2.class, next).setup().get();
    ViewGroup content = game.findViewById(android.R.id.content);
    assertEquals(1, content.getChildCount());
  }

  @Test
  public void firstLaunchEnterStoresConsentAndStartsGame() {
    // VivoUnionSDK keeps this in a static field, so it is cleared first to prove that this click
    // sets it.
    VivoUnionSDK.privacyAgreed = false;
    Activity activity = launch();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());

    // Enter must hide the dialog, store consent, report the consent to VivoUnionSDK and start the
    // game.
    dialog.findViewById(R.id.btn_enter).performClick();

    assertFalse(dialog.isShowing());
    assertTrue(AdSampleApplication.userIsAgreeProtocol());
    assertTrue(VivoUnionSDK.privacyAgreed);
    assertGameStarted(activity);
  }

  @Test
  public void firstLaunchExitFinishesWithNothingStored() {
    Activity activity = launch();
    Dialog dialog = ShadowDialog.getLatestDialog();

    dialog.findViewById(R.id.btn_exit).performClick();

    assertFalse(dialog.isShowing());
    assertTrue(activity.isFinishing());
    assertFalse(AdSampleApplication.userIsAgreeProtocol());
    // Exit stores nothing and starts no activity.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void returningLaunchGoesStraightToGameWithOrWithoutNetwork() {
    Context app = RuntimeEnvironment.getApplication();
    // Consent is written straight to preferences, so the launch must skip the dialog.
    SharedInfoService.getInstance(app).setIsAgreeProtocl(true);
    assertGameStarted(launch());
    assertNull(ShadowDialog.getLatestDialog());

    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    // With no active network VivoAdManager init fails, yet the game must still start; the failure
    // shows as a log line beginning VivoAdError under the tag checked below.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    assertGameStarted(launch());
    assertTrue(ShadowLog.getLogsForTag("zzzzzzzzzz").stream()
        .anyMatch(log -> log.msg.startsWith("VivoAdError")));
  }

  @Test
  public void policyLinkOpensPolicyText() {
    Activity activity = launch();
    TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_tips);
    Spanned text = (Spanned) tips.getText();
    ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
    String key = activity.getString(R.string.privacy_tips_key2);
    // The first clickable span must cover exactly the privacy_tips_key2 string.
    assertEquals(key, text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

    links[0].onClick(tips);

    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
    // The link opens PrivacyPolicyActivity, which must show ProtocolText.protocol_content
    // unchanged.
    Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
    TextView content = policy.findViewById(R.id.tv_content);
    assertEquals(ProtocolText.protocol_content, content.getText().toString());
  }
}
