/*
 * Base callback receiving a short failure message such as "not loaded".
 */
package app.ads.listener;

public interface ErrorListener {
    void onError(String message);
}
