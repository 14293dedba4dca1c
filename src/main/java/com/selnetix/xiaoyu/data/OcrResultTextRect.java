/*
 * Models one recognized text region from an OCR result: its text, an optional interpretation,
 * polygon outlines, a nullable correctness verdict, the matched word and per-character
 * OcrTextCharRect entries. It round-trips through an Android Parcel: writeToParcel writes the
 * fields in a fixed order and Creator.createFromParcel reads them back in that same order, so the
 * two must always change together. Each nullable list and the nullable Boolean is preceded by an
 * int flag, where 0 means null. isRevised and isChecked are mutable UI state that is never
 * parcelled, so an object read from a parcel starts with both false.
 */
package com.selnetix.xiaoyu.data;

import parcel.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.support.RuntimeUtils;

public final class OcrResultTextRect implements Parcelable {
   /**
    * Android looks up this field to rebuild instances, for example when the object travels in a
    * Bundle or an Intent.
    */
   public static final Parcelable.Creator<OcrResultTextRect> CREATOR = new OcrResultTextRect.Creator();
   private final List<OcrTextCharRect> chars;
   private final String interpretation;
   private final String matched_word;
   /**
    * Each array is the coordinates of one polygon, written and read as a single float array per
    * entry.
    */
   private final List<float[]> polygons;
   /**
    * Null means no verdict. Writing it takes one int 0, or 1 followed by the value.
    */
   private final Boolean is_correct;
   private final String text;
   /**
    * Changed through setRevised and never written to the parcel, so it is lost across parcelling.
    */
   private boolean isRevised;
   private boolean isChecked;

   /** The other version's form, without the interpretation. */
   public OcrResultTextRect(String text, List<float[]> polygons, Boolean is_correct, String matched_word, List<OcrTextCharRect> chars) {
      this(text, null, polygons, is_correct, matched_word, chars);
   }

   /**
    * Every argument is stored by reference, and any of them may be null.
    */
   public OcrResultTextRect(String text, String interpretation, List<float[]> polygons, Boolean is_correct, String matched_word, List<OcrTextCharRect> chars) {
      this.text = text;
      this.interpretation = interpretation;
      this.polygons = polygons;
      this.is_correct = is_correct;
      this.matched_word = matched_word;
      this.chars = chars;
   }

   /**
    * Returns 0 because no file descriptors are among the parcelled fields.
    */
   @Override
   public final int describeContents() {
      return 0;
   }

   public final List<OcrTextCharRect> getChars() {
      return this.chars;
   }

   public final String getInterpretation() {
      return this.interpretation;
   }

   public final String getMatched_word() {
      return this.matched_word;
   }

   public final List<float[]> getPolygons() {
      return this.polygons;
   }

   public final String getText() {
      return this.text;
   }

   public final boolean isRevised() {
      return this.isRevised;
   }

   public final Boolean is_correct() {
      return this.is_correct;
   }

   public final void setRevised(boolean isRevised) {
      this.isRevised = isRevised;
   }

   /** Whether it is picked on the scan screen (OcrSelectImageView.getDataList); local, not parcelled. */
   public final boolean isChecked() {
      return this.isChecked;
   }

   public final void setChecked(boolean isChecked) {
      this.isChecked = isChecked;
   }

   /**
    * Write order is text, interpretation, polygons, is_correct, matched_word, chars. Creator reads
    * in exactly this order, so the two sides must always stay aligned.
    */
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      RuntimeUtils.checkNotNullParameter(dest, "dest");
      dest.writeString(this.text);
      dest.writeString(this.interpretation);
      List<float[]> polygons = this.polygons;
      if (polygons == null) {
         // A null list writes a lone 0 with no size after it. The reader depends on this when it
         // skips the size read after a 0 flag.
         dest.writeInt(0);
      } else {
         // writes the presence flag and the size, then hands back the iterator
         Iterator polygonIterator = ParcelHelper.beginList(dest, 1, polygons);

         while(polygonIterator.hasNext()) {
            // Each array is read back with createFloatArray, which matches writeFloatArray.
            dest.writeFloatArray((float[])polygonIterator.next());
         }
      }

      Boolean isCorrect = this.is_correct;
      // Null writes a single 0. A value writes 1 and then 1 for true or 0 for false, so false
      // becomes the ints 1, 0.
      if (isCorrect == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(isCorrect.booleanValue() ? 1 : 0);
      }

      dest.writeString(this.matched_word);
      List<OcrTextCharRect> chars = this.chars;
      if (chars == null) {
         dest.writeInt(0);
      } else {
         // Each character writes its fields inline through its own writeToParcel, and the reader
         // pulls them back with OcrTextCharRect.CREATOR in the same order.
         Iterator charIterator = ParcelHelper.beginList(dest, 1, chars);

         while(charIterator.hasNext()) {
            ((OcrTextCharRect)charIterator.next()).writeToParcel(dest, flags);
         }
      }

   }

   /**
    * Rebuilds an OcrResultTextRect from a parcel produced by writeToParcel. CREATOR holds one
    * instance of this class.
    */
   public static final class Creator implements Parcelable.Creator<OcrResultTextRect> {
      @Override
      public final OcrResultTextRect createFromParcel(Parcel parcel) {
         RuntimeUtils.checkNotNullParameter(parcel, "parcel");
         String text = parcel.readString();
         String interpretation = parcel.readString();
         // A nonzero flag means a size follows. An empty list is written as flag 1 and size 0, and
         // comes back as an empty list rather than null.
         int hasPolygons = parcel.readInt();
         // Counter for the chars loop, which ParcelHelper.readItem advances.
         int charIndex = 0;
         ArrayList<float[]> polygons;
         if (hasPolygons == 0) {
            polygons = null;
         } else {
            int size = parcel.readInt();
            polygons = new ArrayList<>(size);
            int index = 0;

            while(index != size) {
               polygons.add(parcel.createFloatArray());
               ++index;
            }
         }

         Boolean isCorrect;
         // This mirrors the write side: a 0 flag yields null, and otherwise a second int gives
         // true when nonzero and false when 0.
         if (parcel.readInt() == 0) {
            isCorrect = null;
         } else {
            isCorrect = Boolean.valueOf(parcel.readInt() != 0);
         }

         String matchedWord = parcel.readString();
         ArrayList<OcrTextCharRect> chars;
         if (parcel.readInt() == 0) {
            chars = null;
         } else {
            int size = parcel.readInt();
            chars = new ArrayList<>(size);

            // each step reads one item into the list and returns the next index
            for(; charIndex != size; charIndex = ParcelHelper.readItem(OcrTextCharRect.CREATOR, parcel, chars, charIndex, 1)) {
            }
         }

         return new OcrResultTextRect(text, interpretation, polygons, isCorrect, matchedWord, chars);
      }

      @Override
      public final OcrResultTextRect[] newArray(int size) {
         // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
         return new OcrResultTextRect[size];
      }
   }
}
