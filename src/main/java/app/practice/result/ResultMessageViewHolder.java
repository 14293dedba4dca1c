/*
 * A base holder for message-line rows. The constructor inflates the title-and-message layout into
 * the parent without attaching it, binds it through bindMessage and passes the binding to
 * BindingViewHolder. messageBuilder is a per-holder buffer that ResultAdapter clears and refills
 * on each bind.
 */
package app.practice.result;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ai.practice.view.MessageLineBinding;

import app.dialog.BindingViewHolder;

import text.StringUtils;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public abstract class ResultMessageViewHolder extends BindingViewHolder {
  public final StringBuilder messageBuilder = new StringBuilder();

  public ResultMessageViewHolder(ViewGroup group) {
    // bindMessage runs inside the super call, before the instance exists, which is why it is
    // static and takes the view as a parameter.
    super(bindMessage(StringUtils.inflaterOf(group, "parent").inflate(R.layout.app_item_practice_result_title_msg_line, group, false)));
  }

  private static MessageLineBinding bindMessage(View view) {

    // Lookups go message, title, line; the first null leaves id naming that view for the exception
    // below.
    int id = R.id.tv_message;
    AppCompatTextView tvMessage = (AppCompatTextView)b_2.p(id, view);
    if (tvMessage != null) {

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView)b_2.p(id, view);
      if (tvTitle != null) {

        id = R.id.view_line;
        View viewLine = b_2.p(id, view);
        if (viewLine != null) {
          // The root must be a LinearLayoutCompat for this cast to succeed.
          return new MessageLineBinding((LinearLayoutCompat)view, tvMessage, tvTitle, viewLine);
        }
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
