/*
 * Runnable that carries the six share strings to the UI thread, where run passes them to
 * ChatState.shareOnFacebook.
 */
package richard.gamestudio.engine;

import ong.noi.thang.game.ChatState;

class FacebookShareTask implements Runnable {
    private final String value1;
    private final String value2;
    private final String value3;
    private final String value4;
    private final String value5;
    private final String value6;

    FacebookShareTask(String value1, String value2, String value3, String value4, String value5, String value6) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
    }

    @Override
    public void run() {
        // The argument order matches the order in which dispatch read the strings from the packet.
        ChatState.shareOnFacebook(value1, value2, value3, value4, value5, value6);
    }
}
