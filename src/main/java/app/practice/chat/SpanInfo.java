/*
 * Value object for one chat row: type selects the view holder, text is displayed, highlightCount
 * counts the trailing characters to colour, and button is an optional label for title rows.
 * equals, hashCode and toString cover all four fields.
 */
package app.practice.chat;

import helpers.LayoutUtils;

import runtime.RuntimeHelpers;

public final class SpanInfo {
   public final int type;
   public String text;
   /**
    * text, highlightCount and button are mutable and take part in equals and hashCode, so changing
    * them changes an instance's hash.
    */
   public int highlightCount;
   public String button;

   public SpanInfo(int type, String text, int highlightCount, int mask) {
      RuntimeHelpers.checkNotNullParameter(text, "text");
      // bit 4 of the mask means highlightCount was not supplied
      if ((mask & 4) != 0) {
         highlightCount = 0;
      }
      this.type = type;
      this.text = text;
      this.highlightCount = highlightCount;
      // button always starts null and has to be set after construction.
      this.button = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpanInfo)) {
         return false;
      }
      SpanInfo info = (SpanInfo) other;
      if (type != info.type) {
         return false;
      } else if (!RuntimeHelpers.areEqual(this.text, info.text)) {
         return false;
      } else if (highlightCount != info.highlightCount) {
         return false;
      } else {
         return RuntimeHelpers.areEqual(button, info.button);
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order type, text, highlightCount, button with multiplier 31; a
      // null button adds 0.
      int result = type * 31;
      result = (LayoutUtils.combineHash(text, result, 31) + highlightCount) * 31;
      return result + (button == null ? 0 : button.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AiPracticeChatItemInfo(type=")
            .append(type)
            .append(", text=").append(text)
            .append(", highlightCount=").append(highlightCount)
            .append(", button=");
      return LayoutUtils.append(builder, button, ')');
   }
}
