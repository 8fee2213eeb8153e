/*
 * Robolectric tests that launch the activity, deliver install-referrer broadcasts by idling the
 * main looper, and check its static fields and the messages logged under the Unity tag.
 */
package com.zalsavio.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ZalsaVioActivityTest {
    @Before
    public void reset() {
        // Static fields outlive each test, so clearing them stops state leaking between tests.
        ZalsaVioActivity.context = null;
        ZalsaVioActivity.referrer = null;
    }

    private ActivityController<ZalsaVioActivity> launch() {
        return Robolectric.buildActivity(ZalsaVioActivity.class).create();
    }

    private void sendReferrer(String referrer) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        // Idling delivers the queued broadcast before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchKeepsFirstInstanceAndListens() {
        ZalsaVioActivity first = launch().get();
        // A second create must not replace context.
        launch();
        assertSame(first, ZalsaVioActivity.context);
        sendReferrer("utm_source=ad");
        assertEquals("utm_source=ad", ZalsaVioActivity.referrer);
    }

    @Test
    public void referrerKeptWhenExtraAbsent() {
        launch();
        sendReferrer("first");
        // A null extra must not overwrite the stored referrer.
        sendReferrer(null);
        assertEquals("first", ZalsaVioActivity.referrer);
    }

    @Test
    public void destroyStopsListening() {
        // After destroy the late broadcast is expected to change nothing.
        launch().destroy();
        sendReferrer("late");
        assertNull(ZalsaVioActivity.referrer);
        assertNull(ZalsaVioActivity.context);
    }

    @Test
    public void newIntentSendsBookIdToUnity() {
        ActivityController<ZalsaVioActivity> activity = launch();
        // Expected: bookid 7 logs key 7, extras without bookid log 0, and the extra-less intent
        // below logs nothing, giving exactly two messages.
        activity.newIntent(new Intent().putExtra("bookid", 7)).newIntent(new Intent().putExtra("x", 1));
        activity.newIntent(new Intent());
        assertArrayEquals(new Object[] {"SceneManager.SwitchToPlayerByKey(7)", "SceneManager.SwitchToPlayerByKey(0)"},
                ShadowLog.getLogsForTag("Unity").stream().map(l -> l.msg).filter(m -> m.startsWith("Scene")).toArray());
    }
}
