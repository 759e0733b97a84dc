package ong.noi.thang.game;

class ReloadTask implements Runnable {

    final ReloadHolder owner;

    ReloadTask(ReloadHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.dismissProgress();
    }
}
