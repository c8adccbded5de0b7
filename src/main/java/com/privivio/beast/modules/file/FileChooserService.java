/*
 * Builds the intent that a WebView file input launches, and turns what that activity returns into
 * the URIs given back to the page. getImageCaptureAndFileChooserIntent stores the page's callback
 * and builds a chooser over a picker for any openable file. When a camera app exists, it also adds
 * a capture whose picture goes to a new temporary file under a DCIM subfolder. attachFile must
 * then be called with the activity result; it answers the stored callback and clears it. The
 * callback and the pending photo file are the state shared between these two calls.
 */
package com.privivio.beast.modules.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.ValueCallback;

import java.io.File;
import java.io.IOException;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

public class FileChooserService {

    private final Context context;
    /**
     * Non-null while a page request is waiting for an answer from attachFile.
     */
    private ValueCallback<Uri[]> filePathCallback = null;
    /**
     * Pending camera output; attachFile either passes it to the page and forgets it, or deletes
     * it.
     */
    private File photoFile = null;
    private static final String CAMERA_SUBDIRECTORY = "wm-photos";
    private static final String CAMERA_EXTENSION = ".jpg";

    public FileChooserService(Context context) {
        this.context = context;
    }

    /**
     * createTempFile adds its own unique characters between the millisecond prefix and ".jpg", so
     * two calls in the same millisecond still get distinct files.
     */
    private File createNewImageFile() throws IOException {
        // creates a new file in the specific directory
        return File.createTempFile(System.currentTimeMillis()+"", CAMERA_EXTENSION, getCameraDir());
    }

    private void deleteTemporaryPhotoFile() {
        if (this.photoFile != null) {
            if (!this.photoFile.delete()) {
                // file not deleted
                Log.d(this.getClass().getName(), "Temporary file not deleted:" + this.photoFile.getAbsolutePath());
            }
            // Cleared whether or not the delete succeeded; a failed delete is only logged.
            this.photoFile = null;
        }
    }
    
    private File getCameraDir() {
        File cameraBaseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraDir = new File(cameraBaseDir.getAbsolutePath() + File.separator + CAMERA_SUBDIRECTORY);

        // A failed mkdirs is only logged and the path is still returned, so createTempFile then
        // throws IOException and the camera option is left out.
        if (!cameraDir.isDirectory()) {
            // directory doesn't exist - try to create it
            if (!cameraDir.mkdirs()) {
                // cannot create directory
                Log.d(this.getClass().getName(), "Directory not created:" + cameraDir.getAbsolutePath());
            }
        }
        return cameraDir;
    }

    private Intent getImageCaptureIntent() {
        // captures a picture and save it in a temporary file.
        Intent ret = null;
        Intent image = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (image.resolveActivity(this.context.getPackageManager()) != null) {
            // creates a file where to store the image
            File file = null;
            try {
                file = createNewImageFile();
            } catch (IOException e) {
                // error creating file
                Log.d(this.getClass().getName(), "Temporary file not created", e);
            }
            // Overwritten on every call, and set to null when creation failed.
            this.photoFile = file;
            if (file != null) {
                image.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                ret = image;
            }
        }
        return ret;
    }

    private void setFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        // The earlier request is ended with null (no files) before the new callback takes its
        // place.
        if (this.filePathCallback != null) {
            // a FilePathCallback already exist: REPLACE IT!
            Log.d(this.getClass().getName(), "A FilePathCallback already exist. Cancelling it.");
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
    }


    public Boolean attachFile(Intent intent, int resultCode) {
        // attaches a file
        Boolean fileAttached = false;
        // Returns false when no request is pending.
        if (filePathCallback != null) {
            fileAttached = true;
            Uri[] files = null;
            if (resultCode == RESULT_OK) {
                // Picking a document gives a content URI as data, which is sent, and the unused
                // temporary photo is deleted. An intent that has no data or whose action is
                // ACTION_IMAGE_CAPTURE falls through to the photo file.
                if (intent != null && intent.getDataString() != null
                        && (intent.getAction() == null || !intent.getAction().equals
                        (MediaStore.ACTION_IMAGE_CAPTURE))) {
                    // Single File Selected
                    files = new Uri[]{Uri.parse(intent.getDataString())};
                    this.deleteTemporaryPhotoFile();
                } else if (this.photoFile != null) {
                    files = new Uri[]{Uri.parse("file://" + photoFile.getAbsolutePath())};
                    // The file now belongs to the page, so it is forgotten rather than deleted.
                    this.photoFile = null;
                }
            } else if (resultCode == RESULT_CANCELED) {
                // cancelled
                this.deleteTemporaryPhotoFile();
            }
            // files stays null on cancel, on other result codes, and on OK with neither data nor a
            // photo file.
            filePathCallback.onReceiveValue(files);
            filePathCallback = null;
        }
        return fileAttached;
    }

    public Intent getImageCaptureAndFileChooserIntent(ValueCallback<Uri[]> filePathCallback) {
        // set file path callback so that when returning from the file manager, the file can be attached to the webpage
        this.setFilePathCallback(filePathCallback);

        // create file chooser intent
        Intent file = new Intent(Intent.ACTION_GET_CONTENT);
        file.addCategory(Intent.CATEGORY_OPENABLE);
        file.setType("*/*");
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, file);

        // add image capture intent
        Intent image = this.getImageCaptureIntent();
        // Without a camera app or a created file, the chooser offers only the picker.
        if (image != null) {
            // creates new picture intent
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{image});
        }

        return chooser;
    }

}
