// Stand-in for the MultiLanguages library (not served): the members the app calls, storing the chosen
// locale in SharedPreferences and applying it to the application's and the given context's resources.
package com.hjq.language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {
    private static final String PREFS = "language_setting";
    private static final String KEY = "key_language";
    private static Application application;

    private MultiLanguages() {
    }

    public static void init(Application app) {
        application = app;
        updateAppLanguage(app);
    }

    /** The stored locale, or null while none was chosen (the system one is used then). */
    public static Locale getAppLanguage(Context context) {
        String tag = prefs(context).getString(KEY, null);
        return tag == null ? null : Locale.forLanguageTag(tag);
    }

    /** Stores the locale and applies it; true when it differs from the one shown before. */
    public static boolean setAppLanguage(Context context, Locale locale) {
        prefs(context).edit().putString(KEY, locale.toLanguageTag()).apply();
        boolean changed = !locale.equals(context.getResources().getConfiguration().getLocales().get(0));
        apply(context.getResources(), locale);
        if (application != null) apply(application.getResources(), locale);
        Locale.setDefault(locale);
        return changed;
    }

    /** Applies the stored locale, if any, to the context's resources. */
    public static void updateAppLanguage(Context context) {
        Locale locale = getAppLanguage(context);
        if (locale != null) apply(context.getResources(), locale);
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
