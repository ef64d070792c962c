// Stand-in for the ad service's banner view: a plain placeholder bar of banner height in one
// solid colour; no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    private static final int BANNER_HEIGHT_DP = 50;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFFFFC107);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                Math.round(BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density));
    }

    /**
     * Takes the banner off the screen for good.
     */
    public void destroy() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
    }
}
