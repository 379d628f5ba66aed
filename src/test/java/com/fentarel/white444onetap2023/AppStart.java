/*
 * Runs the app's start-up end to end. A local HTTP config server on port 18080 serves the stored
 * app data, and the launcher activity is built. Each activity that a screen starts is then built
 * in turn from the started intent. Between screens the main looper clock is advanced while real
 * time also passes, so network answers from other threads can arrive.
 */
package com.fentarel.white444onetap2023;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fentarel.white444onetap2023.White444_adsdata.White444_SpleshActivityIPL;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import adsconfig.ConfigServer;

/**
 * The start (see README): the config stand-in, then the launcher under Robolectric, printing each
 * screen the app opens until one waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = ConfigServer.start(18080, AppTestSupport.DATA);
        try {
            Activity screen = Robolectric.buildActivity(White444_SpleshActivityIPL.class).setup().get();
            while (true) {
                System.out.println("Screen: " + screen.getClass().getSimpleName());
                Intent next = null;
                // Up to 100 rounds of 100 ms simulated time plus 10 ms real time, about 10 s of
                // looper time. getNextStartedActivity consumes the intent, so each start is seen
                // once.
                for (int i = 0; i < 100 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(10);
                    next = shadowOf(screen).getNextStartedActivity();
                }
                if (next == null) {
                    break;
                }
                // Building from next passes the intent's extras to the new screen.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            // stop(0) frees port 18080 at once, so a later server can bind it again.
            server.stop(0);
        }
    }
}
