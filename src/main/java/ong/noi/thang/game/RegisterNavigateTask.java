package ong.noi.thang.game;

class RegisterNavigateTask implements Runnable {

    final RegisterRetryListener listener;

    RegisterNavigateTask(RegisterRetryListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.startActivityAndFinish(LoginActivity.class);
    }
}
