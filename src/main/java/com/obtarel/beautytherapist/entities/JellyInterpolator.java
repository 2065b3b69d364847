/*
 * Maps animation progress to a damped sine wave: at input 0 the result is exactly 0, then it
 * oscillates around 1 with period 0.15, shrinking as 2^(-10·input).
 */
package com.obtarel.beautytherapist.entities;

import android.view.animation.LinearInterpolator;

public class JellyInterpolator extends LinearInterpolator {
    private float factor;

    public JellyInterpolator() {
        factor = 0.15f;
    }

    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin(
                (input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
