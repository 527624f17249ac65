/*
 * Image view whose height is always half its measured width, using integer division.
 */
package com.lanrorio.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageViewRecipeDetail extends ImageView {

    public SquareImageViewRecipeDetail(Context context) {
        super(context);
    }

    public SquareImageViewRecipeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageViewRecipeDetail(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division drops any remainder, so a width of 301 gives a height of 150; the
        // height from super.onMeasure is replaced.
        setMeasuredDimension(getMeasuredWidth(), (getMeasuredWidth() / 2)); //Snap to width
        
    }

    

}
