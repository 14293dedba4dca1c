/*
 * Amplitude source that eases the stored amplitude toward zero during the first 300 ms after
 * startTime and then switches to random values.
 */
package app.practice;

import random.RandomIndexSource;

public final class RandomJitter {
    public double amplitude;
    public long startTime;

    // Decays the amplitude over 300 ms, then returns a small random value.
    public final float nextAmplitude() {
        long elapsed = System.currentTimeMillis() - this.startTime;
        if (elapsed < 300) {
            double progress = (elapsed * 1.0d) / 300;
            // Quadratic ease: at 150 ms, progress is 0.5, which gives 0.75 × amplitude.
            return (float) (this.amplitude * (1.0d - (progress * progress)));
        }
        RandomIndexSource.INSTANCE.getClass();
        return RandomIndexSource.source.random().nextFloat() / 10.0f;
    }
}
