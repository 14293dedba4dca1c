/*
 * Models one character box inside an OcrResultTextRect: its text, its polygon outlines and whether
 * it is correct. It is parcelled as text, then polygons with a leading presence flag and size,
 * then is_correct as an int, and Creator reads in that same order. OcrResultTextRect writes these
 * records inline in its own parcel, so any field change here must keep both classes' readers in
 * step.
 */
package com.selnetix.xiaoyu.data;

import parcel.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.support.RuntimeUtils;

public final class OcrTextCharRect implements Parcelable {
   public static final Parcelable.Creator<OcrTextCharRect> CREATOR = new OcrTextCharRect.Creator();
   private final boolean is_correct;
   /**
    * May be null, in which case it is written as a single 0 flag.
    */
   private final List<float[]> polygons;
   private final String text;

   public OcrTextCharRect(String text, List<float[]> polygons, boolean is_correct) {
      this.text = text;
      this.polygons = polygons;
      this.is_correct = is_correct;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final List<float[]> getPolygons() {
      return this.polygons;
   }

   public final String getText() {
      return this.text;
   }

   public final boolean is_correct() {
      return this.is_correct;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      RuntimeUtils.checkNotNullParameter(dest, "dest");
      dest.writeString(this.text);
      List<float[]> polygons = this.polygons;
      if (polygons == null) {
         dest.writeInt(0);
      } else {
         // writes the presence flag and the size, then hands back the iterator
         Iterator polygonIterator = ParcelHelper.beginList(dest, 1, polygons);

         while(polygonIterator.hasNext()) {
            dest.writeFloatArray((float[])polygonIterator.next());
         }
      }

      // is_correct is a primitive here, unlike the Boolean in OcrResultTextRect, so there is no
      // presence flag, only a 1 or a 0.
      dest.writeInt(this.is_correct ? 1 : 0);
   }

   public static final class Creator implements Parcelable.Creator<OcrTextCharRect> {
      @Override
      public final OcrTextCharRect createFromParcel(Parcel parcel) {
         RuntimeUtils.checkNotNullParameter(parcel, "parcel");
         String text = parcel.readString();
         // A 0 flag means the polygons were null. Otherwise a size follows, and that many float
         // arrays are read.
         int hasPolygons = parcel.readInt();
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

         boolean isCorrect;
         // Any nonzero int reads as true, which matches the 1 written for true.
         if (parcel.readInt() != 0) {
            isCorrect = true;
         } else {
            isCorrect = false;
         }

         return new OcrTextCharRect(text, polygons, isCorrect);
      }

      @Override
      public final OcrTextCharRect[] newArray(int size) {
         return new OcrTextCharRect[size];
      }
   }
}
