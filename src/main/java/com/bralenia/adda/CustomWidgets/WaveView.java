/*
 * Draws a filled band whose top edge is a repeating wave, with its baseline mLevelHeight pixels
 * above the view's bottom. Attributes set the level, amplitude, wave count, colour and phase.
 * onLayout derives the wavelength from the laid-out width and, if caching is on, records the shape
 * into a Picture. onDraw shifts the canvas left by the phase and then either replays that Picture
 * or builds the path directly in drawWaves. Only onLayout records into the cache, so
 * setViewCacheEnabled has to run before a layout pass for the Picture to hold the shape.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.util.AttributeSet;
import android.view.View;

import com.bralenia.adda.R;

/**
 * A view that draws a filled wave shape.
 */
public class WaveView extends View {

    /**
     * With control points (λ/2, h) and (λ/2, -h), the curve's y is 3t(1-t)(1-2t)h, which peaks at
     * t = (3-√3)/6 with value h/(2√3); setting h = A·2√3 makes the crest exactly mWaveAmplitude.
     */
    private static final double BEZ_CONST = Math.sqrt(3) * 2;
    private static final int MIN_WIDTH = 100;
    private static final int MIN_HEIGHT = 50;

    private final Paint mPaint;
    private final Path mPath;
    private Picture picture;

    /**
     * Distance in pixels from the view's bottom up to the wave baseline; if the attribute is unset
     * it is 0 and the baseline sits on the bottom edge.
     */
    private int mLevelHeight;
    private int mWaveAmplitude;
    private int mWavelength;
    private int numOfWaves = 1;
    private int mPhaseOffset;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        mPath = new Path();

        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.WaveView, 0, 0);
        try {
            mLevelHeight = a.getDimensionPixelSize(R.styleable.WaveView_levelHeight, 0);
            mWaveAmplitude = a.getDimensionPixelSize(R.styleable.WaveView_waveAmplitude, 0);
            numOfWaves = a.getInt(R.styleable.WaveView_numOfWaves,1);
            mPaint.setColor(a.getColor(R.styleable.WaveView_waveColor, Color.DKGRAY));
            mPhaseOffset = a.getInt(R.styleable.WaveView_phaseOffset, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        int width = right - left;
        int height = bottom - top;

        // For example, a width of 1080 with 3 waves gives a 360 px wavelength; integer division
        // drops any remainder, and a count of 0 throws ArithmeticException.
        mWavelength = width / numOfWaves;

        if (picture != null) {
            recordPicture(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Shifts the wave left by the phase as a fraction of one wavelength: phase 90 with a 360
        // px wavelength moves it 90 px. The multiplication runs before the division, so small
        // phases are not truncated to zero.
        canvas.translate(-mPhaseOffset * mWavelength / 360, 0);
        if (picture != null) {
            canvas.drawPicture(picture);
        } else {
            drawWaves(canvas, getHeight());
        }
    }

    /*
     * Records the picture for this view on canvas.
     */
    private void recordPicture(int width, int height) {
        // The translate and flip in drawWaves are recorded into the Picture, so replaying it needs
        // no extra transform.
        Canvas pictureCanvas = picture.beginRecording(width, height);
        drawWaves(pictureCanvas, height);
        picture.endRecording();
    }

    private void drawWaves(Canvas canvas, int height) {
        // After reset the path starts at the origin, which the translate below places on the
        // baseline at the left edge.
        mPath.reset();
        // Move coordinate system to bottom left of the view
        canvas.translate(0, height - mLevelHeight);
        // Invert y axis to point up
        canvas.scale(1, -1);

        // One extra wave is drawn so that, after a left shift of up to one wavelength, the band
        // still covers the full width.
        int waves = numOfWaves + 1;

        for (int i = 0; i < waves; i++) {
            mPath.rCubicTo(mWavelength / 2, (float) (mWaveAmplitude*BEZ_CONST),
                    mWavelength / 2, (float) (-mWaveAmplitude*BEZ_CONST),
                    mWavelength, 0);
        }

        // Close rectangle
        mPath.rLineTo(0, -mLevelHeight);
        // With y flipped, the step above goes down by mLevelHeight to the view's bottom and this
        // one returns to x 0; the fill closes the shape back to its start.
        mPath.rLineTo(-mWavelength * waves, 0);

        canvas.drawPath(mPath, mPaint);
    }

    public void setViewCacheEnabled(boolean enabled) {
        // A new Picture stays empty until the next onLayout records into it; passing false
        // switches back to building the path on every draw.
        picture = enabled ? new Picture() : null;
    }

    public void setLevelHeight(int levelHeight) {
        mLevelHeight = levelHeight;
        requestLayout();
        invalidate();
    }

    public void setWaveAmplitude(int aWaveAmplitude) {
        mWaveAmplitude = aWaveAmplitude;
        requestLayout();
        invalidate();
    }

    public void setNumOfWaves(int aNumOfWaves) {
        numOfWaves = aNumOfWaves;
        requestLayout();
        invalidate();
    }

    public void setWaveColor(int aWaveColor) {
        mPaint.setColor(aWaveColor);
        requestLayout();
        invalidate();
    }

    public void setPhaseOffset(int offset) {
        // Normalised into 0 to 359, so a negative offset shifts the wave the same way as its
        // positive equivalent.
        mPhaseOffset = floorMod(offset, 360);
        invalidate();
    }

    /**
     * Returns the floor modulus of {@code x} and {@code y}; the result has the sign of {@code y}.
     *
     * @param x The dividend int value.
     * @param y The divisor int value.
     *
     * @return  the floor modulus {@code x - (floorDiv(x, y) * y)}.
     */
    public static int floorMod(final int x, final int y) {
        // Example: x = -30 and y = 360 give q = 0; the signs differ and 0 != -30, so the result is
        // -30 + 360 = 330. x = 720 gives q = 2 and returns 0.
        final int q = x / y; //round toward zero
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (q * y) != x) {
            return x - (q - 1) * y;
        }
        return x - q * y;
    }
}
