// Stands in for io.branch.referral.util.ContentMetadata: Branch's link service can't be reached,
// and its SDK has that host built in. The custom metadata become the query of the built link.
package io.branch.referral.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContentMetadata {

    private final Map<String, String> customMetadata = new LinkedHashMap<>();

    public ContentMetadata addCustomMetadata(String key, String value) {
        customMetadata.put(key, value);
        return this;
    }

    public Map<String, String> getCustomMetadata() {
        return customMetadata;
    }
}
