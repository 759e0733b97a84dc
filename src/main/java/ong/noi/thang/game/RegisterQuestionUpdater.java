/*
 * UI-thread task that reads the next string from a response packet and shows it in the register
 * activity's question text.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Packet;

class RegisterQuestionUpdater implements Runnable {

    final RegisterResponseHandler handler;

    private final Packet response;

    RegisterQuestionUpdater(RegisterResponseHandler handler, Packet response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public void run() {
        handler.activity.questionText.setText(response.readString());
    }
}
