// Stand-in for EasyImage (pl.aprilapps.easyphotopicker): takes a photo with the camera app or
// picks an image document, and hands the result back as a file.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class EasyImage {
    // Request codes of their own, apart from the app's.
    private static final int REQ_TAKE_PICTURE = 0x3E71;
    private static final int REQ_PICK_DOCUMENT = 0x3E72;

    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_CAMERA_FILE = "camera_file";
    private static final String KEY_TYPE = "type";

    /**
     * The library's enum also has GALLERY, and its EasyImage can open the gallery or a chooser;
     * this stub opens only the camera and documents.
     */
    public enum ImageSource {
        DOCUMENTS, CAMERA_IMAGE
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    public static void openCamera(Activity activity, int type) {
        try {
            File file = newImageFile(activity);
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".easyphotopicker.fileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            prefs(activity).edit()
                    .putString(KEY_CAMERA_FILE, file.getAbsolutePath())
                    .putInt(KEY_TYPE, type)
                    .apply();
            activity.startActivityForResult(intent, REQ_TAKE_PICTURE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openDocuments(Activity activity, int type) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*");
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        activity.startActivityForResult(intent, REQ_PICK_DOCUMENT);
    }

    /**
     * Does nothing for request codes that are not EasyImage's.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_TAKE_PICTURE && requestCode != REQ_PICK_DOCUMENT) return;
        ImageSource source = requestCode == REQ_TAKE_PICTURE ? ImageSource.CAMERA_IMAGE : ImageSource.DOCUMENTS;
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt(KEY_TYPE, 0);

        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file;
            if (source == ImageSource.CAMERA_IMAGE) {
                file = new File(prefs.getString(KEY_CAMERA_FILE, ""));
            } else {
                file = newImageFile(activity);
                copy(activity, data.getData(), file);
            }
            callbacks.onImagesPicked(Collections.singletonList(file), source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static File newImageFile(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        return File.createTempFile("image", ".jpg", dir);
    }

    private static void copy(Context context, Uri uri, File file) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
