/*
 * Dialog button listener that reports a cancel choice to the DialogHelper it was built with.
 * onClick runs a string-keyed state loop whose only helper call is sendAction("cancel", dialog),
 * and the pressed-button index which is never read.
 */
package com.example.myapplication;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    /**
     * Receiver of the action, assigned once in the constructor and kept for the listener's
     * lifetime.
     */
    final DialogHelper helper;

    CancelClickListener(DialogHelper helper) {
        this.helper = helper;
    }

    /**
     * Each pass hashes the current state string, XORs it with two constants and dispatches on the
     * result. A case either assigns a new state string and loops, or returns, which is the only
     * way out. A value with no case leaves state unchanged and goes around again.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // flattened control flow: each state string selects the next step
        String state = "\u06e5\u06e8\u06d9\u06d8\u06dc\u06ec\u06d6\u06e0\u06d6\u06e4\u06da\u06ec\u06d6\u06db\u06dc\u06db\u06e7\u06e0\u06db\u06d9\u06e4\u06dc\u06da";
        while (true){
            switch (state.hashCode() ^ 0x3be ^ 0x74376b8f){
                case -1855842533:
                    // The string key is what sets this listener apart from the exit and qun
                    // listeners, which pass the same kind of dialog argument.
                    helper.sendAction("cancel", dialog);
                    state = "\u06e0\u06db\u06e5\u06e4\u06ec\u06d8\u06d8\u06d9\u06d8\u06d7\u06eb\u06e0\u06da\u06d6\u06db\u06d8\u06d8\u06e4\u06ec\u06e1\u06d8";
                    continue;
                case -1474064206:
                    return;
                case -671297478:
                    state = "\u06e8\u06e0\u06eb\u06df\u06e1\u06e8\u06d8\u06e7\u06e0\u06db\u06e2\u06e5\u06ec\u06e6\u06dc\u06d7\u06e4\u06d6\u06d6\u06e6\u06dc\u06e4";
                    continue;
                case 972457257:
                    state = "\u06ec\u06e8\u06e7\u06e7\u06dc\u06d9\u06e8\u06e1\u06e1\u06d8\u06eb\u06db\u06e0\u06e7\u06d6\u06eb\u06dc\u06e6\u06e0\u06dc\u06d6\u06e7\u06e1\u06e4\u06d9";
                    continue;
                case 1576654990:
                    state = "\u06ec\u06d8\u06e2\u06e1\u06dc\u06d9\u06da\u06e2\u06e7\u06d8\u06eb\u06d8\u06d8\u06ec\u06e1\u06d9\u06e8\u06e1\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }
}
