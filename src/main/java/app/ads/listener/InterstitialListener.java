/*
 * Full-screen ad callbacks for load, show and dialog dismissal.
 */
package app.ads.listener;

public interface InterstitialListener extends ErrorListener {
    void onLoad();

    void onShow();

    void onClose();
}
