/*
 * Handler that turns incoming messages into dialog calls on its DialogHelper. handleMessage copies
 * msg.what into a local and tests it against 1 and 2 inside two nested branch loops. From there it
 * reaches states that call showUpdateDialog, showExitDialog or the base Handler.handleMessage
 * before returning. Messages arrive on the looper thread this Handler is bound to, so the helper's
 * dialog methods run on that thread.
 */
package com.example.myapplication;

import android.os.Handler;
import android.os.Message;

class DialogMessageHandler extends Handler {
    /**
     * Target of every dialog call this handler makes; set once in the constructor.
     */
    final DialogHelper helper;

    DialogMessageHandler(DialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        // Starts at 0 so the local is definitely assigned for the branch tests. 0 matches neither
        // 1 nor 2, so the tests tell message types apart only after the case that copies msg.what
        // has run.
        int what = 0;
        // flattened control flow: each state string selects the next step
        String state = "\u06e0\u06e8\u06d6\u06e0\u06e6\u06e8\u06e7\u06db\u06e5\u06d8\u06e8\u06dc\u06db\u06db\u06e0\u06dc\u06d8\u06eb\u06e8\u06da\u06ec\u06d6";
        // Label lr lets the nested branch loops jump straight back to this outer dispatch with
        // continue lr after choosing a new state. A plain continue inside them only re-runs the
        // inner switch.
        lr:
        while (true) {
            // The two XOR constants act as one mask on the state string's hash, and each case
            // label is such a masked hash. Unmatched values loop again with state unchanged.
            switch (state.hashCode() ^ 0x110 ^ 0x28049333) {

                case -1986908093:
                    // Lets the base Handler class process the message too, then moves on to
                    // another state.
                    super.handleMessage(msg);
                    state = "\u06d6\u06e0\u06e4\u06d8\u06d9\u06d8\u06e5\u06df\u06d8\u06d8\u06e6\u06da\u06db\u06e5\u06d8\u06d8";

                    continue;
                // Inner loop with its own branch string. One case turns the result of what != 1
                // into one of two branch strings, and other cases map a branch to an outer state
                // and leave with continue lr. The comparison therefore decides which outer state
                // runs next.
                case -1646343291: {
                    String branch = "\u06e1\u06e8\u06df\u06eb\u06e2\u06eb\u06e8\u06e0\u06dc\u06d8\u06d7\u06e5\u06db\u06d7\u06e2\u06d8\u06e7\u06d9\u06e1\u06e2\u06ec\u06e8\u06e4\u06d9\u06e4\u06d7\u06df\u06e4";
                    while (true) {
                        switch (branch.hashCode() ^ 0xf2182adf) {

                            case -943660524:
                                state = "\u06df\u06d9\u06e4\u06db\u06d9\u06eb\u06dc\u06e0\u06df\u06ec\u06e4\u06e4\u06e2\u06ec\u06e1\u06eb\u06d8\u06e8\u06d6\u06e8\u06d8\u06d8\u06dc\u06d9\u06e6\u06da\u06e0\u06da";

                                continue lr;

                            case -500851565:
                                // Example: for what == 1 the second string is chosen, and for any
                                // other value, 0 included, the first. The next inner pass maps
                                // that string to a case.
                                branch = what != 1 ? "\u06e6\u06e0\u06da\u06e5\u06df\u06e6\u06d8\u06e8\u06e1\u06e6\u06db\u06ec\u06e5\u06e6\u06e0\u06e7\u06e4\u06df\u06d7" : "\u06e1\u06e8\u06ec\u06eb\u06e5\u06da\u06e1\u06ec\u06dc\u06e8\u06e1\u06e6\u06da\u06e6\u06e6\u06e6\u06d8\u06eb\u06d9\u06eb";

                                continue;

                            case -472629897:
                                state = "\u06d6\u06d8\u06dc\u06e0\u06d7\u06df\u06ec\u06ec\u06dc\u06da\u06e7\u06e1\u06d8\u06ec\u06df\u06e0\u06db";

                                continue lr;

                            case 665916765:
                                branch = "\u06e1\u06eb\u06d6\u06d6\u06e1\u06dc\u06e6\u06e4\u06e2\u06ec\u06d6\u06df\u06dc\u06e6\u06d8\u06e8\u06d8\u06da\u06d7\u06eb\u06d6\u06d8\u06da\u06db\u06e0\u06e7\u06eb\u06e6";

                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case -1583385169:
                    state = "\u06d9\u06e8\u06e8\u06e2\u06e5\u06d7\u06d6\u06df\u06df\u06e0\u06e5\u06d8\u06e6\u06df\u06dc\u06d8\u06dc\u06e5\u06d8\u06dc\u06e5\u06e6\u06d8\u06dc\u06e1\u06e6\u06d8\u06dc\u06e8";

                    continue;
                case -1531443559:
                    state = "\u06e6\u06d9\u06d8\u06d8\u06e0\u06dc\u06e5\u06e2\u06e2\u06e6\u06d8\u06e0\u06d8\u06d6\u06e5\u06e7\u06ec\u06e5\u06e7\u06e2";

                    continue;
                // Both labels lead to the same state that the showUpdateDialog case moves to afterwards.
                case -1052175871:
                case 140933208:
                    state = "\u06e4\u06e0\u06e5\u06e4\u06db\u06e1\u06d8\u06e5\u06da\u06d7\u06d9\u06d6\u06da\u06da\u06e6\u06e2";

                    continue;
                case 9930339:
                    helper.showUpdateDialog();
                    state = "\u06e4\u06e0\u06e5\u06e4\u06db\u06e1\u06d8\u06e5\u06da\u06d7\u06d9\u06d6\u06da\u06da\u06e6\u06e2";

                    continue;
                case 533165686:
                    // Copies the message type once, and the branch loops read this local rather
                    // than msg.what.
                    what = msg.what;
                    state = "\u06d7\u06da\u06e5\u06d6\u06df\u06e6\u06e6\u06e2\u06e5\u06d8\u06d7\u06db\u06e5\u06d8\u06d9\u06e2\u06dc\u06d8\u06e4\u06d8\u06e6\u06dc\u06d7\u06d6\u06ec\u06db\u06d9\u06da\u06e5";

                    continue;
                // Same shape as the first branch loop, but it tests what != 2 under its own XOR
                // mask, so 1 and 2 each get a dedicated comparison.
                case 744154774: {
                    String branch = "\u06df\u06db\u06d8\u06d6\u06d8\u06e6\u06d8\u06da\u06dc\u06e1\u06d8\u06d7\u06e5\u06d9\u06d7\u06e1\u06e5\u06d7\u06da\u06e5\u06d8\u06e8\u06e4";
                    while (true) {
                        switch (branch.hashCode() ^ 0x88250a2) {

                            case -1663663607:
                                branch = what != 2 ? "\u06d6\u06e4\u06d6\u06eb\u06df\u06db\u06da\u06e4\u06e6\u06d8\u06da\u06e2\u06e7\u06e6\u06e0\u06d6" : "\u06db\u06d6\u06da\u06df\u06e7\u06e1\u06d8\u06e0\u06e1\u06e1\u06e7\u06d9\u06e5\u06d8\u06d7\u06e2\u06e6";
                                continue;
                            case -291595270:
                                branch = "\u06e7\u06dc\u06df\u06e0\u06dc\u06da\u06d8\u06e0\u06e8\u06d8\u06e4\u06e4\u06eb\u06dc\u06ec\u06e8\u06e2\u06d6\u06e6\u06d8";

                                continue;
                            case -184428931:
                                state = "\u06e0\u06da\u06e1\u06d8\u06e6\u06db\u06e8\u06d8\u06d9\u06e5\u06d6\u06d8\u06d7\u06e1\u06ec\u06e5\u06e7\u06e4\u06e6\u06dc\u06e8\u06d8\u06eb\u06d6\u06d7";

                                continue lr;

                            case -59487338:
                                state = "\u06e8\u06ec\u06e1\u06d8\u06da\u06e2\u06d6\u06e6\u06e8\u06d8\u06d8\u06db\u06e6\u06e1\u06db\u06dc\u06e5\u06d8\u06db\u06e4\u06e5\u06d7\u06d6\u06e1\u06e7\u06dc\u06e8\u06d8\u06e8\u06e8\u06e8";

                                continue lr;
                            default:
                                continue;
                        }
                    }
                }
                case 1377773419:
                    helper.showExitDialog();
                    state = "\u06ec\u06db\u06e2\u06e7\u06e6\u06d8\u06e0\u06d6\u06d8\u06e5\u06e2\u06e1\u06d8\u06e7\u06e8\u06ec";

                    continue;
                case 1468343175:
                    // The only exit from the outer loop. Nothing is kept between messages apart
                    // from the helper reference.
                    return;
                default:
                    continue;
            }
        }
    }
}
