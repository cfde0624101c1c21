/*
 * Centered privacy-consent dialog whose tips text has one keyword styled blue at 18dp, and tapping
 * it opens PrivacyPolicyActivity. The exit and enter buttons report to an optional
 * OnDialogClickListener. The handlers read that field at click time, so it can be set before or
 * after show. The context must be an Activity, because the width is taken from its display.
 */
package com.cocos.game.protocol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cynelor.vivo.R;

public class PrivacyDialog extends Dialog {

    /**
     * Used for resources, for starting the policy activity and, after a cast to Activity, for the
     * display size.
     */
    private Context context;
    /**
     * May stay null, in which case button clicks do nothing.
     */
    private OnDialogClickListener onClickListener;

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.onClickListener = listener;
    }


    public PrivacyDialog(Context context) {
        super(context, R.style.PrivacyThemeDialog);
        this.context = context;
        // This layout is replaced in onCreate by a fresh inflation, and the click handlers are
        // attached to that second view tree.
        setContentView(R.layout.dialog_privacy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        setContentView(rootView);

        TextView tvPrivacyTips = rootView.findViewById(R.id.tv_privacy_tips);
        TextView btnExit = rootView.findViewById(R.id.btn_exit);
        TextView btnEnter = rootView.findViewById(R.id.btn_enter);
        String tipsMsg = context.getResources().getString(R.string.privacy_tips);
        String key = context.getResources().getString(R.string.privacy_tips_key2);
        // Only the first occurrence of the key is styled, and the key must occur in the tips text,
        // since a -1 index would give setSpan negative bounds.
        int startIndex = tipsMsg.indexOf(key);
        SpannableString spannableString = new SpannableString(tipsMsg);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue));
        // The colour, size and click spans share the same range; for a key of length 6 found at
        // index 10 each covers characters 10 to 15.
        spannableString.setSpan(colorSpan, startIndex, startIndex + key.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true flag makes 18 density-independent pixels rather than raw pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
        spannableString.setSpan(sizeSpan, startIndex, startIndex + key.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline, leaving the keyword marked only by the colour
                // and size spans.
                ds.setUnderlineText(false);
            }
        }, startIndex, startIndex + key.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Clearing the highlight hides the press colour, and LinkMovementMethod is what lets the
        // ClickableSpan receive taps.
        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyTips.setText(spannableString);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Dialog takes 80% of screen width; a 1080 px wide display gives 864 px.
        lp.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit and enter only notify the listener; neither dismisses the dialog here.
                if (onClickListener != null)
                    onClickListener.onCancelClickListener();
            }
        });

        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onSureClickListener();
            }
        });
    }

    /**
     * Callbacks for the enter (sure) and exit (cancel) buttons.
     */
    public interface OnDialogClickListener {
        void onSureClickListener();

        void onCancelClickListener();
    }
}
