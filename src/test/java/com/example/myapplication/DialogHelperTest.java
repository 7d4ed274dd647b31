/*
 * Runs the example activity under Robolectric against a loopback HTTP server that serves a
 * two-line answer, then checks which dialog appears and what its buttons do. A closed port stands
 * in for an unreachable server. The launch helper, the server field, the release latch and the
 * static UpdateCheckTask.updateUrl work together so that the reply arrives only after the activity
 * is up. A last test checks DialogHelper.decrypt on its own.
 */
package com.example.myapplication;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    /**
     * Stays null in the closed-port case. Otherwise stopServer stops it after each test.
     */
    private HttpServer server;
    /**
     * The handler waits on this latch for up to five seconds before replying, so no dialog can
     * appear during setupActivity. JUnit builds a fresh instance, and so a fresh latch, for each
     * test.
     */
    private final CountDownLatch release = new CountDownLatch(1);

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Starts the example app against a server giving this answer, or against a closed port for null.
     * The server holds its answer until the app is up, so a launch that waits for the check fails.
     */
    private ExampleActivity launch(String answer) throws IOException, InterruptedException {
        int port;
        if (answer == null) {
            // Binding to port 0 gets a free loopback port. Closing the socket at the end of the
            // try leaves that port with no listener, so the app's connection is refused.
            try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = closed.getLocalPort();
            }
        } else {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                try {
                    // await returns false after five seconds and the handler still answers, so a
                    // stuck launch slows the test rather than hanging it.
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                byte[] body = answer.getBytes(UTF_8);
                // The length is counted in bytes, not chars: for example "325\n/group/7\n" gives 4
                // + 9 = 13.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
            port = server.getAddress().getPort();
        }
        // This must be set before setupActivity, because the task reads the static field when it
        // runs.
        UpdateCheckTask.updateUrl = "http://127.0.0.1:" + port + "/";
        ExampleActivity activity = Robolectric.setupActivity(ExampleActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The server is still holding its reply, so any dialog here would mean the launch waited
        // for the check.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        release.countDown();
        // Polls every 20 ms for up to five seconds, idling the main looper so the message sent by
        // the background task is handled. With a closed port, no dialog ever comes and the loop
        // runs its full five seconds.
        for (long end = System.currentTimeMillis() + 5000;
                ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static void click(AlertDialog dialog, int button) {
        // Idling after the click runs any main-thread work the click posted before the caller
        // asserts.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sameVersionShowsUpdateDialogWhoseOkDismissesAndOpensLink() throws Exception {
        // The test expects 325 to equal the app's current version and 326 not to.
        ExampleActivity activity = launch("325\n/group/7\n");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        assertEquals(Color.BLACK, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // The opened link ends with the second line of the answer.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/group/7"));
    }

    @Test
    public void otherVersionShowsExitDialogThatKeepsOpenOnLinkAndEndsTheApp() throws Exception {
        ExampleActivity activity = launch("326\n/group/8\n");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/group/8"));
        // Unlike the same-version dialog, this one stays attached after its positive button is
        // pressed.
        assertTrue(dialog.getWindow().getDecorView().isAttachedToWindow());

        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void noServerShowsNoDialog() throws Exception {
        launch(null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void decryptGivesATextForAFullKeyAndNullForAShortOne() throws Exception {
        // A 16-character key gives text that differs from the input, while the five-character key
        // gives null.
        String text = DialogHelper.decrypt("0123456789abcdef", "52tHUD9FD4eY2YlH");
        assertNotNull(text);
        assertNotEquals("52tHUD9FD4eY2YlH", text);
        assertNull(DialogHelper.decrypt("short", "52tHUD9FD4eY2YlH"));
    }
}
