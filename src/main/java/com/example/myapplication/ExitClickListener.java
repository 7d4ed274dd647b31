/*
 * Dialog button listener that reports an exit choice to the DialogHelper it was built with.
 * onClick runs a string-keyed state loop whose only helper call is sendAction("exit", dialog), and
 * the button index which is never read.
 */
package com.example.myapplication;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    /**
     * Receiver of the action, assigned once in the constructor and kept for the listener's
     * lifetime.
     */
    final DialogHelper helper;

    ExitClickListener(DialogHelper helper) {
        this.helper = helper;
    }

    /**
     * Each pass hashes the state string, XORs it with two constants and switches on the result.
     * Cases either assign the next state string and loop or return, which is the only way out. An
     * unmatched value loops again with state unchanged.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // flattened control flow: each state string selects the next step
        String state = "\u06e0\u06e5\u06ec\u06d7\u06da\u06d8\u06d8\u06e6\u06e0\u06da\u06dc\u06e1\u06e0\u06ec\u06d9\u06eb\u06dc\u06d8\u06ec\u06e8\u06e7\u06e8\u06d8";
        while (true){
            switch (state.hashCode() ^ 0x34d ^ 0x9ad45701){
                case -811256297:
                    return;
                case -752904694:
                    state = "\u06df\u06e1\u06d6\u06e2\u06d6\u06d8\u06d7\u06d7\u06dc\u06d8\u06e5\u06d8\u06e1\u06df\u06d6\u06dc\u06e7\u06d6\u06d8\u06e4\u06e2\u06e1\u06d8\u06da\u06d9\u06ec";
                    continue;
                case -418839858:
                    state = "\u06e6\u06e0\u06e5\u06d8\u06e1\u06e8\u06d6\u06d8\u06d6\u06e5\u06db\u06db\u06eb\u06d9\u06e1\u06e4\u06d8\u06d8\u06db\u06e8\u06d8";
                    continue;
                case -85128391:
                    // Same call as the cancel and qun listeners but with the "exit" key, so the
                    // helper can tell which button was pressed from the string alone.
                    helper.sendAction("exit", dialog);
                    state = "\u06e0\u06df\u06d8\u06d8\u06d7\u06d7\u06e4\u06e4\u06e0\u06e8\u06d8\u06d9\u06df\u06db\u06dc\u06dc\u06df";
                    continue;
                case 447308702:
                    state = "\u06db\u06e5\u06d7\u06ec\u06e6\u06e5\u06e8\u06db\u06e6\u06d8\u06e7\u06df\u06e5\u06d8\u06df\u06df\u06db\u06d6\u06dc\u06d7\u06e5\u06e8\u06da\u06d6\u06e0\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
