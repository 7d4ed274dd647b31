/*
 * Shows non-cancelable alert dialogs whose texts are decrypted at run time from Base64 strings,
 * and starts a background update check as soon as an instance is built. The constructor stores the
 * context and version, then hands this instance to an UpdateCheckTask on a new thread. The dialogs
 * pass this instance to click listener classes, and sendAction holds the handling for each named
 * action. openLink builds its address from a decrypted prefix followed by urlSuffix.
 */
package com.example.myapplication;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DialogHelper {

    protected void showExitDialog() {
        AlertDialog dialog =
                new AlertDialog.Builder(context)
                        .setTitle(decryptText("52rRMN7GH4sC5ObN"))
                        .setMessage(decryptText(
                                "6W/XPcPYHLMg5sPr8uo++CJ4EQb7GCXWNz7SzM7PJKIg4am1Xd5K"))
                        .setCancelable(false)
                        .setPositiveButton(decryptText("5FjYPP3LqOMspw=="), new QunClickListener(this))
                        .setNeutralButton(decryptText("6FL4PP/UHL4G5Nbf"),
                                new ExitClickListener(this))
                        .create();
        // The dialog must be shown before tintMessage runs, because AlertDialog builds its button
        // and message views when it is first shown.
        dialog.show();
        tintMessage(dialog);
    }

    protected void tintMessage(AlertDialog dialog) {
        int color = colorOf("black");
        if (color != 0) {
            // The message view is only reachable through the private AlertController
            try {
                // If either private field cannot be found or read, the stack trace is printed and
                // the code goes on to tint the buttons anyway.
                Field mAlertField = AlertDialog.class.getDeclaredField("mAlert");
                mAlertField.setAccessible(true);
                Object mAlertController = mAlertField.get(dialog);
                Field mMessageViewField = mAlertController.getClass().getDeclaredField("mMessageView");
                mMessageViewField.setAccessible(true);
                TextView messageView = (TextView) mMessageViewField.get(mAlertController);
                messageView.setTextColor(color);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            // Buttons are tinted whatever happened in the reflection block above.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
        }
    }

    protected void openLink() {
        Intent intent = new Intent();
        // The Intent gets data but no explicit action.
        intent.setData(Uri.parse(decryptText("bKMJtggLl3f2aCMHfES59/pOTVAt2PZwllzdkOjmgJo3KgidBqIs121SQcpBaUlZOrQ7T0l7eU9KOR9fIe7q98NzXhKWpb+ankNosAQR2EL6Sq+cIJuQ5yLDxx+o3NbBt0Tws7fP1vDdLKUP171u)") + urlSuffix));
        // Any failure to start an activity, such as no app handling the address, is printed and
        // swallowed so the caller carries on.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showUpdateDialog() {
        AlertDialog dialog =
                new AlertDialog.Builder(context)
                        .setTitle(decryptText("52rRMN7GH4sC5ObN"))
                        .setMessage(decryptText("5F3yP+/YEYol5s3h8+IWPsb7AfmspVJP8dSd/mzWx/kk49z/Kb7U2yFoHlXJpxo="))
                        .setCancelable(false)
                        .setPositiveButton("Ok", new CancelClickListener(this))
                        .create();
        dialog.show();
        tintMessage(dialog);
    }

    protected void runUpdateCheck() {
        Thread thread = new Thread(new UpdateCheckTask(this));
        thread.start();
    }

    /**
     * decrypt already catches its own errors and returns null, so a bad key or text yields null
     * here, and that null is what reaches the dialog builders.
     */
    public String decryptText(String encryptedText) {
        try {
            String key = "REPLACE_WITH_KEY";
            return decrypt(key, encryptedText);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String key, String encryptedText) throws Exception {
        try {
            // The input is Base64-decoded from its default-charset bytes before decryption.
            byte[] encrypted = Base64.decode(encryptedText.getBytes(), Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(new String(new byte[]{65, 69, 83, 47, 67, 70, 66, 47, 78, 111, 80, 97, 100, 100, 105, 110, 103}));
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), new String(new byte[]{65, 69, 83}));
            // The IV is a fresh array one cipher block long, so the same key and text always
            // decrypt to the same result.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            byte[] decrypted = cipher.doFinal(encrypted);
            // The plaintext bytes are read back as UTF-8.
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void launch(Context context) {
        // Construction alone starts the update check, so the instance is not kept.
        new DialogHelper(context, "325");
    }

    /**
     * Any name other than the three listed returns 0, which tintMessage treats as a signal to skip
     * all tinting.
     */
    protected int colorOf(String color) {
        switch (color) {
            case "blue":
                return Color.BLUE;
            case "black":
                return Color.BLACK;
            case "red":
                return Color.RED;
        }
        return 0; // Default to transparent if color not recognized
    }

    /**
     * An action string not matched below does nothing.
     */
    protected void sendAction(String action, DialogInterface dialog) {
        switch (action) {
            case "qun": {
                openLink();
                // Clearing mShowing makes the automatic dismiss after the click a no-op, so the dialog stays open
                try {
                    // For an AlertDialog, getSuperclass is Dialog, which declares mShowing; unlike
                    // tintMessage, a reflection failure here is rethrown unchecked.
                    Field showingField = Objects.requireNonNull(dialog.getClass().getSuperclass())
                            .getDeclaredField("mShowing");
                    showingField.setAccessible(true);
                    showingField.set(dialog, false);
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                break;
            }
            case "exit": {
                // Ends the whole app process at once, so nothing after this call runs.
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            }
            case "cancel": {
                // The dialog is dismissed first, then the link is opened.
                dialog.dismiss();
                openLink();
                break;
            }
        }
    }

    /**
     * Field initializers, including handler, run before this body, and context and currentVersion
     * are set before the update thread starts.
     */
    public DialogHelper(Context context, String currentVersion) {
        this.context = context;
        this.currentVersion = currentVersion;
        runUpdateCheck();
    }

    final Handler handler =
            new DialogMessageHandler(this);
    String currentVersion;
    private final Context context;
    String latestVersion;
    String urlSuffix;
}
