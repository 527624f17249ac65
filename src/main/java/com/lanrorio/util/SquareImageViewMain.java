/*
 * Image view whose height is always its measured width divided by 2.7, truncated to an int.
 */
package com.lanrorio.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageViewMain extends ImageView {

    public SquareImageViewMain(Context context) {
        super(context);
    }

    public SquareImageViewMain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageViewMain(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example a width of 1000 gives 370.37, truncated to a height of 370; the height from
        // super.onMeasure is replaced.
        setMeasuredDimension(getMeasuredWidth(), (int)(getMeasuredWidth() / 2.7)); //Snap to width
        
    }

    

}
