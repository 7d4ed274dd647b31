package com.example.myapplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reads the update server's answer, the latest version on its first line and the link suffix on
 * its second, and sends the helper's handler 1 when that version equals the current one, 2 when it
 * differs. When the server can't be read or sends no version, nothing is sent and no dialog shows.
 */
class UpdateCheckTask implements Runnable {
    /** The update server's address. */
    static String updateUrl = "http://localhost:8080/";
    final DialogHelper helper;

    UpdateCheckTask(DialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new URL(updateUrl).openStream(), StandardCharsets.UTF_8))) {
            helper.latestVersion = reader.readLine();
            helper.urlSuffix = reader.readLine();
            // A missing first line leaves latestVersion null, and the NullPointerException below
            // is caught like a failed connection.
            helper.handler.sendEmptyMessage(helper.latestVersion.equals(helper.currentVersion) ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
