/*
 * An immutable answer option made of a title, an image URL and a correctness flag. It has
 * value-based equality, so two options with the same three fields are interchangeable.
 */
package app.practice.upload;

public final class WordChoice {
   public final String title;
   public final String url;
   public final boolean isCorrect;

   public WordChoice(String title, String url, boolean isCorrect) {
      this.title = title;
      this.url = url;
      this.isCorrect = isCorrect;
   }

   /**
    * The printed label text is fixed as written and does not follow the class name.
    */
   @Override
   public final String toString() {
      Object value = this.title;
      StringBuilder builder = (new StringBuilder()).append("AiPracticeOptionItem(title=").append(value).append(", url=");
      value = this.url;
      return builder.append(value).append(", isCorrect=").append(this.isCorrect).append(')').toString();
   }

   /**
    * A null title or URL contributes 0, and the flag contributes 1231 or 1237, as Boolean.hashCode
    * does. Example: with both strings null and isCorrect true, the result is (0*31 + 0)*31 + 1231
    * = 1231.
    */
   @Override
   public final int hashCode() {
      int titleHash = this.title == null ? 0 : this.title.hashCode();
      titleHash *= 31;
      int urlHash = this.url == null ? 0 : this.url.hashCode();
      int correctHash;
      if (this.isCorrect) {
         correctHash = 1231;
      } else {
         correctHash = 1237;
      }

      return (titleHash + urlHash) * 31 + correctHash;
   }

   /**
    * Identity short-circuits to true. Otherwise equality requires the same class and matching
    * title, URL and flag, the same fields that hashCode uses.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WordChoice) {
            WordChoice choice = (WordChoice) other;
            if (w1.a_2.e(this.title, choice.title) && w1.a_2.e(this.url, choice.url) && this.isCorrect == choice.isCorrect) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
