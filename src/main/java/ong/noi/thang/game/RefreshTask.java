package ong.noi.thang.game;

class RefreshTask implements Runnable {

    final RefreshHolder owner;

    RefreshTask(RefreshHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.hideLoginProgress();
    }
}
