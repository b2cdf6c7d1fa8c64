// Stands in for com.zet.enterprises.multimediapicker.MultimediaPicker (WhastappMultimediaPicker),
// which no registry serves. Its screen is MultimediaPickerActivity.
package com.zet.enterprises.multimediapicker;

import android.app.Activity;
import android.content.Intent;

import com.zet.enterprises.multimediapicker.model.Image;

import java.util.ArrayList;

/**
 * Starts the picker for a result. The chosen items come back with RESULT_OK as an ArrayList of
 * Image under the extra EXTRA_SELECTED_IMAGES ("selectedImages").
 */
public class MultimediaPicker {

    public static final String EXTRA_SELECTED_IMAGES = "selectedImages";

    static final String EXTRA_FOLDER_MODE = "folderMode";
    static final String EXTRA_FOLDER_TITLE = "folderTitle";
    static final String EXTRA_IMAGE_TITLE = "imageTitle";
    static final String EXTRA_ONLY_IMAGES = "onlyImages";
    static final String EXTRA_ONLY_VIDEOS = "onlyVideos";
    static final String EXTRA_MULTI = "multi";
    static final String EXTRA_LIMIT = "limit";

    private final Activity activity;
    private boolean folderMode;
    private String folderTitle;
    private String imageTitle;
    private boolean onlyImages;
    private boolean onlyVideos;
    private boolean multi = true;
    private int limit = Integer.MAX_VALUE;
    private ArrayList<Image> origin = new ArrayList<>();

    private MultimediaPicker(Activity activity) {
        this.activity = activity;
    }

    public static MultimediaPicker create(Activity activity) {
        return new MultimediaPicker(activity);
    }

    /**
     * First lists the folders (MediaStore buckets), then the items of the folder tapped.
     */
    public MultimediaPicker folderMode(boolean folderMode) {
        this.folderMode = folderMode;
        return this;
    }

    /**
     * The screen title while folders are listed.
     */
    public MultimediaPicker folderTitle(String folderTitle) {
        this.folderTitle = folderTitle;
        return this;
    }

    /**
     * The screen title while items are listed.
     */
    public MultimediaPicker imageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
        return this;
    }

    /**
     * Only images (or with setOnlyVideos only videos) are listed; with neither or both, all are.
     */
    public MultimediaPicker setOnlyImages(boolean onlyImages) {
        this.onlyImages = onlyImages;
        return this;
    }

    public MultimediaPicker setOnlyVideos(boolean onlyVideos) {
        this.onlyVideos = onlyVideos;
        return this;
    }

    /**
     * One tap picks one item and closes the screen.
     */
    public MultimediaPicker single() {
        multi = false;
        return this;
    }

    /**
     * Taps mark up to the limit of items; "Done" returns them.
     */
    public MultimediaPicker multi() {
        multi = true;
        return this;
    }

    public MultimediaPicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * The stand-in has no camera button, so only false is honoured.
     */
    public MultimediaPicker showCamera(boolean showCamera) {
        return this;
    }

    /**
     * The folder a camera shot would be saved to; without a camera button it is not used.
     */
    public MultimediaPicker imageDirectory(String directory) {
        return this;
    }

    /**
     * Items that are already marked when the screen opens.
     */
    public MultimediaPicker origin(ArrayList<Image> images) {
        origin = images;
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(activity, MultimediaPickerActivity.class);
        intent.putExtra(EXTRA_FOLDER_MODE, folderMode);
        intent.putExtra(EXTRA_FOLDER_TITLE, folderTitle);
        intent.putExtra(EXTRA_IMAGE_TITLE, imageTitle);
        intent.putExtra(EXTRA_ONLY_IMAGES, onlyImages);
        intent.putExtra(EXTRA_ONLY_VIDEOS, onlyVideos);
        intent.putExtra(EXTRA_MULTI, multi);
        intent.putExtra(EXTRA_LIMIT, limit);
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_IMAGES, origin);
        activity.startActivityForResult(intent, requestCode);
    }
}
