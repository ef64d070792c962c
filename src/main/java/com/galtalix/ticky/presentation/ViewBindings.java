package com.galtalix.ticky.presentation;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import com.galtalix.ticky.R;
import com.galtalix.ticky.pojo.ReceiptNotification;
import com.galtalix.ticky.presentation.view.CustomUnderlineSpan;
import com.galtalix.ticky.presentation.view.GlideApp;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbuonomo.materialsquareloading.MaterialSquareLoading;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Binding adapters used by the layouts. The generated bindings call them on the main thread.
 */
public class ViewBindings {

    /**
     * Typefaces by asset path, so each font file is read once.
     */
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    @BindingAdapter("typeface")
    public static void setTypeface(TextView view, String assetPath) {
        Typeface typeface = typefaces.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(view.getContext().getAssets(), assetPath);
            typefaces.put(assetPath, typeface);
        }
        view.setTypeface(typeface);
    }

    /**
     * Shows the drawable with that resource name, tinted with color, at the start of the text.
     */
    @BindingAdapter({"drawableName", "drawableColor"})
    public static void setDrawableTint(TextView view, String drawableName, int color) {
        Context context = view.getContext();
        int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        Drawable drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(context, id)).mutate();
        DrawableCompat.setTint(drawable, color);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * -1 means no image.
     */
    @BindingAdapter("vectorRes")
    public static void loadVectorRes(ImageView view, int resId) {
        if (resId == -1) {
            view.setImageDrawable(null);
        } else {
            view.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), resId));
        }
    }

    /**
     * Shows the day the notification goes out: notification.time seconds before the end date.
     * Empty while either is missing.
     */
    @BindingAdapter({"endDate", "notification"})
    public static void setTextFromNotification(TextView view, Calendar endDate, ReceiptNotification notification) {
        if (endDate == null || notification == null) {
            view.setText(null);
            return;
        }
        Calendar date = (Calendar) endDate.clone();
        date.setTimeInMillis(endDate.getTimeInMillis() - notification.time * 1000L);
        view.setText(formatDate(date));
    }

    /**
     * The square turns while it is shown, so loading only shows or hides it.
     */
    @BindingAdapter("loading")
    public static void setLoading(MaterialSquareLoading view, boolean loading) {
        view.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts the image's animation, if its drawable has one, delay ms from now.
     */
    @BindingAdapter("loading")
    public static void setLoading(ImageView view, int delay) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof Animatable) {
            view.postDelayed(((Animatable) drawable)::start, delay);
        }
    }

    /**
     * The whole image, scaled to fit the view. A null image clears the view.
     */
    @BindingAdapter("imageNoCrop")
    public static void loadImageNoCrop(ImageView view, String image) {
        GlideApp.with(view)
                .load(image)
                .fitCenter()
                .into(view);
    }

    /**
     * The image cropped to fill the view. A null image clears the view.
     */
    @BindingAdapter("image")
    public static void loadImage(ImageView view, String image) {
        GlideApp.with(view)
                .load(image)
                .centerCrop()
                .into(view);
    }

    @BindingAdapter("date")
    public static void setDate(TextView view, Calendar date) {
        view.setText(date == null ? null : formatDate(date));
    }

    /**
     * The fab adds a receipt, or exports the selection while in selection mode. The icon turns in
     * once the fab is on screen.
     */
    @BindingAdapter("plusExport")
    public static void animateFabPlusExport(FloatingActionButton fab, boolean selectable) {
        fab.setImageResource(selectable ? R.drawable.ic_export : R.drawable.ic_add);
        if (ViewCompat.isLaidOut(fab)) {
            fab.setRotation(-90f);
            fab.animate()
                    .rotation(0f)
                    .setDuration(fab.getResources().getInteger(android.R.integer.config_shortAnimTime))
                    .start();
        }
    }

    /**
     * The call to buy more room, underlined in the text's own colour when underline is set.
     */
    @BindingAdapter("buyTextArea")
    public static void setBuyTextArea(TextView view, boolean underline) {
        SpannableString text = new SpannableString(view.getResources().getString(R.string.main_header_buy));
        if (underline) {
            // A 2 dp line.
            int size = Math.round(2 * view.getResources().getDisplayMetrics().density);
            text.setSpan(new CustomUnderlineSpan(view.getCurrentTextColor(), size), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }

    @BindingAdapter({"receiptCount", "receiptLimit"})
    public static void setReceiptCount(TextView view, int count, int limit) {
        view.setText(view.getResources().getString(R.string.main_header_receipts_count, count, limit));
    }

    public static String formatDate(Calendar date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date.getTime());
    }
}
