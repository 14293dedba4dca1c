/*
 * Contract for animatable properties that build a keyframe animation, expose their keyframes and
 * report whether they are static.
 */
package app.animation2;

import animation.KeyframeAnimation;

import java.util.List;

public abstract interface AnimatableValue
{

	public abstract KeyframeAnimation createAnimation();

	public abstract List getKeyframes();

	public abstract boolean isStatic();
}
