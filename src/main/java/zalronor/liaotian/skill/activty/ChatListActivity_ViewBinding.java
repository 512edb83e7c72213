/*
 * Assigns ChatListActivity's top bar and RecyclerView fields from the source view by id, throwing
 * if either is absent or of another type. unbind does nothing.
 */
package zalronor.liaotian.skill.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zalronor.liaotian.skill.R;

public class ChatListActivity_ViewBinding implements Unbinder {

  public ChatListActivity_ViewBinding(ChatListActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {}
}
