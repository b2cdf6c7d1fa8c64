// Stands in for io.branch.referral.Branch: Branch's link service can't be reached, and its SDK has
// that host built in. Links are built locally by BranchUniversalObject.generateShortUrl.
package io.branch.referral;

import android.content.Context;

/**
 * The app-wide Branch session. Links need no server, so it holds no state.
 */
public class Branch {

    private static Branch instance;

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    /**
     * Hears the link that was made, or the error that stopped it (then url is null).
     */
    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }
}
