/*
 * Gates the way into LauncherActivity on privacy consent. If the consent dialog is shown, agreeing
 * opens LauncherActivity and refusing just closes. If it is not shown, LauncherActivity opens at
 * once.
 */
package zalronor.liaotian.skill.activty;

import android.content.Intent;

import zalronor.liaotian.skill.R;
import zalronor.liaotian.skill.base.BaseActivity;
import zalronor.liaotian.skill.view.PrivacyConsent;

public class StartActivity extends BaseActivity {

    @Override
    protected void initView() {
        // true when the consent dialog was shown; the listener then decides what happens
        boolean first = PrivacyConsent.showIfNeeded(this, new PrivacyConsent.ConsentListener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                // Finishing after startActivity takes this screen off the back stack, so back from
                // LauncherActivity does not return here.
                finish();
            }

            @Override
            public void onRefuse() {
                finish();
            }
        });
        if (!first) {
            startActivity(new Intent(StartActivity.this, LauncherActivity.class));
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }
}
