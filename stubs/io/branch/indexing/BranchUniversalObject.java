// Stands in for io.branch.indexing.BranchUniversalObject: Branch's link service can't be reached,
// and its SDK has that host built in. generateShortUrl builds the link here: the "$desktop_url"
// control parameter with the content metadata as its query.
package io.branch.indexing;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

public class BranchUniversalObject {

    public enum CONTENT_INDEX_MODE {
        PUBLIC
    }

    private String canonicalIdentifier;
    private String title;
    private CONTENT_INDEX_MODE indexMode;
    private ContentMetadata metadata = new ContentMetadata();

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE indexMode) {
        this.indexMode = indexMode;
        return this;
    }

    public BranchUniversalObject setContentMetadata(ContentMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    /**
     * Builds the link and hands it to the listener on the main thread, as an answer from the link
     * service would come. For example "$desktop_url" "http://links.example/app" with the metadata
     * event_id "7" gives "http://links.example/app?event_id=7". Without "$desktop_url" the listener
     * gets an error.
     */
    public void generateShortUrl(Context context, LinkProperties linkProperties,
                                 final Branch.BranchLinkCreateListener callback) {
        String base = linkProperties.getControlParams().get("$desktop_url");
        final String url;
        final BranchError error;
        if (base == null || base.isEmpty()) {
            url = null;
            error = new BranchError("Trouble creating a URL: no $desktop_url control parameter");
        } else {
            Uri.Builder builder = Uri.parse(base).buildUpon();
            for (Map.Entry<String, String> entry : metadata.getCustomMetadata().entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.build().toString();
            error = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onLinkCreate(url, error);
            }
        });
    }
}
