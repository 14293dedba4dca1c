/*
 * Base state drawable that reapplies its current state after a theme is applied and, on its first
 * mutate call, gives its ShapeState private copies of the colors and positions arrays.
 */
package app.util4;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public abstract class ThemedStateDrawable extends BaseStateDrawable {
   public ContainerState state;
   public boolean mutated;

   public final void applyTheme(Resources.Theme theme) {
      super.applyTheme(theme);
      this.onStateChange(this.getState());
   }

   public abstract boolean onStateChange(int[] stateSet);

   public Drawable mutate() {
      // Once mutated is set, later calls return this without copying again.
      if (!this.mutated) {
         super.mutate();
         // Copy the shared arrays so this instance no longer shares them
         ShapeState shapeState = (ShapeState)this.state;
         shapeState.colors = shapeState.colors.clone();
         shapeState.positions = shapeState.positions.clone();
         this.mutated = true;
      }

      return this;
   }
}
