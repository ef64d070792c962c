/*
 * Renders a list of receipts into one PDF with a page per receipt, and writes it to a fixed file
 * in the app's Downloads folder. export uses the platform PdfDocument on KitKat and later, and the
 * pdfmyxml library below that. Both paths fill a page layout through fillView, which writes the
 * receipt's details into a text view and loads its image with a blocking Glide call. The caller
 * gets a Single that emits the file once writing completes.
 */
package com.galtalix.ticky.presentation;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.view.GlideApp;
import com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.CompletableSubject;

import java.io.File;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

@SuppressWarnings("deprecation")
public class ReceiptPDFExport {

    /**
     * The page size serves both as the PDF page info and as the exact measure of the inflated
     * layout. 2115 / 1500 gives about 1.41, the A4 height-to-width ratio.
     */
    private static final int PDF_WIDTH = 1500;
    private static final int PDF_HEIGHT = 2115;
    private static final String TAG = ReceiptPDFExport.class.getSimpleName();

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static Completable exportApi19(Context ctx, List<ReceiptViewModel> receipts, File file) {
        // The dialog is shown when this method builds the Completable, not when it is subscribed.
        // The action's outer finally dismisses it whether writing succeeds or throws.
        MaterialDialog loading = new MaterialDialog.Builder(ctx)
                .title(R.string.pdf_export_title)
                .content(R.string.pdf_export_text)
                .progress(true, 0)
                .cancelable(false)
                .show();

        return Completable
                .fromAction(() -> {
                    // Returns without writing on older APIs; export only takes this path on KitKat
                    // or later.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        Log.wtf(TAG, "Shut up, lint");
                        return;
                    }
                    try {
                        PdfDocument doc = new PdfDocument();

                        // One inflated view is reused for every page, and fillView overwrites its
                        // contents before each draw.
                        View receiptPage = LayoutInflater.from(ctx).inflate(R.layout.pdf_receipt_page, null);

                        int pageNo = 0;

                        for (ReceiptViewModel receipt: receipts) {
                            // Page numbers start at 0 and rise by one per receipt, so an empty
                            // list yields a document with no pages.
                            PdfDocument.Page page = doc.startPage(new PdfDocument.PageInfo.Builder(PDF_WIDTH, PDF_HEIGHT, pageNo).create());
                            fillView(receiptPage, receipt);

                            // The view has no parent, so it must be measured and laid out at the
                            // exact page size before draw; otherwise it would have zero size and
                            // draw nothing.
                            receiptPage.measure(View.MeasureSpec.makeMeasureSpec(PDF_WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(PDF_HEIGHT, View.MeasureSpec.EXACTLY));
                            receiptPage.layout(0, 0, PDF_WIDTH, PDF_HEIGHT);
                            receiptPage.draw(page.getCanvas());
                            doc.finishPage(page);
                            pageNo++;
                        }

                        // try-with-resources flushes and closes the sink after writeTo, and the
                        // target file is overwritten on each export.
                        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                            // The document must still be open here; it is closed only after
                            // writeTo, or when the file cannot be opened or written.
                            doc.writeTo(sink.outputStream());
                        } finally {
                            doc.close();
                        }
                    } finally {
                        loading.dismiss();
                    }
                });
    }

    private static Completable exportOlderApi(Context ctx, List<ReceiptViewModel> receipts, File file) {
        // The subject bridges the library's callback to Rx. Because it keeps its terminal event, a
        // subscriber that arrives after the PDF is done still receives completion or the error.
        CompletableSubject subject = CompletableSubject.create();

        com.hendrix.pdfmyxml.PdfDocument.Builder builder = new com.hendrix.pdfmyxml.PdfDocument.Builder(ctx);

        for (ReceiptViewModel receipt: receipts) {
            ReceiptPageViewRenderer page = new ReceiptPageViewRenderer(ctx, R.layout.pdf_receipt_page_compat, receipt);
            builder = builder.addPage(page);
        }

        // Only the base name goes to the library: Ticky.pdf has 9 characters, and cutting 4 leaves
        // Ticky.
        String fileName = file.getName();
        if (fileName.endsWith(".pdf")) fileName = fileName.substring(0, fileName.length() - 4);

        // createPdf starts generation when exportOlderApi is called, not when the returned
        // Completable is subscribed.
        builder
            .filename(fileName)
            .saveDirectory(file.getParentFile())
            .orientation(com.hendrix.pdfmyxml.PdfDocument.A4_MODE.PORTRAIT)
            .progressTitle(R.string.pdf_export_title)
            .progressMessage(R.string.pdf_export_text)
            .renderWidth(PDF_WIDTH)
            .renderHeight(PDF_HEIGHT)
            .listener(new com.hendrix.pdfmyxml.PdfDocument.Callback() {
                @Override
                public void onComplete(File file) {
                    subject.onComplete();
                }

                @Override
                public void onError(Exception e) {
                    subject.onError(e);
                }
            })
            .create()
            .createPdf(ctx);

        return subject;
    }

    @NonNull
    private static File getExportDir(Context context) {
        // The app-specific external Downloads folder is preferred. getExternalFilesDir can still
        // return null when storage is unavailable, which falls through to internal storage.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir != null) return dir;
        }
        // The fallback is the Download folder under the app's internal files directory.
        File dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        // Unlike getExternalFilesDir, this folder is not made for us.
        dir.mkdirs();
        return dir;
    }

    public static Single<File> export(Context ctx, List<ReceiptViewModel> receipts) {
        // Every export writes to the same Ticky.pdf, replacing the previous one.
        File file = new File(getExportDir(ctx), "Ticky.pdf");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // toSingleDefault emits the file once the Completable completes, and an error passes
            // through unchanged.
            return exportApi19(ctx, receipts, file).toSingleDefault(file);
        } else {
            return exportOlderApi(ctx, receipts, file).toSingleDefault(file);
        }
    }

    /**
     * Adapter for the pdfmyxml path: initView passes the view it receives, built from the compat
     * layout, to fillView, the same filling the KitKat path uses.
     */
    private static class ReceiptPageViewRenderer extends AbstractViewRenderer {

        private ReceiptViewModel receipt;

        ReceiptPageViewRenderer(Context context, int layoutResId, ReceiptViewModel receipt) {
            super(context, layoutResId);
            this.receipt = receipt;
        }

        @Override
        protected void initView(View view) {
            fillView(view, receipt);
        }
    }

    /**
     * Both null and the empty string count as missing; for example, a receipt with no place name
     * prints the none text.
     */
    private static String stringOrDefault(String original, String def) {
        if (TextUtils.isEmpty(original)) return def;
        return original;
    }

    private static void fillView(View page, ReceiptViewModel receipt) {

        TextView text = page.findViewById(R.id.text);
        ImageView image = page.findViewById(R.id.image);

        // The format string takes five arguments in this order: start date, end date, category
        // name, place name and receipt name.
        String none = page.getResources().getString(R.string.pdf_export_info_none);
        text.setText(page.getResources().getString(R.string.pdf_export_info,
                ViewBindings.formatDate(receipt.startDate.get()),
                ViewBindings.formatDate(receipt.endDate.get()),
                receipt.category.get().name,
                stringOrDefault(receipt.getReceipt().placeName, none),
                stringOrDefault(receipt.name.get(), none)
        ));

        Bitmap bmp = null;

        // get() blocks the calling thread until Glide has loaded the image. Any failure is
        // printed, and bmp stays null, so the page is drawn with an empty image view.
        try {
            Log.d(TAG, "Loading image");
            bmp = GlideApp
                    .with(page.getContext())
                    .asBitmap()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(receipt.image.get())
                    .submit()
                    .get();
            Log.d(TAG, "Image loaded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        image.setImageBitmap(bmp);
    }
}
