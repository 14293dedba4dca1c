/*
 * Holds the copyable state behind a container drawable: its child drawables, cached sizes, padding
 * and opacity, and tint and filter settings, with the owning BaseStateDrawable set as each child's
 * callback. A copy made from another state keeps each child that has a ConstantState only as a
 * pending entry in childStates. inflatePendingChildren turns all pending entries into live,
 * mutated drawables at once, and getChild does the same for one child. addChild and computeSizes
 * keep the size caches, and the sizeComputed and hasPadding flags say whether those caches are
 * current.
 */
package app.util4;

import app.media.AnalyticsHelper;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;

import compat.DrawableThemeCompat;

public abstract class DrawableContainerState extends Drawable.ConstantState {
    public boolean autoMirrored;
    public int changingConfigs;
    public int changingFlags;
    /**
     * Slots 0 to childCount-1 are in use, and a slot stays null while its child is still pending
     * in childStates; capacity past childCount stays null.
     */
    public Drawable[] children;
    public int childCount;
    /**
     * Maps a child index to the ConstantState it will be built from; it becomes null once no
     * entries remain, so getChild and inflatePendingChildren check for null first.
     */
    public SparseArray childStates;
    public Rect constantPadding;
    public boolean constantSize;
    public ColorFilter colorFilter;
    public boolean copyPending;
    public int density;
    public final BaseStateDrawable owner;
    public boolean dither;
    public boolean hasOpacity;
    public boolean hasPadding;
    public boolean hasMutated;
    public boolean hasTint;
    public boolean hasTintMode;
    public int intrinsicHeight;
    public int intrinsicWidth;
    public int layoutDirection;
    public int layoutFlags;
    public int minHeight;
    public int minWidth;
    public boolean mirrored;
    public boolean mutatedFlag;
    public int opacity;
    public Resources resources;
    public boolean sizeComputed;
    public ColorStateList tintList;
    public int tintColor;
    public PorterDuff.Mode tintMode;
    public boolean useColorFilter;

    /**
     * Builds a fresh state when drawableContainerState is null and a copy of it otherwise; a null
     * resources falls back to the source's resources.
     */
    public DrawableContainerState(DrawableContainerState drawableContainerState, BaseStateDrawable baseStateDrawable, Resources resources) {
        Rect paddingCopy;
        this.autoMirrored = false;
        this.constantSize = false;
        this.dither = true;
        this.layoutDirection = 0;
        this.layoutFlags = 0;
        this.owner = baseStateDrawable;
        if (resources != null) {
            this.resources = resources;
        } else if (drawableContainerState != null) {
            this.resources = drawableContainerState.resources;
        }
        int dens = drawableContainerState != null ? drawableContainerState.density : 0;
        int initGuard = BaseStateDrawable.INIT_GUARD;
        // Density comes from resources when given and from the source otherwise, and 0 becomes
        // 160: with no resources and no source the value is 0, stored as 160.
        int dens2 = resources != null ? resources.getDisplayMetrics().densityDpi : dens;
        dens2 = dens2 == 0 ? 160 : dens2;
        this.density = dens2;
        if (drawableContainerState != null) {
            this.changingFlags = drawableContainerState.changingFlags;
            this.changingConfigs = drawableContainerState.changingConfigs;
            this.copyPending = true;
            this.mutatedFlag = true;
            this.autoMirrored = drawableContainerState.autoMirrored;
            this.constantSize = drawableContainerState.constantSize;
            this.dither = drawableContainerState.dither;
            this.tintColor = drawableContainerState.tintColor;
            this.layoutDirection = drawableContainerState.layoutDirection;
            this.layoutFlags = drawableContainerState.layoutFlags;
            this.mirrored = drawableContainerState.mirrored;
            this.colorFilter = drawableContainerState.colorFilter;
            this.useColorFilter = drawableContainerState.useColorFilter;
            this.tintList = drawableContainerState.tintList;
            this.tintMode = drawableContainerState.tintMode;
            this.hasTint = drawableContainerState.hasTint;
            this.hasTintMode = drawableContainerState.hasTintMode;
            // Cached padding and sizes belong to the source's density, so they are reused only
            // when both densities match; otherwise hasPadding and sizeComputed stay false.
            if (drawableContainerState.density == dens2) {
                if (drawableContainerState.hasPadding) {
                    Rect sourcePadding = drawableContainerState.constantPadding;
                    if (sourcePadding != null) {
                        // A new Rect keeps later padding changes in one state from reaching the
                        // other.
                        paddingCopy = new Rect(sourcePadding);
                        this.constantPadding = paddingCopy;
                    } else {
                        this.constantPadding = null;
                    }
                    this.hasPadding = true;
                }
                if (drawableContainerState.sizeComputed) {
                    this.intrinsicWidth = drawableContainerState.intrinsicWidth;
                    this.intrinsicHeight = drawableContainerState.intrinsicHeight;
                    this.minWidth = drawableContainerState.minWidth;
                    this.minHeight = drawableContainerState.minHeight;
                    this.sizeComputed = true;
                }
            }
            if (drawableContainerState.hasOpacity) {
                this.opacity = drawableContainerState.opacity;
                this.hasOpacity = true;
            }
            if (drawableContainerState.hasMutated) {
                this.hasMutated = true;
            }
            Drawable[] sourceChildren = drawableContainerState.children;
            this.children = new Drawable[sourceChildren.length];
            int sourceCount = drawableContainerState.childCount;
            this.childCount = sourceCount;
            SparseArray sourceStates = drawableContainerState.childStates;
            // Entries the source had not yet inflated stay pending in the copy through the cloned
            // map.
            this.childStates = sourceStates != null ? sourceStates.clone() : new SparseArray(sourceCount);
            int count = this.childCount;
            for (int index = 0; index < count; index++) {
                Drawable drawable = sourceChildren[index];
                if (drawable != null) {
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    // A child with a ConstantState is queued to be rebuilt for this copy. A child
                    // without one cannot be duplicated, so both states share the same Drawable
                    // instance.
                    if (constantState != null) {
                        this.childStates.put(index, constantState);
                    } else {
                        this.children[index] = sourceChildren[index];
                    }
                }
            }
            return;
        }
        this.children = new Drawable[10];
        this.childCount = 0;
    }

    /**
     * Appends drawable at index childCount and returns that index. When the array is full,
     * capacity grows by ten: at childCount 10 with length 10, both children and stateSets grow to
     * length 20. The growth path casts this to DrawableState, so only that subclass may reach it.
     */
    public final int addChild(Drawable drawable) {
        int index = this.childCount;
        if (index >= this.children.length) {
            int newSize = index + 10;
            DrawableState listState = (DrawableState) this;
            Drawable[] grown = new Drawable[newSize];
            Drawable[] oldChildren = listState.children;
            if (oldChildren != null) {
                System.arraycopy(oldChildren, 0, grown, 0, index);
            }
            listState.children = grown;
            // stateSets grows together with children so the two arrays keep matching indexes.
            int[][] grownSets = new int[newSize][];
            System.arraycopy(listState.stateSets, 0, grownSets, 0, index);
            listState.stateSets = grownSets;
        }
        // The child is mutated so its state is not shared with other drawables, set invisible, and
        // given the owner as callback so its invalidations reach the container.
        drawable.mutate();
        drawable.setVisible(false, true);
        drawable.setCallback(this.owner);
        this.children[index] = drawable;
        this.childCount++;
        int configs = this.changingConfigs;
        this.changingConfigs = drawable.getChangingConfigurations() | configs;
        // A new child can change the combined opacity, padding and size, so each of these caches
        // is marked stale.
        this.hasOpacity = false;
        this.hasMutated = false;
        this.constantPadding = null;
        this.hasPadding = false;
        this.sizeComputed = false;
        this.copyPending = false;
        return index;
    }

    /**
     * Caches the largest intrinsic and minimum width and height over all children: for widths 24,
     * -1 and 48 the intrinsic width becomes 48.
     */
    public final void computeSizes() {
        this.sizeComputed = true;
        // Pending children are inflated first because the loop reads every slot directly and would
        // meet null for any child still held only as a constant state.
        inflatePendingChildren();
        int count = this.childCount;
        Drawable[] drawables = this.children;
        // Intrinsic sizes start at -1, Drawable's value for no intrinsic size, so they stay -1
        // only when no child reports one.
        this.intrinsicHeight = -1;
        this.intrinsicWidth = -1;
        this.minHeight = 0;
        this.minWidth = 0;
        for (int index = 0; index < count; index++) {
            Drawable drawable = drawables[index];
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth > this.intrinsicWidth) {
                this.intrinsicWidth = intrinsicWidth;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight > this.intrinsicHeight) {
                this.intrinsicHeight = intrinsicHeight;
            }
            int minimumWidth = drawable.getMinimumWidth();
            if (minimumWidth > this.minWidth) {
                this.minWidth = minimumWidth;
            }
            int minimumHeight = drawable.getMinimumHeight();
            if (minimumHeight > this.minHeight) {
                this.minHeight = minimumHeight;
            }
        }
    }

    /**
     * Builds every pending child with this state's resources, mutates it, sets the owner as
     * callback, stores it in its slot and then drops the whole map.
     */
    public final void inflatePendingChildren() {
        SparseArray states = this.childStates;
        if (states != null) {
            int size = states.size();
            for (int index = 0; index < size; index++) {
                int keyAt = this.childStates.keyAt(index);
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.childStates.valueAt(index);
                Drawable[] drawables = this.children;
                Drawable newDrawable = constantState.newDrawable(this.resources);
                // On API 23 and up, the new child and the tintColor field are passed to
                // AnalyticsHelper.setLayoutDirection before mutation.
                if (Build.VERSION.SDK_INT >= 23) {
                    AnalyticsHelper.setLayoutDirection(newDrawable, this.tintColor);
                }
                Drawable mutate = newDrawable.mutate();
                mutate.setCallback(this.owner);
                drawables[keyAt] = mutate;
            }
            this.childStates = null;
        }
    }

    /**
     * Returns true as soon as one child, live or pending, can take a theme. A null slot is looked
     * up in childStates, so any null slot below childCount is expected to have a pending entry.
     */
    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        int count = this.childCount;
        Drawable[] drawables = this.children;
        for (int index = 0; index < count; index++) {
            Drawable drawable = drawables[index];
            if (drawable != null) {
                if (DrawableThemeCompat.canApplyTheme(drawable)) {
                    return true;
                }
            } else {
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.childStates.get(index);
                if (constantState != null && constantState.canApplyTheme()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the live child at index and inflates it on first access if it is still pending;
     * returns null when the slot is empty and nothing is pending for it.
     */
    public final Drawable getChild(int index) {
        Drawable drawable = this.children[index];
        if (drawable != null) {
            return drawable;
        }
        SparseArray states = this.childStates;
        if (states != null) {
            int indexOfKey = states.indexOfKey(index);
            if (indexOfKey >= 0) {
                Drawable created = ((Drawable.ConstantState) this.childStates.valueAt(indexOfKey)).newDrawable(this.resources);
                if (Build.VERSION.SDK_INT >= 23) {
                    AnalyticsHelper.setLayoutDirection(created, this.tintColor);
                }
                Drawable mutate = created.mutate();
                mutate.setCallback(this.owner);
                this.children[index] = mutate;
                // The entry is removed so it is not built twice, and the map is nulled once empty
                // so later calls skip the lookup.
                this.childStates.removeAt(indexOfKey);
                if (this.childStates.size() == 0) {
                    this.childStates = null;
                }
                return mutate;
            }
            return null;
        }
        return null;
    }

    /**
     * Combines the flags copied from a source state with the configurations gathered from added
     * children.
     */
    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return this.changingFlags | this.changingConfigs;
    }
}
