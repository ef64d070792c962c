/*
 * Exercises PDF export from MainActivity's selection mode. The export menu item enters selection,
 * rows are tapped, and the floating button then shares the file through a chooser, shows an error
 * for an empty selection, or closes its progress dialog when building fails.
 * signedInListWithReceipts seeds database.json with one ticket per category id, each with a
 * solid-coloured photo, and waits until the list shows them. ShadowPdfDocument replaces
 * PdfDocument for this class: startPage hands out a canvas over a bitmap that also records drawn
 * text in static lists, and writeTo serialises those bitmaps into a small image-only PDF, so the
 * test can check both the written file and what each page drew.
 */
package com.galtalix.ticky.presentation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalix.ticky.Host;
import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In selection mode the list's button exports the selected receipts to a PDF and shares it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PdfExportTest.ShadowPdfDocument.class)
public class PdfExportTest {

    @Test
    public void selectedReceiptsAreExportedAndShared() throws Exception {
        // Three receipts of a known category, at adapter positions 1 to 3.
        MainActivity main = signedInListWithReceipts("1", "1", "1");
        // Enters selection, selects receipts 1 and 3 (position 0 is the header) and starts the
        // export.
        shadowOf(main).clickMenuItem(R.id.action_export);
        row(main, 1).performClick();
        row(main, 3).performClick();
        main.findViewById(R.id.fab).performClick();

        // Waits until an activity start is recorded.
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File exported = new File(main.getFilesDir(), "Download/Ticky.pdf");
        // The file must be files/Download/Ticky.pdf, shared through the FileProvider with this
        // authority.
        assertEquals(FileProvider.getUriForFile(main, "com.galtalix.ticky.easyphotopicker.fileprovider", exported), uri);
        byte[] pdf = Files.readAllBytes(exported.toPath());
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        // The page count check below splits on "/Type /Page /", which matches each page dictionary
        // from writeTo but not "/Type /Pages /Kids".
        assertTrue(text.startsWith("%PDF"));
        // One page per selected receipt, with its text and its photo.
        assertEquals(2, text.split("/Type /Page /").length - 1);
        // Page 0 holds receipt 1 and page 1 holds receipt 3; the pixel at (750, 1500) must be the
        // photo colour, for example rgb(180, 0, 0) for receipt 3.
        int[] selected = {1, 3};
        for (int page = 0; page < 2; page++) {
            int i = selected[page];
            String pageText = ShadowPdfDocument.texts.get(page).toString();
            assertTrue(pageText, pageText.contains("Receipt " + i) && pageText.contains("Shop " + i));
            assertEquals(photoColour(i), ShadowPdfDocument.pages.get(page).getPixel(750, 1500));
        }
    }

    @Test
    public void emptySelectionShowsTheError() throws Exception {
        MainActivity main = signedInListWithReceipts("1");
        shadowOf(main).clickMenuItem(R.id.action_export);
        main.findViewById(R.id.fab).performClick();
        // Idling lets the error dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message sits in the dialog's md_content view.
        assertEquals(main.getString(R.string.pdf_export_selection_empty),
                ((TextView) dialog.findViewById(com.afollestad.materialdialogs.R.id.md_content)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aFailedExportClosesItsProgressDialog() throws Exception {
        // The app knows no category 99, so the receipt's page cannot be filled.
        MainActivity main = signedInListWithReceipts("99");
        // Selects the single receipt, whose unknown category makes the export fail after the
        // progress dialog is shown.
        shadowOf(main).clickMenuItem(R.id.action_export);
        row(main, 1).performClick();
        main.findViewById(R.id.fab).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // The dialog must close on failure, and nothing is shared.
        Host.waitFor(() -> !progress.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static int photoColour(int receipt) {
        // 60 per receipt keeps the red channel within 255 up to receipt 4: 1 → 60, 3 → 180.
        return Color.rgb(60 * receipt, 0, 0);
    }

    /** The list's row at the adapter position (0 is the header). */
    private static android.view.View row(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Null when that position is not laid out.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Signs user u1 in with a receipt of each category id (each with a photo) on the server and opens the list. */
    private static MainActivity signedInListWithReceipts(String... categories) throws Exception {
        // Each ticket k<i> gets id r<i>, "Receipt <i>", "Shop <i>", its category, fixed
        // millisecond start and end dates, and a file URI to its own PNG.
        Context app = RuntimeEnvironment.getApplication();
        int count = categories.length;
        Host.signIn(true);
        StringBuilder tickets = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            File photo = new File(app.getFilesDir(), "photo" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(photoColour(i));
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Commas go only between entries, so the joined text forms a valid JSON object.
            if (i > 1) tickets.append(',');
            tickets.append(String.format("\"k%d\":{\"id\":\"r%d\",\"description\":\"Receipt %d\",\"category_id\":\"%s\","
                    + "\"place_name\":\"Shop %d\",\"photo\":\"%s\",\"start_date\":1600000000000,\"end_date\":1700000000000}",
                    i, i, i, categories[i - 1], i, Uri.fromFile(photo)));
        }
        // Written before launch, so the list loads these tickets from the server.
        Host.firebase("database.json", "{\"tickets\":{\"u1\":{" + tickets + "}}}");

        MainActivity main = (MainActivity) Host.launch(new Intent(app, MainActivity.class));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Waits for the header plus one row per receipt, with the last row laid out so that row()
        // can click it.
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 + count
                && list.getLayoutManager().findViewByPosition(count) != null);
        return main;
    }

    /**
     * The host's part: Robolectric has no PDF backend (PdfDocument's native calls do nothing), so
     * each page is drawn on a bitmap, its text is noted, and writeTo writes the pages as images of
     * a plain PDF.
     */
    @Implements(android.graphics.pdf.PdfDocument.class)
    public static class ShadowPdfDocument {
        /**
         * Static, so they keep the last document's pages after export for the test to read; index
         * i holds page i.
         */
        static final List<Bitmap> pages = new ArrayList<>();
        static final List<StringBuilder> texts = new ArrayList<>();

        @Implementation
        protected android.graphics.pdf.PdfDocument.Page startPage(android.graphics.pdf.PdfDocument.PageInfo info) {
            // Page number 0 starts a new document, so the previous document's pages and texts are
            // dropped here.
            if (info.getPageNumber() == 0) {
                pages.clear();
                texts.clear();
            }
            // A white bitmap of the page size; it already holds the finished page, which is why
            // finishPage does nothing.
            Bitmap bitmap = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            StringBuilder text = new StringBuilder();
            pages.add(bitmap);
            texts.add(text);
            // Each text draw appends its characters and a newline to this page's text, then draws
            // normally.
            Canvas canvas = new Canvas(bitmap) {
                @Override
                public void drawText(CharSequence t, int start, int end, float x, float y, Paint paint) {
                    text.append(t, start, end).append('\n');
                    super.drawText(t, start, end, x, y, paint);
                }

                @Override
                public void drawText(String t, float x, float y, Paint paint) {
                    text.append(t).append('\n');
                    super.drawText(t, x, y, paint);
                }

                @Override
                public void drawText(char[] t, int index, int count, float x, float y, Paint paint) {
                    text.append(t, index, count).append('\n');
                    super.drawText(t, index, count, x, y, paint);
                }

                @Override
                public void drawTextRun(CharSequence t, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
                    text.append(t, start, end).append('\n');
                    super.drawTextRun(t, start, end, contextStart, contextEnd, x, y, isRtl, paint);
                }

                @Override
                public void drawTextRun(char[] t, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
                    text.append(t, index, count).append('\n');
                    super.drawTextRun(t, index, count, contextIndex, contextCount, x, y, isRtl, paint);
                }
            };
            // Builds the Page through its constructor by reflection, passing the recording canvas
            // and the given info.
            return ReflectionHelpers.callConstructor(android.graphics.pdf.PdfDocument.Page.class,
                    ReflectionHelpers.ClassParameter.from(Canvas.class, canvas),
                    ReflectionHelpers.ClassParameter.from(android.graphics.pdf.PdfDocument.PageInfo.class, info));
        }

        /**
         * Nothing to finish: the drawing already sits in the page's bitmap.
         */
        @Implementation
        protected void finishPage(android.graphics.pdf.PdfDocument.Page page) {
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            // Objects are numbered in write order: 1 is the catalog, 2 the page tree, and page i
            // uses 3 + 3i for its dictionary, 4 + 3i for its content stream and 5 + 3i for its
            // image. With two pages the kids are "3 0 R 6 0 R".
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
            pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
            object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>".getBytes(StandardCharsets.ISO_8859_1));
            object(pdf, offsets, ("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>").getBytes(StandardCharsets.ISO_8859_1));
            for (int i = 0; i < pages.size(); i++) {
                Bitmap page = pages.get(i);
                int w = page.getWidth(), h = page.getHeight(), n = 3 + 3 * i;
                object(pdf, offsets, ("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Contents " + (n + 1)
                        + " 0 R /Resources << /XObject << /Im0 " + (n + 2) + " 0 R >> >> >>").getBytes(StandardCharsets.ISO_8859_1));
                // The content stream scales the unit image to the full w×h page and paints it.
                byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.ISO_8859_1);
                object(pdf, offsets, stream("<< /Length " + draw.length + " >>", draw));
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                // Each page becomes a JPEG at quality 80, embedded with DCTDecode and its exact
                // byte length.
                page.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
                object(pdf, offsets, stream("<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>", jpeg.toByteArray()));
            }
            // The xref table starts at the current byte count; startxref points here.
            int xref = pdf.size();
            // One free entry for object 0, then one 10-digit offset per object; two pages give 8
            // objects and /Size 9.
            StringBuilder tail = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) tail.append(String.format("%010d 00000 n \n", offset));
            tail.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            pdf.write(tail.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(pdf.toByteArray());
        }

        /**
         * Nothing to release, since the pages are plain bitmaps.
         */
        @Implementation
        protected void close() {
        }

        /**
         * Wraps data as a PDF stream after its dictionary; the caller puts the data's length in
         * that dictionary.
         */
        private static byte[] stream(String dictionary, byte[] data) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write((dictionary + "\nstream\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(data);
            out.write("\nendstream".getBytes(StandardCharsets.ISO_8859_1));
            return out.toByteArray();
        }

        private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, byte[] body) throws IOException {
            // The object number is the list size after adding the offset, so numbering follows
            // write order; this must match the numbers writeTo uses in its references.
            offsets.add(pdf.size());
            pdf.write((offsets.size() + " 0 obj\n").getBytes(StandardCharsets.ISO_8859_1));
            pdf.write(body);
            pdf.write("\nendobj\n".getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
