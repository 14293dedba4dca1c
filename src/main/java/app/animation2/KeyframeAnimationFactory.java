/*
 * Animatable value whose integer kind picks both the animation built by createAnimation and the
 * wrapper built by createValueAnimator. The list constructor fixes the kind at 1. It first
 * rewrites the keyframes in place so that each keyframe's start and end color stops share one
 * sorted set of positions.
 */
package app.animation2;

import base.AnimatableBase;

import animation.BasicKeyframeAnimation;
import animation.CropFragmentLazyInit;
import animation.DefaultKeyframeAnimation;
import animation.KeyframeAnimation;
import animation.ListKeyframeAnimation;
import animation.ModeKeyframeAnimation;

import adapter.CacheFileType;
import adapter.ColorStopsWrapper;
import adapter.PrivacyDialogs;
import adapter.ValueWrapper;

import content.ColorStops;

import app.keyframe.Keyframe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class KeyframeAnimationFactory extends AnimatableBase {

    // Selects which animation and wrapper this value creates.
    public final int kind;

    /**
     * Calls the base with no arguments, so no keyframes are passed here.
     */
    public KeyframeAnimationFactory(int i) {
        super();
        kind = i;
    }

    /**
     * Mutates the caller's list; keyframes with a null start or end, or with equal position
     * counts, are set back unchanged.
     */
    public KeyframeAnimationFactory(ArrayList list) {
        super(list, 5);
        kind = 1;
        // Give the start and end color stops of each keyframe one shared, de-duplicated set of positions.
        for (int i = 0; i < list.size(); i++) {
            Keyframe keyframe = (Keyframe) list.get(i);
            ColorStops startStops = (ColorStops) keyframe.startValue;
            ColorStops endStops = (ColorStops) keyframe.endValue;
            if (startStops != null && endStops != null && startStops.positions.length != endStops.positions.length) {
                int totalLength = startStops.positions.length + endStops.positions.length;
                float mergedPositions[] = new float[totalLength];
                int k = 0;
                System.arraycopy(startStops.positions, 0, mergedPositions, 0, startStops.positions.length);
                System.arraycopy(endStops.positions, 0, mergedPositions, startStops.positions.length, endStops.positions.length);
                // Sorting puts equal positions side by side, so the loop only compares each value
                // with the last one kept. Example: start {0, 0.5, 1} and end {0, 1} merge to {0,
                // 0, 0.5, 1, 1} and compact to {0, 0.5, 1}.
                Arrays.sort(mergedPositions);
                // NaN is unequal to every float, so the first merged position is always kept.
                float lastPosition = (0.0F / 0.0F);
                int uniqueCount = 0;
                for (; k < totalLength; k++) {
                    if (mergedPositions[k] != lastPosition) {
                        mergedPositions[uniqueCount] = mergedPositions[k];
                        uniqueCount++;
                        lastPosition = mergedPositions[k];
                    }
                }

                mergedPositions = Arrays.copyOfRange(mergedPositions, 0, uniqueCount);
                keyframe = new Keyframe(keyframe.composition, startStops.withPositions(mergedPositions), endStops.withPositions(mergedPositions), keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
            }
            list.set(i, keyframe);
        }

    }

    @Override
    public KeyframeAnimation createAnimation() {
        // Kinds 1, 3 and 4 all use ModeKeyframeAnimation, with mode 0, 1 or 2; kinds outside 0 to
        // 5 get DefaultKeyframeAnimation.
        switch (kind) {
        default:
            return new DefaultKeyframeAnimation((List) keyframes);

        case 0:
            return new BasicKeyframeAnimation((List) keyframes);

        case 1:
            return new ModeKeyframeAnimation((List) keyframes, 0);

        case 2:
            return new ListKeyframeAnimation((List) keyframes);

        case 3:
            return new ModeKeyframeAnimation((List) keyframes, 1);

        case 4:
            return new ModeKeyframeAnimation((List) keyframes, 2);

        case 5:
            return new CropFragmentLazyInit((List) keyframes);
        }
    }

    public ValueWrapper createValueAnimator() {
        // Only kinds 0 and 1 have their own wrappers; every other kind uses PrivacyDialogs.
        switch (kind) {
        default:
            return new PrivacyDialogs(this);

        case 0:
            return new CacheFileType(this);

        case 1:
            return new ColorStopsWrapper(this);
        }

    }

    public KeyframeAnimationFactory(List list, int i) {
        super(list, 5);
        kind = i;
    }
}
