package ong.noi.thang.game;

class GoToLoginTask implements Runnable {

    final NavigationHolder owner;

    GoToLoginTask(NavigationHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.startActivityAndFinish(LoginActivity.class);
    }
}
