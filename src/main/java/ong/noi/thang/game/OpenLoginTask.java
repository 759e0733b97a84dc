package ong.noi.thang.game;

class OpenLoginTask implements Runnable {

    final ScreenHolder owner;

    OpenLoginTask(ScreenHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.startActivityAndFinish(LoginActivity.class);
    }
}
