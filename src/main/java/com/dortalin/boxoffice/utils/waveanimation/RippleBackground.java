/*
 * Paints a circle behind the layout's children that grows from the centre to half the larger side
 * while fading out, once a second, until stopped. The animator's updates store the progress and
 * request a redraw, and onDraw turns that progress into radius and alpha. Detaching from the
 * window cancels the animation, and it restarts on reattach if it was running.
 */
package com.dortalin.boxoffice.utils.waveanimation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.dortalin.boxoffice.R;

/**
 * A layout that draws a ring growing out from its centre and fading, behind its children, while
 * its ripple animation runs (the add-to-cart feedback).
 */
public class RippleBackground extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;
    private boolean resumeOnAttach;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layouts skip onDraw by default; without this line no ring would appear.
        setWillNotDraw(false);
        paint.setColor(ContextCompat.getColor(context, R.color.colorAppGreen));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void startRippleAnimation() {
        animator.start();
    }

    public void stopRippleAnimation() {
        // Cleared so a ripple stopped while detached does not restart on reattach.
        resumeOnAttach = false;
        animator.cancel();
        fraction = 0f;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return animator.isRunning();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Remembers whether the ripple was running so onAttachedToWindow can restart it.
        resumeOnAttach = animator.isRunning();
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator.isRunning()) {
            // At fraction 0.25 in a 400×200 view, alpha is 191 and the radius is 0.25 × 400 / 2 =
            // 50.
            paint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, fraction * Math.max(getWidth(), getHeight()) / 2f, paint);
        }
        super.onDraw(canvas);
    }
}
