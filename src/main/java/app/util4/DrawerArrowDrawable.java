/*
 * Draws a drawer toggle icon made of one shaft and two outer strokes whose lengths, offsets and
 * angle move between bar and arrow values as the progress field changes. The constructor reads
 * color, stroke thickness, spin setting, gap and sizes from the theme's DrawerArrowToggle style
 * into the Paint and the final fields. On every call, draw rebuilds one reused Path from those
 * values and progress. It then translates the canvas to the bounds' horizontal center and a
 * pixel-snapped height, rotates it, and strokes the path with the shared Paint. Alpha and color
 * filter changes go to that Paint and request a redraw.
 */
package app.util4;

import app.media.AvatarCropFragment;

import app.util5.ListStringUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.R$attr;
import androidx.appcompat.R$style;
import androidx.appcompat.R$styleable;

public final class DrawerArrowDrawable extends Drawable {
   /**
    * 45 degrees in radians: the angle the outer strokes reach at the arrow end, and the angle used
    * to derive headOffset.
    */
   public static final float ARROW_HEAD_ANGLE = (float)Math.toRadians(45.0D);
   public final float arrowHeadLength;
   public final float arrowShaftLength;
   public final float barLength;
   public final int drawableSize;
   public float gap;
   /**
    * Set to cos(45°) times half the stroke width only when the themed thickness differs from the
    * Paint's initial width; thickness 2 gives about 0.707.
    */
   public float headOffset;
   public final Paint paint;
   public final Path path;
   public float progress;
   public boolean spinBars;
   /**
    * Fixed at 2 by the constructor; draw's flipped choice reads it.
    */
   public final int direction;

   public DrawerArrowDrawable(Context context) {
      Paint paint = new Paint();
      this.paint = paint;
      this.path = new Path();
      this.direction = 2;
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeJoin(Paint.Join.MITER);
      paint.setStrokeCap(Paint.Cap.BUTT);
      paint.setAntiAlias(true);
      // Values come from the drawerArrowStyle theme attribute with
      // Base_Widget_AppCompat_DrawerArrowToggle as fallback; the array is recycled only after the
      // last read below.
      TypedArray array = context.getTheme().obtainStyledAttributes(null, R$styleable.DrawerArrowToggle, R$attr.drawerArrowStyle, R$style.Base_Widget_AppCompat_DrawerArrowToggle);
      int color = array.getColor(R$styleable.DrawerArrowToggle_color, 0);
      // Each setting is compared before it is set, so the Paint and fields change, and a redraw is
      // requested, only when the themed value differs.
      if (color != paint.getColor()) {
         paint.setColor(color);
         this.invalidateSelf();
      }

      float thickness = array.getDimension(R$styleable.DrawerArrowToggle_thickness, 0.0F);
      if (paint.getStrokeWidth() != thickness) {
         paint.setStrokeWidth(thickness);
         this.headOffset = (float)(Math.cos((double)ARROW_HEAD_ANGLE) * (double)(thickness / 2.0F));
         this.invalidateSelf();
      }

      boolean spin = array.getBoolean(R$styleable.DrawerArrowToggle_spinBars, true);
      if (this.spinBars != spin) {
         this.spinBars = spin;
         this.invalidateSelf();
      }

      // The gap, bar length and head length are rounded to whole pixels so the strokes land on
      // pixel edges; the shaft length below is left unrounded.
      float barGap = (float)Math.round(array.getDimension(R$styleable.DrawerArrowToggle_gapBetweenBars, 0.0F));
      if (barGap != this.gap) {
         this.gap = barGap;
         this.invalidateSelf();
      }

      this.drawableSize = array.getDimensionPixelSize(R$styleable.DrawerArrowToggle_drawableSize, 0);
      this.barLength = (float)Math.round(array.getDimension(R$styleable.DrawerArrowToggle_barLength, 0.0F));
      this.arrowHeadLength = (float)Math.round(array.getDimension(R$styleable.DrawerArrowToggle_arrowHeadLength, 0.0F));
      this.arrowShaftLength = array.getDimension(R$styleable.DrawerArrowToggle_arrowShaftLength, 0.0F);
      array.recycle();
   }

   /**
    * Passes to, from, fraction and from, in that order, to ListStringUtils.lerp; draw uses
    * progress as the fraction for every blended value.
    */
   public static float interpolate(float from, float to, float fraction) {
      return ListStringUtils.lerp(to, from, fraction, from);
   }

   public final void draw(Canvas canvas) {
      Rect bounds = this.getBounds();
      int direction = this.direction;
      // Whether the arrow is mirrored, from the direction setting and the layout direction
      boolean flipped;
      // Direction 0 never flips, 1 always flips, 3 flips when getLayoutDirection returns 0, and
      // any other value, including the constructor's 2, flips when it returns 1.
      if (direction != 0) {
         if (direction == 1) {
            flipped = true;
         } else if (direction != 3) {
            if (AvatarCropFragment.getLayoutDirection(this) == 1) {
               flipped = true;
            } else {
               flipped = false;
            }
         } else if (AvatarCropFragment.getLayoutDirection(this) == 0) {
            flipped = true;
         } else {
            flipped = false;
         }
      } else {
         flipped = false;
      }

      float headLength = this.arrowHeadLength;
      // sqrt(2·h²) is h·√2, so an arrowHeadLength of 8 gives about 11.31 as the arrow-end length
      // of each outer stroke.
      headLength = (float)Math.sqrt((double)(headLength * headLength * 2.0F));
      float arrowBarLength = interpolate(this.barLength, headLength, this.progress);
      float shaftLength = interpolate(this.barLength, this.arrowShaftLength, this.progress);
      float shaftInset = (float)Math.round(interpolate(0.0F, this.headOffset, this.progress));
      float headAngle = interpolate(0.0F, ARROW_HEAD_ANGLE, this.progress);
      float startRotation;
      if (flipped) {
         startRotation = 0.0F;
      } else {
         startRotation = -180.0F;
      }

      float endRotation;
      if (flipped) {
         endRotation = 180.0F;
      } else {
         endRotation = 0.0F;
      }

      float canvasRotation = interpolate(startRotation, endRotation, this.progress);
      // At headAngle 0 this gives dx = arrowBarLength and dy = 0, so the outer strokes lie flat;
      // at 45° with length 11.31, dx and dy both round to 8.
      float arrowDx = (float)Math.round((double)arrowBarLength * Math.cos((double)headAngle));
      float arrowDy = (float)Math.round((double)arrowBarLength * Math.sin((double)headAngle));
      Path path = this.path;
      // rewind empties the reused path while keeping its allocated storage, so each draw starts
      // from an empty path.
      path.rewind();
      float gap = this.gap;
      Paint paint = this.paint;
      // Vertical distance of each outer stroke from the shaft, blended from stroke width plus gap
      // toward minus headOffset.
      float barOffset = interpolate(paint.getStrokeWidth() + gap, -this.headOffset, this.progress);
      float startX = -shaftLength / 2.0F;
      // The shaft is inset by shaftInset at both ends, so its drawn length is shaftLength minus
      // twice that inset.
      path.moveTo(startX + shaftInset, 0.0F);
      path.rLineTo(shaftLength - shaftInset * 2.0F, 0.0F);
      // Both outer strokes start at the shaft's left end and mirror each other about y = 0 through
      // the opposite signs of barOffset and arrowDy.
      path.moveTo(startX, barOffset);
      path.rLineTo(arrowDx, arrowDy);
      path.moveTo(startX, -barOffset);
      path.rLineTo(arrowDx, -arrowDy);
      path.close();
      // save and restore bracket the translate and rotate, so the transform does not carry over to
      // later drawing on the caller's canvas.
      canvas.save();
      float strokeWidth = paint.getStrokeWidth();
      // Example: height 48, stroke 2, gap 3 gives availableHeight 42; 42 − 6 = 36, 36 / 4 = 9 in
      // integer division, times 2 is 18, so topOffset is 3 + 3 + 18 = 24.
      float availableHeight = (float)bounds.height() - 3.0F * strokeWidth;
      float currentGap = this.gap;
      // Snap the vertical position to whole pixels
      float topOffset = strokeWidth * 1.5F + currentGap + (float)((int)(availableHeight - 2.0F * currentGap) / 4 * 2);
      canvas.translate((float)bounds.centerX(), topOffset);
      // With spinBars the blended rotation is applied, negated when flipped; without it, only a
      // flipped icon turns by a fixed 180°.
      if (this.spinBars) {
         int sign;
         if (flipped) {
            sign = -1;
         } else {
            sign = 1;
         }

         canvas.rotate(canvasRotation * (float)sign);
      } else if (flipped) {
         canvas.rotate(180.0F);
      }

      canvas.drawPath(path, paint);
      canvas.restore();
   }

   /**
    * Width and height are both drawableSize, so the icon is square, and both are 0 when the
    * attribute is absent.
    */
   public final int getIntrinsicHeight() {
      return this.drawableSize;
   }

   public final int getIntrinsicWidth() {
      return this.drawableSize;
   }

   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT, matching an anti-aliased stroke that leaves other pixels
      // clear.
      return -3;
   }

   public final void setAlpha(int alpha) {
      Paint paint = this.paint;
      // A redraw is requested only when the alpha actually changes.
      if (alpha != paint.getAlpha()) {
         paint.setAlpha(alpha);
         this.invalidateSelf();
      }

   }

   public final void setColorFilter(ColorFilter filter) {
      // Unlike setAlpha, this always requests a redraw without comparing against the current
      // filter.
      this.paint.setColorFilter(filter);
      this.invalidateSelf();
   }
}
