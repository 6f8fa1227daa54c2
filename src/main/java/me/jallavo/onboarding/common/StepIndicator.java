/*
 * Draws a row of horizontal line segments as a step indicator, filling every step up to the
 * current one. The constructor reads sizes, colors, step count, current step and an optional
 * background from styled attributes, falling back to resource defaults. It also takes per-step
 * colors from five theme attributes. onMeasure fits all lines plus padding unless the parent fixes
 * the size, and onDraw lays the lines out left to right, optionally centered. Only currentItem is
 * kept across state saves, through SavedState.
 */
package me.jallavo.onboarding.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import com.fedshi.res.R;


public class StepIndicator extends View {

    public float      gapWidth;
    public float      lineWidth;
    public boolean    centered;
    public int currentItem;

    /**
     * Colors for filled steps, indexed by step; steps past the end reuse the last entry.
     */
    public int stepColors[];

    /**
     * Both paints share one stroke width through setStrokeWidth; the selected paint's color is
     * replaced per step while drawing.
     */
    public final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Number of line segments; zero makes onDraw draw nothing and onMeasure fall back to the
     * offered width.
     */
    public int stepCount = 0;

    private int getStepCount() {
        return stepCount;
    }

    private void setStepCount(int stepCount) {
        this.stepCount = stepCount;

        invalidate();
    }

    public float getGapWidth() {
        return gapWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getSelectedColor() {
        return selectedPaint.getColor();
    }

    public float getStrokeWidth() {
        return selectedPaint.getStrokeWidth();
    }

    public int getUnselectedColor() {
        return unselectedPaint.getColor();
    }

    public StepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // In the layout editor the constructor stops here, leaving widths, colors and stepColors
        // unset.
        if (isInEditMode()) return;

        //Load defaults from resources
        final Resources res = getResources();
        final int defaultSelectedColor = res.getColor(R.color.default_line_indicator_selected_color);
        final int defaultUnselectedColor = res.getColor(R.color.default_line_indicator_unselected_color);
        final float defaultLineWidth = res.getDimension(R.dimen.default_line_indicator_line_width);
        final float defaultGapWidth = res.getDimension(R.dimen.default_line_indicator_gap_width);
        final float defaultStrokeWidth = res.getDimension(R.dimen.default_line_indicator_stroke_width);
        final boolean defaultCentered = res.getBoolean(R.bool.default_line_indicator_centered);

        //Retrieve styles attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StepIndicator, 0, 0);

        // Attributes are read by their index in the StepIndicator styleable; each falls back to a
        // resource default loaded above, except step count, which falls back to 5, and current
        // step, which falls back to 0.
        centered = a.getBoolean(1, defaultCentered);
        lineWidth = a.getDimension(4, defaultLineWidth);
        gapWidth = a.getDimension(3, defaultGapWidth);
        setStrokeWidth(a.getDimension(7, defaultStrokeWidth));
        unselectedPaint.setColor(a.getColor(8, defaultUnselectedColor));
        selectedPaint.setColor(a.getColor(5, defaultSelectedColor));
        stepCount = a.getInt(6, 5);
        currentItem = a.getInt(2, 0);

        // Each theme attribute gets its own array; a missing one makes that step use the selected
        // color, so the selected color must be set before this point.
        TypedArray scb = context.obtainStyledAttributes(new int[]{com.fedshi.res.R.attr.generalPrimary100});
        TypedArray scb2 = context.obtainStyledAttributes(new int[]{com.fedshi.res.R.attr.generalPrimary200});
        TypedArray scb3 = context.obtainStyledAttributes(new int[]{com.fedshi.res.R.attr.generalPrimary300});
        TypedArray scb4 = context.obtainStyledAttributes(new int[]{com.fedshi.res.R.attr.generalPrimary400});
        TypedArray scb5 = context.obtainStyledAttributes(new int[]{com.fedshi.res.R.attr.generalPrimary500});
        stepColors = new int[] {scb.getColor(0, selectedPaint.getColor()),
                scb2.getColor(0, selectedPaint.getColor()),
                scb3.getColor(0, selectedPaint.getColor()),
                scb4.getColor(0, selectedPaint.getColor()),
                scb5.getColor(0, selectedPaint.getColor())
        };
        scb.recycle();
        scb2.recycle();
        scb3.recycle();
        scb4.recycle();
        scb5.recycle();

        final Drawable background = a.getDrawable(0);

        if (background != null) {
            // The background is replaced only when the attribute is present; otherwise the base
            // View's background stays.
            setBackgroundDrawable(background);
        }

        a.recycle();

        ViewConfiguration.get(context);
    }

    /**
     * @see View#onDraw(Canvas)
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int stepCount = getStepCount();
        // Nothing to draw with no steps; this also skips the negative width the gap subtraction
        // below would give.
        if (stepCount == 0) {
            return;
        }

        // Worked example: lineWidth 20 and gap 8 give stepSize 28, and five steps span 5 * 28 - 8
        // = 132, since no gap follows the last line.
        final float gap = gapWidth;
        final float stepSize = lineWidth + gap;
        final float indicatorWidth = stepCount * stepSize - gap;
        final float paddingTop = getPaddingTop();
        final float paddingLeft = getPaddingLeft();
        final float paddingRight = getPaddingRight();
        final float paddingBottom = getPaddingBottom();

        final float indicatorHeight = getHeight() - paddingTop - paddingBottom;
        final float verticalOffset = paddingTop + indicatorHeight / 2f;

        final int positionClamped = currentItem;

        float horizontalOffset = paddingLeft;
        if (centered) {
            // Centering shifts the start by half the free width: content width 200 and indicator
            // width 132 give an offset of 100 - 66 = 34 past the left padding.
            horizontalOffset += ((getWidth() - paddingLeft - paddingRight) / 2.0f) - (indicatorWidth / 2.0f);
        }

        // A current step beyond the last is pulled back to the last step; setCurrentItem
        // invalidates, so the lines are drawn on the next pass instead of this one.
        if (positionClamped >= stepCount) {
            setCurrentItem(stepCount - 1);
            return;
        }

        for (int i = 0; i < stepCount; i++) {
            // With the example above, step 2 runs from 34 + 56 = 90 to 110.
            float left = horizontalOffset + stepSize * i;
            float right = left + lineWidth;
            selectedPaint.setColor(stepColors[Math.min(stepColors.length-1, i)]);
            // Steps up to and including currentItem use the selected paint; a negative currentItem
            // leaves all steps unselected.
            canvas.drawLine(left, verticalOffset, right, verticalOffset, i <= positionClamped ? selectedPaint : unselectedPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float desiredWidth;

        // Determine the width

        final int measuredWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Natural width is computed only when the parent does not fix it and there is at least one
        // step. For example, padding 4 + 4, five lines of 20 and four gaps of 8 give 8 + 100 + 32
        // = 140, which is cut to the limit under AT_MOST.
        if (measuredWidthMode != MeasureSpec.EXACTLY && getStepCount() != 0) {
            final int count = getStepCount();

            desiredWidth = (getPaddingLeft() + getPaddingRight()) + (count * lineWidth) + ((count - 1) * gapWidth);

            //Respect AT_MOST value if that was what is called for by measureSpec
            if (measuredWidthMode == MeasureSpec.AT_MOST) {
                desiredWidth = Math.min(desiredWidth, measuredWidth);
            }
        } else {
            // Exact size requested or no steps to draw
            desiredWidth = measuredWidth;
        }

        // Determine the height

        float desiredHeight;

        final int measuredHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (measuredHeightMode == MeasureSpec.EXACTLY) {
            desiredHeight = measuredHeight;
        } else {
            // Natural height is the stroke width plus vertical padding, since the lines are one
            // stroke thick.
            desiredHeight = selectedPaint.getStrokeWidth() + getPaddingTop() + getPaddingBottom();
            if (measuredHeightMode == MeasureSpec.AT_MOST) {
                desiredHeight = Math.min(desiredHeight, measuredHeight);
            }
        }

        // Rounds up, so a desired 140.4 becomes 141 and the measured size is not smaller than the
        // computed one.
        setMeasuredDimension((int) Math.ceil(desiredWidth), (int) Math.ceil(desiredHeight));
    }

    /**
     * @see View#onRestoreInstanceState(Parcelable)
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from this view's onSaveInstanceState; another Parcelable type
        // makes the cast throw.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        currentItem = savedState.currentItem;
        requestLayout();
    }

    /**
     * @see View#onSaveInstanceState()
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // Only the current step is saved; sizes, colors and step count come from attributes again
        // when the view is constructed.
        savedState.currentItem = this.currentItem;

        return savedState;
    }

    /**
     * Set whether to center the step lines.
     *
     * @param centered whether the lines are centered
     */
    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    /**
     * No range check here; onDraw pulls values past the last step back to stepCount - 1.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    /**
     * Set the gap between line to the specified width.
     */
    public void setGapWidth(float gapWidth) {
        this.gapWidth = gapWidth;
        invalidate();
    }


    /**
     * Set the width of line to the specified width.
     *
     * @param lineWidth Pixel width of the line.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setSelectedColor(int selectedColor) {
        selectedPaint.setColor(selectedColor);
        invalidate();
    }

    /**
     * Set the thickness of the lines.
     */
    public void setStrokeWidth(float strokeWidth) {
        // Both paints get the same thickness, which onMeasure also uses as the natural height.
        selectedPaint.setStrokeWidth(strokeWidth);
        unselectedPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setUnselectedColor(int unselectedColor) {
        unselectedPaint.setColor(unselectedColor);
        invalidate();
    }

    public static class SavedState extends BaseSavedState {
        public int currentItem;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order writeToParcel writes: the superclass state, then currentItem.
         */
        private SavedState(Parcel in) {
            super(in);
            currentItem = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentItem);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
