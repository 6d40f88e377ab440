/*
 * Draws a filled vertical bar with rounded ends and an arrow bitmap, and stretches its height as
 * it is translated. setTranslationY sets the layout height to originalHeight plus 40% of the
 * absolute translation. onDraw reads that extra height back from the layout params and moves the
 * arrow down by 1.4 times it, clamped inside the bar. originalHeight comes asynchronously from
 * ViewSizeUtils and is the baseline for both stretching and returnToOriginalSize. The position set
 * through setCurrentPosition picks the arrow at the next draw.
 */
package renrito.com.wondershoplib.stylepart.customcontrol;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import renrito.com.wondershoplib.DrawableIds;
import renrito.com.wondershoplib.callback.BiCallback;
import renrito.com.wondershoplib.prefs.DisplayUtils;
import renrito.com.wondershoplib.prefs.ViewSizeUtils;
import renrito.com.wondershoplib.stylepart.VerticalPosition;

public class StretchBarView extends View {

    private Bitmap arrowDownBitmap;
    private Bitmap arrowUpBitmap;

    private VerticalPosition currentPosition = VerticalPosition.TOP;

    /**
     * Stays 0 until the size callback fires, so stretching before then is measured from zero.
     */
    private int originalHeight;
    /**
     * Both offsets are pixel values converted from 10dp and 15dp at construction.
     */
    private int topOffset;
    private int stretchOffset;

    private int barColor;

    public StretchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public StretchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public StretchBarView(Context context) {
        super(context);
        initialize(context);
    }

    private void initialize(Context context) {
        barColor = 0xfff02fc2;

        topOffset = (int)DisplayUtils.dpToPx(context, 10f);
        stretchOffset = (int)DisplayUtils.dpToPx(context, 15f);

        // The height reported here becomes the unstretched baseline that later layout-height
        // changes are compared against.
        ViewSizeUtils.calucateViewSize(this, new BiCallback<Integer, Integer>() {
            @Override
            public void run(Integer width, Integer height) {
                originalHeight = height;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(barColor);
        paint.setAntiAlias(true);

        // The radius is half the width, so each end cap is a semicircle spanning the full width;
        // for a width of 40 the rectangle runs from y=20 to height-20.
        int drawableSize = getWidth() / 2;

        //draw ui
        //draw top arc(circle)
        canvas.drawCircle(drawableSize, drawableSize, drawableSize, paint);

        //draw rectangle(width:equal to the view,height:view real height-top arc)
        canvas.drawRect(0, drawableSize, 0 + getWidth(), getHeight() - drawableSize, paint);

        //draw bottom arc(circle)
        canvas.drawCircle(drawableSize, getHeight() - drawableSize, drawableSize, paint);

        //cache arrows
        try {
            // Bitmaps are decoded lazily on the first draw and then reused; if decoding throws,
            // including out-of-memory, the field stays null, the arrow is skipped and decoding is
            // retried on the next draw.
            if (null == arrowDownBitmap) {
                Bitmap tempArrowDownBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.s_arrow_down);
                arrowDownBitmap = tempArrowDownBitmap;
            }
            if (null == arrowUpBitmap) {
                Bitmap tempArrowUpBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.s_arrow_up);
                arrowUpBitmap = tempArrowUpBitmap;
            }
        }
        catch (OutOfMemoryError e) {}
        catch (Exception e) {}



        //select used arrow
        Bitmap usedArrowBitmap = null;
        // TOP shows the down arrow; every other position, BOTTOM included, shows the up arrow.
        if (currentPosition == VerticalPosition.TOP)
            usedArrowBitmap = arrowDownBitmap;
        else
            usedArrowBitmap = arrowUpBitmap;

        if (usedArrowBitmap != null) {
            Paint arrowPaint = new Paint();
            arrowPaint.setAntiAlias(true);
            arrowPaint.setFilterBitmap(true);

            //arrow left
            int arrowLeft = (getWidth() - usedArrowBitmap.getWidth()) / 2;
            //arrow top
            int arrowTop = topOffset;
            // Positive only after setTranslationY has enlarged the layout height; for
            // originalHeight 200 and height 240 this is 40, moving the arrow down by 56 px.
            int stretchHeight = getLayoutParams().height - originalHeight;
            if (stretchHeight > 0) {
                //draw when size changed
                float scale = 1.4f;
                arrowTop += (int)(scale * stretchHeight);
                // Keeps the arrow's bottom edge at least topOffset above the bar's bottom.
                int topMax = getHeight() - usedArrowBitmap.getHeight() - topOffset;
                if (arrowTop > topMax)
                    arrowTop = topMax;
            }

            //adjust arrow top
            if (arrowTop > getTop())
                arrowTop = getTop() + stretchOffset;

            // For example, with height 240, radius 20 and stretchOffset 30, arrowTop is raised to
            // at least 205.
            if (currentPosition == VerticalPosition.BOTTOM) {
                //keep the arrow no higher than the bottom arc center minus half the offset
                if (getHeight() - drawableSize - stretchOffset / 2 > arrowTop)
                    arrowTop = getHeight() - drawableSize - stretchOffset / 2;
            }

            canvas.drawBitmap(usedArrowBitmap, arrowLeft, arrowTop, arrowPaint);
        }
    }

    /**
     * Only the height is restored; the translation itself is left as it is.
     */
    public void returnToOriginalSize() {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = originalHeight;
        setLayoutParams(params);
    }

    public void setCurrentPosition(VerticalPosition position) {
        currentPosition = position;
    }

    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY);

        ViewGroup.LayoutParams params = getLayoutParams();
        float absTranslationY = Math.abs(translationY);

        // The sign is dropped, so moving up or down stretches equally; a translation of -100 adds
        // 40 px.
        params.height = originalHeight + (int)(absTranslationY * 0.4f);
        setLayoutParams(params);
    }
}
