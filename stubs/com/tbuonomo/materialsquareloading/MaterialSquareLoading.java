// Stand-in for MaterialSquareLoading: a loading mark, one solid square in the middle of the view,
// shown while the view is visible.
package com.tbuonomo.materialsquareloading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MaterialSquareLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialSquareLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F51B5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = Math.min(getWidth(), getHeight()) / 4f;
        canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
    }
}
