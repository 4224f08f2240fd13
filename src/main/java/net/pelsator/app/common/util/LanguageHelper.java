/*
 * Keeps the app's chosen language and applies it to a Context's resources. init must run first: it
 * creates the PreferenceHelper, reads the device locale and the saved choice ("follow" means the
 * system language), and settles the effective language. checkLanguage pushes that language into a
 * Context. changeLanguage saves a new choice and reapplies it only when the effective language
 * changes. The singleton is created lazily without synchronization.
 */
package net.pelsator.app.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LanguageHelper {

    private PreferenceHelper helper;

    private LanguageHelper() {
    }

    private String language;
    private String country;
    private String local;
    private String system;
    private static final Locale SG = new Locale("en", "SG");


    private static LanguageHelper instance = null;

    public static LanguageHelper getInstance() {
        if (instance == null) {
            instance = new LanguageHelper();
        }
        return instance;
    }


    /**
     * 获取系统语言
     */
    public void init(Context context) {
        helper = new PreferenceHelper(context);
        Locale locale = Locale.getDefault();
        system = locale.getLanguage();
        // With no saved choice, "follow" is used.
        local = helper.getString("KEY_LANGUAGE", "follow");
        // This also writes the choice back to preferences. country is still unset at this point,
        // but updateLanguage doesn't read it.
        updateLanguage(local);

        // country always comes from the device, even for a fixed choice, so choosing "en" on a
        // device set to CN later builds en_CN.
        country = locale.getCountry();
    }

    /**
     * Returns whether the effective language changed. For example, with language "en" and system
     * "zh", choosing "follow" sets "zh" and returns true. Needs system from init, and saves the
     * choice even when nothing changes.
     */
    private boolean updateLanguage(String local) {
        boolean isChanged = false;
        this.local = local;
        helper.putString("KEY_LANGUAGE", local);

        if ("follow".equals(local)) {
            if (!system.equals(language)) {
                language = system;
                isChanged = true;
            }
        } else {
            if (TextUtils.isEmpty(language) || !language.equals(local)) {
                language = local;
                isChanged = true;
            }
        }
        return isChanged;
    }

    /**
     * Does nothing until a language is known, and then applies it to the given context's
     * resources. Chinese is the simplified one of res/values-zh: "zh" with another country (zh-US)
     * reads as traditional script and would find no Chinese resources.
     */
    public void checkLanguage(Context context) {
        if (!TextUtils.isEmpty(language)) {
            Locale result = isZH() ? Locale.SIMPLIFIED_CHINESE : new Locale(language, country);
            updateConfig(context, result);
        }
    }


    /**
     * Null context or locale is ignored. Otherwise the configuration is updated in place and
     * pushed with updateConfiguration, so later resource lookups use the locale, through setLocale
     * on API 17 and up or the locale field below that.
     */
    private void updateConfig(Context context, Locale locale) {
        if (context != null && locale != null) {
            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(locale);
            } else {
                config.locale = locale;
            }
            resources.updateConfiguration(config, dm);
        }
    }

    public boolean changeLanguage(Context context, String local) {
        // Needs init to have run, since local is null until then. Repeating the stored choice
        // returns false without touching preferences or resources.
        if (this.local.equals(local)) {
            return false;
        } else {
            boolean isChanged = updateLanguage(local);
            if (isChanged) {
                // Resources change only when the effective language does, e.g. switching from
                // "follow" to "zh" on a Chinese device saves the choice but returns false.
                checkLanguage(context);
            }
            return isChanged;
        }
    }

    public boolean isEN() {
        return "en".equals(language);
    }

    public boolean isZH() {
        return "zh".equals(language);
    }

    /**
     * True only for English when the device country is GB or SG.
     */
    public boolean isUK() {
        return isEN() && (Locale.UK.getCountry().equals(country) || SG.getCountry().equals(country));
    }

    public String getLocal() {
        return local;
    }
}
