/*
 * Animates a view turning about the vertical axis through a chosen pivot, and can move it in depth
 * as it turns. Each frame interpolates the angle and builds a camera matrix. It then shifts that
 * matrix so the turn happens around the pivot and not around the view's top-left corner.
 */
package com.obtarel.beautytherapist.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 绕Y轴的3D翻转动画
 */
public class Rotate3dAnimation extends Animation {
    private final float mFromDegrees;
    private final float mToDegrees;
    private final float mCenterX;
    private final float mCenterY;
    private final float mDepthZ;
    private final boolean mReverse;
    /**
     * Created in initialize, so applyTransformation depends on initialize having run first.
     */
    private Camera mCamera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
                             float depthZ, boolean reverse) {
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        mCenterX = centerX;
        mCenterY = centerY;
        mDepthZ = depthZ;
        mReverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: going from 0 to 90 degrees, at interpolated time 0.5 the angle is 45.
        float degrees = mFromDegrees + ((mToDegrees - mFromDegrees) * interpolatedTime);
        Matrix matrix = t.getMatrix();
        mCamera.save();
        if (mReverse) {
            // In reverse the view moves from depth 0 out to depthZ as time grows; otherwise it
            // starts at depthZ and comes back to 0.
            mCamera.translate(0.0f, 0.0f, mDepthZ * interpolatedTime);
        } else {
            mCamera.translate(0.0f, 0.0f, mDepthZ * (1.0f - interpolatedTime));
        }
        mCamera.rotateY(degrees);
        mCamera.getMatrix(matrix);
        // save and restore keep this frame's translate and rotate from staying on the camera, so
        // the frames do not add up.
        mCamera.restore();
        // Moving the pivot to the origin before the rotation and back after it makes the view turn
        // about centerX, centerY.
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
    }
}
