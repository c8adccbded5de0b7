/*
 * Supplies the skin colors for the header and footer from two sources. It builds a fixed set from
 * app color resources once, at construction. It also builds sets from the default and the user
 * skins returned by the API. Both paths derive the same six values the same way: the header text
 * color is tinted from the header background, and the button fill is a transparent form of the
 * button text color. The cached variants reuse earlier API results through ApiService.cacheData,
 * and the non-cached variants drop the cache entry first so that a fresh request is made.
 */
package com.privivio.beast.modules.branding;

import android.content.Context;

import com.privivio.beast.domain.branding.SkinColors;
import com.privivio.beast.domain.branding.skins.Skin;
import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.common.ColorHelper;
import com.privivio.eagleboys.R;

import javax.inject.Inject;

import rx.Observable;

public class SkinsService {

    /**
     * Keys into ApiService's shared memory cache; the default and user skins must use distinct
     * keys or each would return the other's cached skin.
     */
    private static final String DEFAULT_SKINS_CACHE_KEY = "DEFAULT_SKINS";
    private static final String USER_SKINS_CACHE_KEY = "USER_SKINS";

    private ApiService api;
    private SkinColors defaultSkinColors;

    /**
     * SkinsService constructor
     *
     * @param context Context
     * @param api     API Service
     */
    @Inject
    public SkinsService(Context context, ApiService api) {
        this.api = api;

        // Resource colors are read once here, so getBuiltInSkinColors needs no Context or network
        // later.
        this.defaultSkinColors = buildSkinColors(context);
    }

    /**
     * Build skin colors object from resources
     *
     * @param context Context
     * @return Skin colors
     */
    private SkinColors buildSkinColors(Context context) {
        // The color resource is read as a string and parsed by ColorHelper, the same way as the
        // API's color strings below.
        int headerBackgroundColor = ColorHelper.parseColor(context.getString(R.color.headerBackgroundColor));
        int headerTextColor = ColorHelper.tint(headerBackgroundColor);

        int headerButtonTextColor = ColorHelper.parseColor(context.getString(R.color.buttonOutlineColor));
        // The button fill is not configured on its own; it comes from the button text color passed
        // through makeTransparent.
        int headerButtonColor = ColorHelper.makeTransparent(headerButtonTextColor);
        int headerButtonBorderColor = ColorHelper.parseColor(context.getString(R.color.buttonBorderColor));
        int footerBackgroundColor = ColorHelper.parseColor(context.getString(R.color.footerBackgroundColor));

        return new SkinColors(
                headerBackgroundColor,
                headerTextColor,
                headerButtonTextColor,
                headerButtonColor,
                headerButtonBorderColor,
                footerBackgroundColor
        );
    }

    /**
     * Build skin colors object from API object
     *
     * @param skins API skins
     * @return Skin colors
     */
    private SkinColors buildSkinColors(Skin skins) {
        // The getter chain expects every nested part of the skin to be present; a null at any step
        // throws inside the map operator and reaches subscribers as an error.
        int headerBackgroundColor = ColorHelper.parseColor(skins.getDetails().getHeader().getBackground().getColor());
        int headerTextColor = ColorHelper.tint(headerBackgroundColor);
        int headerButtonTextColor = ColorHelper.parseColor(skins.getDetails().getHeader().getButton().getInitial().getText().getColor());
        int headerButtonColor = ColorHelper.makeTransparent(headerButtonTextColor);
        int headerButtonBorderColor = ColorHelper.parseColor(skins.getDetails().getHeader().getButton().getInitial().getBorder().getColor());
        int footerBackgroundColor = ColorHelper.parseColor(skins.getDetails().getFooter().getBackground().getColor());

        return new SkinColors(
            headerBackgroundColor,
            headerTextColor,
            headerButtonTextColor,
            headerButtonColor,
            headerButtonBorderColor,
            footerBackgroundColor
        );
    }

    /**
     * Gives the resource-based colors without any request, for example as a fallback while a skin
     * is loading or when loading fails.
     */
    public SkinColors getBuiltInSkinColors() {
        return this.defaultSkinColors;
    }

    /**
     * Return default skin from API or cache
     *
     * @return Skin colors
     */
    public Observable<SkinColors> getCachedDefaultSkinColors() {
        // After the first successful load under this key, later calls return the cached skin
        // without a request, mapped to colors again each time.
        return this.api.cacheData(this.api.getEndpoints().getBrandingSkinsDefault(), DEFAULT_SKINS_CACHE_KEY)
            .map(skins -> buildSkinColors(skins));
    }

    /**
     * Return user skin from API or cache
     *
     * @return Skin colors
     */
    public Observable<SkinColors>getCachedUserSkinColors() {
        return this.api.cacheData(this.api.getEndpoints().getBrandingSkinsMe(), USER_SKINS_CACHE_KEY)
            .map(skins -> buildSkinColors(skins));
    }

    /**
     * Get default skins
     *
     * @return Skins
     */
    public Observable<SkinColors> getDefaultSkinColors() {
        // The cache is cleared before getCachedDefaultSkinColors runs, because cacheData reads the
        // cache as soon as it is called; the reverse order would return the old cached skin.
        this.api.removeCache(DEFAULT_SKINS_CACHE_KEY);

        return getCachedDefaultSkinColors();
    }

    /**
     * Get user skins
     *
     * @return Skins
     */
    public Observable<SkinColors> getUserSkinColors() {
        // Same order as getDefaultSkinColors: the user skin entry is dropped first so the next
        // lookup misses and fetches again.
        this.api.removeCache(USER_SKINS_CACHE_KEY);

        return getCachedUserSkinColors();
    }
}
