package com.fentarel.white444onetap2023;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fentarel.white444onetap2023.White444_adsdata.White444_AppManage;
import com.fentarel.white444onetap2023.White444_adsdata.White444_AppOpenManager;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import adsconfig.ConfigServer;

/** Shared steps: fresh ad state, the config stand-in, waiting on the main looper. */
final class AppTestSupport {
    /**
     * The path is relative to the working directory the tests run in.
     */
    static final File DATA = new File("stubs/java/adsconfig/apps.txt");

    private AppTestSupport() {
    }

    /** Robolectric keeps app statics between tests: start each test from the app's first state. */
    static void resetAds() throws Exception {
        for (Field f : White444_AppManage.class.getDeclaredFields()) {
            // Fields of interface type are skipped. Ints become 0, Strings become "", and
            // everything else becomes null. That includes the shared instance, so each test gets
            // fresh call counts and no held ad.
            if (Modifier.isStatic(f.getModifiers()) && !f.getType().isInterface()) {
                f.setAccessible(true);
                f.set(null, f.getType() == int.class ? (Object) 0 : f.getType() == String.class ? "" : null);
            }
        }
        // The open-ad state lives in White444_AppOpenManager statics, so it is cleared as well.
        White444_AppOpenManager.appOpenAd = null;
        Field showing = White444_AppOpenManager.class.getDeclaredField("isShowingAd");
        showing.setAccessible(true);
        showing.set(null, false);
    }

    /** The interstitial White444_AppManage holds: a shown ad is replaced by a newly loaded one. */
    static Object heldInterstitial() throws Exception {
        Field ad = White444_AppManage.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        // getInstance ignores its context, so null is enough here.
        return ad.get(White444_AppManage.getInstance(null));
    }

    /** Ads on, with every unit set and the given interstitial counter. */
    static void adsOn(int counter) {
        White444_AppManage.is_adstatus = 1;
        White444_AppManage.admobinterstitial = "unit-interstitial";
        White444_AppManage.admobnative = "unit-native";
        White444_AppManage.admobbanner = "unit-banner";
        White444_AppManage.openad = "unit-open";
        // Only Intcounter is set. The native and banner counters stay 0 from resetAds, so those
        // slots hide unless a test sets them.
        White444_AppManage.Intcounter = counter;
    }

    /** Serves the stored config with each (from, to) text replacement applied. */
    static HttpServer serveConfig(String... replacements) throws Exception {
        String data = new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8);
        // Arguments are read in (from, to) pairs; an odd count throws on the last one.
        for (int i = 0; i < replacements.length; i += 2) {
            data = data.replace(replacements[i], replacements[i + 1]);
        }
        File file = File.createTempFile("apps", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        // Same port as AppStart, so only one of these servers can run at a time.
        return ConfigServer.start(18080, file);
    }

    /** Runs the main looper, without moving its clock, until done holds (Volley answers on it). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 500 rounds of about 10 ms each. After that the method returns even if done never
        // held, so the caller has to check the result.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            looper.idle();
            Thread.sleep(10);
        }
        // One more idle runs work posted by the last answer.
        looper.idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity that activity started last, or null. */
    static Intent started(Activity activity) {
        // This removes the intent from Robolectric's record, so startedAny afterwards tells
        // whether a second start happened.
        return shadowOf(activity).getNextStartedActivity();
    }

    static boolean startedAny(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity() != null;
    }
}
