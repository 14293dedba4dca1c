/*
 * Builds views for the follow-sentence manager, chosen by type, both tied to the provider's
 * activity. Type 0 gives a styled, centred text view, and any other type gives an image view
 * showing the speaker arrow icon.
 */
package app.ai.async;

import android.widget.ImageView;
import android.widget.TextView;

import com.selnetix.xiaoyu.ai.AiFollowSentenceManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager;
import com.selnetix.xiaoyu.res.R;

import app.callback.ValueSupplier;
import app.common.AppUtils;

public final class ViewFactory implements ValueSupplier {
   public final int type;
   public final AiFollowSentenceManager manager;

   public ViewFactory(AiFollowSentenceManager manager, int type) {
      this.type = type;
      this.manager = manager;
   }

   @Override
   public final Object get() {
      VelroBexRootManager rootManager = this.manager;
      switch(this.type) {
      case 0: {
         TextView textView = new TextView(rootManager.getProvider().activity);
         // -16777216 is opaque black, 17 is Gravity.CENTER, and the size of 16 is in scaled
         // pixels.
         textView.setTextColor(-16777216);
         textView.setGravity(17);
         textView.setTextSize(16.0F);
         textView.getPaint().setFakeBoldText(true);
         int horizontalPadding = AppUtils.dpToPx(12.0F);
         int verticalPadding = AppUtils.dpToPx(16.0F);
         textView.setBackgroundResource(R.drawable.rect_ffffff_r12);
         // Padding is set after the background because setting a background can replace the
         // padding with the drawable's own.
         textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
         return textView;
      }
      default: {
         ImageView imageView = new ImageView(rootManager.getProvider().activity);
         imageView.setImageResource(com.selnetix.xiaoyu.res.R.drawable.app_ic_speaker_arrow_blue);
         return imageView;
      }
      }
   }
}
