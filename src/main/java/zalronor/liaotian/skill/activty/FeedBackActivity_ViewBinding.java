/*
 * Assigns FeedBackActivity's top bar field and attaches a DebouncingOnClickListener to the submit
 * view that forwards each accepted click to onClick. A missing view throws during lookup, and
 * unbind is empty.
 */
package zalronor.liaotian.skill.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zalronor.liaotian.skill.R;

public class FeedBackActivity_ViewBinding implements Unbinder {

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

    Utils.findRequiredView(source, R.id.submit, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {}
}
