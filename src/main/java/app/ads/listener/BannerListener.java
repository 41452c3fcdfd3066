/*
 * Banner callback that adds a show notice to error reporting.
 */
package app.ads.listener;

public interface BannerListener extends ErrorListener {
    void onShow();
}
