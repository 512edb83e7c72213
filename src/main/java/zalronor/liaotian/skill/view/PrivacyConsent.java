/*
 * Shows a consent dialog whose message holds two tappable links, stores agreement in private
 * shared preferences and reports the choice to a listener. A false result means consent was stored
 * earlier and no listener method will run, so the caller goes on at once.
 */
package zalronor.liaotian.skill.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import zalronor.liaotian.skill.activty.PrivacyActivity;

/**
 * Asks for consent to the user agreement and the privacy policy until the user agrees once.
 */
public class PrivacyConsent {
    private static final String PREFS = "privacy_consent";
    private static final String KEY_AGREED = "agreed";

    public interface ConsentListener {
        void onAgree();

        void onRefuse();
    }

    /**
     * Shows the consent dialog unless the user has agreed before; returns true when it showed it.
     */
    public static boolean showIfNeeded(Activity activity, ConsentListener listener) {
        // The flag sits in its own preferences file and survives restarts until app data is
        // cleared.
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        String text = "欢迎使用！请您仔细阅读《用户协议》和《隐私政策》，了解我们如何收集、使用您的信息。同意后即可开始使用。";
        SpannableString message = new SpannableString(text);
        // The last argument is the PrivacyActivity type: 1 opens the user agreement, 0 the privacy
        // policy.
        link(message, text, "《用户协议》", 1);
        link(message, text, "《隐私政策》", 0);
        // Not cancelable, so back or an outside tap cannot dismiss it without an answer.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    // Only agreeing stores the flag, so after a refusal the dialog shows again on
                    // the next call.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    listener.onAgree();
                })
                .setNegativeButton("不同意", (d, which) -> listener.onRefuse())
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return true;
    }

    /**
     * Makes the first occurrence of name in text tappable; a tap launches PrivacyActivity with
     * type from the tapped view's context.
     */
    private static void link(SpannableString message, String text, String name, int type) {
        int start = text.indexOf(name);
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.launch(widget.getContext(), type);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
