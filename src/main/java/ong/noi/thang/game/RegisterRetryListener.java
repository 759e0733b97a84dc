package ong.noi.thang.game;

import richard.gamestudio.engine.Action;

class RegisterRetryListener implements Action {

    final RegisterAccountActivity activity;

    RegisterRetryListener(RegisterAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        if (RegisterAccountActivity.session != null && RegisterAccountActivity.session.isCurrentInstance())
            RegisterAccountActivity.currentActivity.runOnUiThread(new RegisterNavigateTask(this));
    }
}
