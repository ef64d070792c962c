/*
 * Underlines text in a given colour and thickness by calling TextPaint.setUnderlineText(int,
 * float) through reflection; if the lookup or the call fails for any reason, it falls back to a
 * plain underline.
 */
package com.galtalix.ticky.presentation.view;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import java.lang.reflect.Method;

public class CustomUnderlineSpan extends UnderlineSpan{
    private int color;
    private int size;

    public CustomUnderlineSpan(int color, int size) {
        super();
        this.color = color;
        this.size = size;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        try {
            Method method = TextPaint.class.getMethod("setUnderlineText", Integer.TYPE, Float.TYPE);
            method.invoke(tp, color, size);
        } catch (Exception e) {
            tp.setUnderlineText(true);
        }
    }
}
