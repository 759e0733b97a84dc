/*
 * Empty action handed to the payment result dialog, which takes a callback.
 */
package richard.gamestudio.engine;

class NoOpCallbackForPayment implements Action {
    @Override
    public void run2() {
        // do nothing
    }
}
