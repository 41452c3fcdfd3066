/*
 * Banner callback that receives the sized placeholder view once it is attached.
 */
package app.ads.listener;

import android.view.View;

public interface ViewListener extends ErrorListener {
    void onView(View view);
}
