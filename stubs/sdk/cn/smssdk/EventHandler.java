// Stand-in for Mob SMSSDK's cn.smssdk.EventHandler (Mob SMSSDK, not served by any registry).
package cn.smssdk;

public class EventHandler {

    /**
     * Told the outcome of a request: event is SMSSDK.EVENT_*, result is SMSSDK.RESULT_COMPLETE (-1)
     * on success, otherwise data is a Throwable whose message is JSON {"status":..., "detail":...}.
     * Called on a worker thread, as the SDK does.
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
