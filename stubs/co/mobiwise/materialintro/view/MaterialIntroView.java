// Stands in for co.mobiwise.materialintro.view.MaterialIntroView, which no registry serves. The app
// only declares a field of this type and never builds one, so it is a bare view.
package co.mobiwise.materialintro.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class MaterialIntroView extends RelativeLayout {

    public MaterialIntroView(Context context) {
        super(context);
    }
}
