/*
 * Stand-in for QMUIActivity of QMUI's arch module, which Maven Central does not serve: an
 * AppCompatActivity whose back press goes through doOnBackPressed().
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * The normal back handling; subclasses override it to handle back first.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
