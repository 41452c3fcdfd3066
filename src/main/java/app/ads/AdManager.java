package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.ads.listener.BannerListener;
import app.ads.listener.ErrorListener;
import app.ads.listener.InterstitialListener;
import app.ads.listener.RewardListener;
import app.ads.listener.ViewListener;
import app.model.AdConfig;
import app.model.AdEvent;
import app.model.AdRequest;
import app.model.AdSettings;
import app.model.AdUnit;

/**
 * Ad Manager interface.
 * <p>
 * 广告集合管理接口
 *
 */
public interface AdManager {

    /**
     * 初始化管理器
     *
     * @param activity activity
     */
    void init(Activity activity);

    /**
     * 展示广告.
     *
     * @param activity 目标 activity
     * @param adUnit   广告 UI 单元
     */
    void showWithError(Activity activity, AdUnit adUnit,
                       ErrorListener listener);

    /**
     * @param mode 广告模式
     */
    void setMode(int mode);

    /**
     * Reports through a BannerListener, while showWithError takes an ErrorListener for the same
     * activity and unit.
     */
    void showWithBannerListener(Activity activity, AdUnit adUnit,
                                BannerListener listener);

    /**
     * Takes a container and a width instead of an AdUnit.
     */
    void showBanner(Activity activity, ViewGroup container, int width,
                    ViewListener listener);

    /**
     * Load and show are separate calls. Only the load side takes an ad type, so showInterstitial
     * has no type argument.
     */
    void loadInterstitial(Activity activity, AdUnit adUnit, int adType,
                          InterstitialListener listener);

    void showInterstitial(Activity activity, AdUnit adUnit,
                          InterstitialListener listener);

    /**
     * Like loadInterstitial, the ad type is passed here, and showReward takes none.
     */
    void loadReward(Activity activity, AdUnit adUnit, int adType,
                    RewardListener listener);

    void showReward(Activity activity, AdUnit adUnit, RewardListener listener);

    void loadAd(Activity activity, AdUnit adUnit);

    void destroyAd(Activity activity, AdUnit adUnit);

    void resumeAd(Activity activity, AdUnit adUnit);

    /**
     * Pause takes only the activity, while resumeAd also names one AdUnit, so the two calls do not
     * take the same arguments.
     */
    void pause(Activity activity);

    void hideAd(Activity activity, AdUnit adUnit);

    void refreshAd(Activity activity, AdUnit adUnit);

    void clickAd(Activity activity, AdUnit adUnit);

    void trackEvent(Activity activity, AdUnit adUnit, AdEvent adEvent);

    /**
     * Initializes and configures the ad SDK for the specified application with provided AdSettings object.
     */
    void configureWithSettings(Context context, AdConfig adConfig,
                               AdSettings adSettings);

    /**
     * Initializes and configures the ad SDK for the specified application.
     */
    void configure(Context context, AdConfig adConfig);

    /**
     * Initializes the ad SDK for the specified application.
     */
    void initSdk(Context context);

    /**
     * Open the specified url with the specified activity.
     */
    void openUrl(Activity activity, String url);

    /**
     * Requests an ad.
     *
     * @param requestInfo The request info object to be used to fetch the ad.
     */
    void request(Activity activity, AdRequest requestInfo);

}
