/*
 * Adds onReward, called on dialog dismissal just before onClose.
 */
package app.ads.listener;

public interface RewardListener extends InterstitialListener {
    void onReward();
}
