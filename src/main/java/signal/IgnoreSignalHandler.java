/*
 * Empty handle method, so registered signals are silently ignored.
 */
package signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class IgnoreSignalHandler implements SignalHandler {

    // Ignores the signal.
    @Override
    public void handle(Signal signal) {
    }
}
