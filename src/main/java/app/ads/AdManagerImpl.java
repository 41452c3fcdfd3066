/*
 * Serves ads as placeholder views built locally, with no ad network behind them, and keeps one
 * view per AdUnit. request is the only place views are made: it builds a gray TextView labeled
 * with the unit id and ad type and stores it in views. Banner paths attach that view to the unit's
 * container, while interstitial and reward paths take it out of the map and show it in a Dialog.
 * adConfig gates showing and supplies the app id for logging, so init or configure must run first.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import app.ads.listener.*;
import app.model.*;

/**
 * 广告管理替身: 不接广告网络, 广告为占位视图, 事件写入日志.
 */
public class AdManagerImpl implements AdManager {

    /**
     * One view per unit; AdUnit is a record, so units with equal id and container share one entry.
     */
    private final Map<AdUnit, View> views = new HashMap<>();
    private AdConfig adConfig;
    /**
     * Ad type used by loadAd; it stays 0 until setMode or configureWithSettings runs.
     */
    private int mode;

    public void init(Activity activity) {
        initSdk(activity);
    }

    public void showWithError(Activity activity, AdUnit adUnit, ErrorListener listener) {
        // Without a config nothing is loaded or attached; the listener only receives the error.
        if (adConfig == null) {
            listener.onError("not configured");
            return;
        }
        if (!views.containsKey(adUnit)) {
            loadAd(activity, adUnit);
        }
        // resumeAd reads the map, so the load above must come first.
        resumeAd(activity, adUnit);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void showWithBannerListener(Activity activity, AdUnit adUnit, BannerListener listener) {
        showWithError(activity, adUnit, listener);
        if (adConfig != null) {
            listener.onShow();
        }
    }

    public void showBanner(Activity activity, ViewGroup container, int width, ViewListener listener) {
        // A unit with the same id and container is an equal key, so repeat calls reuse the view
        // loaded earlier.
        AdUnit adUnit = new AdUnit("banner", container);
        showWithError(activity, adUnit, listener);
        if (adConfig != null) {
            View view = views.get(adUnit);
            // resumeAd attached the view to the container, which gives it layout params, so the
            // width can be set directly.
            view.getLayoutParams().width = width;
            view.requestLayout();
            listener.onView(view);
        }
    }

    public void loadInterstitial(Activity activity, AdUnit adUnit, int adType, InterstitialListener listener) {
        request(activity, new AdRequest(adUnit, adType));
        listener.onLoad();
    }

    public void showInterstitial(Activity activity, AdUnit adUnit, InterstitialListener listener) {
        // The view is removed rather than read, so each load can be shown once; a second show
        // without a new load reports "not loaded".
        View view = views.remove(adUnit);
        if (view == null) {
            listener.onError("not loaded");
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            // On a rewarded flow onReward fires on every dismissal, before onClose.
            if (listener instanceof RewardListener rewardListener) {
                rewardListener.onReward();
            }
            listener.onClose();
        });
        dialog.show();
        listener.onShow();
    }

    public void loadReward(Activity activity, AdUnit adUnit, int adType, RewardListener listener) {
        loadInterstitial(activity, adUnit, adType, listener);
    }

    public void showReward(Activity activity, AdUnit adUnit, RewardListener listener) {
        showInterstitial(activity, adUnit, listener);
    }

    public void loadAd(Activity activity, AdUnit adUnit) {
        // The stored mode becomes the ad type; with mode 2, unit "top" gets a view labeled "top
        // 2".
        request(activity, new AdRequest(adUnit, mode));
    }

    public void destroyAd(Activity activity, AdUnit adUnit) {
        // Detaches and forgets the view; the next resume or show needs a new load.
        adUnit.container().removeView(views.remove(adUnit));
    }

    public void resumeAd(Activity activity, AdUnit adUnit) {
        View view = views.get(adUnit);
        // The view is attached only once; one that already has a parent is just made visible
        // again.
        if (view.getParent() == null) {
            adUnit.container().addView(view);
        }
        view.setVisibility(View.VISIBLE);
    }

    public void pause(Activity activity) {
        for (View view : views.values()) {
            // Only views built with this activity as their context are hidden; INVISIBLE keeps
            // their layout space.
            if (view.getContext() == activity) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void hideAd(Activity activity, AdUnit adUnit) {
        // GONE, unlike pause, gives up the view's layout space; resumeAd makes it visible again.
        views.get(adUnit).setVisibility(View.GONE);
    }

    public void refreshAd(Activity activity, AdUnit adUnit) {
        // The new view must be in the map before resumeAd reads it, hence this order.
        destroyAd(activity, adUnit);
        loadAd(activity, adUnit);
        resumeAd(activity, adUnit);
    }

    public void clickAd(Activity activity, AdUnit adUnit) {
        trackEvent(activity, adUnit, new AdEvent("click"));
    }

    public void trackEvent(Activity activity, AdUnit adUnit, AdEvent adEvent) {
        // Needs a config set first; logs the app id, unit id and event name separated by spaces.
        Log.i("AdManager", adConfig.appId() + " " + adUnit.id() + " " + adEvent.name());
    }

    public void configureWithSettings(Context context, AdConfig adConfig, AdSettings adSettings) {
        configure(context, adConfig);
        setMode(adSettings.mode());
    }

    public void configure(Context context, AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void initSdk(Context context) {
        // The app id defaults to the package name.
        configure(context, new AdConfig(context.getPackageName()));
    }

    public void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void request(Activity activity, AdRequest requestInfo) {
        TextView view = new TextView(activity);
        view.setText(requestInfo.adUnit().id() + " " + requestInfo.adType());
        view.setBackgroundColor(Color.LTGRAY);
        // Replaces any earlier view stored for an equal unit.
        views.put(requestInfo.adUnit(), view);
    }
}
