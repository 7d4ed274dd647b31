/*
 * Dialog button listener that forwards a "qun" action to the DialogHelper it was built with.
 * onClick runs a string-keyed state loop whose only helper call is sendAction("qun", dialog), and
 * the pressed-button index which is never read.
 */
package com.example.myapplication;

import android.content.DialogInterface;

class QunClickListener implements DialogInterface.OnClickListener {
    /**
     * Receiver of the action, assigned once in the constructor and kept for the listener's
     * lifetime.
     */
    final DialogHelper helper;

    QunClickListener(DialogHelper helper) {
        this.helper = helper;
    }

    /**
     * Each pass hashes the state string and XORs it with two constants to pick a case. A case
     * either assigns the next state string and continues, or returns, which ends the loop. Values
     * with no case loop again with state unchanged.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // flattened control flow: each state string selects the next step
        String state = "\u06db\u06e7\u06d8\u06d8\u06eb\u06dc\u06e4\u06e7\u06d7\u06ec\u06e7\u06eb\u06e4\u06d6\u06e4\u06eb\u06dc\u06e1\u06e6\u06d8";

        while (true) {
            switch (state.hashCode() ^ 0x1dd ^ 0x264bfe9) {
                case -254003602:
                    // The "qun" key is what separates this listener from the cancel and exit ones,
                    // which send the same dialog with their own keys.
                    helper.sendAction("qun", dialog);
                    state = "\u06d9\u06da\u06e2\u06da\u06da\u06d8\u06e8\u06d6\u06e6\u06d6\u06d9\u06d9\u06e7\u06e0\u06da\u06e5\u06e6\u06db\u06e2\u06df";

                    continue;
                case 60101053:
                    state = "\u06e1\u06d9\u06d8\u06d8\u06e2\u06e4\u06e8\u06da\u06db\u06db\u06e6\u06d7\u06e8\u06d8\u06e5\u06e4\u06e8\u06d8\u06d7\u06e6\u06e6\u06d8\u06d8\u06e1\u06e6\u06e6\u06e5\u06dc\u06d8";

                    continue;
                case 836888495:
                    state = "\u06d8\u06e1\u06e6\u06d8\u06da\u06d7\u06e8\u06d8\u06d6\u06e0\u06e6\u06d7\u06e5\u06da\u06e1\u06eb\u06eb\u06df\u06e1\u06db\u06db\u06e2\u06d7\u06e6\u06e7\u06e8\u06d8\u06d6\u06e5\u06d8";

                    continue;
                case 908826092:
                    state = "\u06dc\u06eb\u06d8\u06d8\u06e1\u06db\u06dc\u06d8\u06e5\u06e6\u06e5\u06d8\u06d6\u06e6\u06d8\u06e2\u06e2\u06ec\u06e0\u06e5\u06df\u06e7\u06db\u06e7\u06e4\u06d8\u06e4";

                    continue;
                case 1988505887:
                    return;
                default:
                    continue;
            }
        }
    }
}
