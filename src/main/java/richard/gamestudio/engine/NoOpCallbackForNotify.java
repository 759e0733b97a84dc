package richard.gamestudio.engine;

/**
 * Passed when no noticeAction is set, so ConfirmDialog always receives a callback.
 */
class NoOpCallbackForNotify implements Action {
    @Override
    public void run2() {
        // do nothing
    }
}
