// Stands in for me.toptas.fancyshowcase.listener.OnViewInflateListener: FancyShowCaseView is not
// served by any registry.
package me.toptas.fancyshowcase.listener;

import android.view.View;

/**
 * Hears the custom view of a FancyShowCaseView once it has been inflated.
 */
public interface OnViewInflateListener {
    void onViewInflated(View view);
}
