package ong.noi.thang.game;

import richard.gamestudio.engine.GameUtils;

class ProfileViewUpdater implements Runnable {

    final ProfileResponseHandler handler;

    ProfileViewUpdater(ProfileResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.goldView.setText(GameUtils.formatScaled(PersonalProfileActivity.userData.gold));
        handler.activity.coinsView.setText(GameUtils.formatScaled(PersonalProfileActivity.userData.coins));
        handler.activity.rankView.setText(Short.toString(PersonalProfileActivity.userData.rank));
        handler.activity.usernameView.setText(PersonalProfileActivity.userData.username);
        handler.activity.birthDateView.setText(GameUtils.formatDate(PersonalProfileActivity.userData.birthDate));
        handler.activity.accountIdView.setText(Long.toString(PersonalProfileActivity.userData.accountId));
        handler.activity.emailView.setText(PersonalProfileActivity.userData.email);
        handler.activity.pointsView.setText(Long.toString(PersonalProfileActivity.userData.points));
        handler.activity.addressView.setText(PersonalProfileActivity.userData.address);
        handler.activity.cityView.setText(PersonalProfileActivity.userData.city);
        handler.activity.countryView.setText(PersonalProfileActivity.userData.country);
        handler.activity.lastLoginView.setText(GameUtils.formatDate(PersonalProfileActivity.userData.lastLogin));
        handler.activity.ageView.setText(Integer.toString(PersonalProfileActivity.userData.age));
        if (PersonalProfileActivity.userData.gender == 0) handler.activity.femaleRadio.setChecked(true);
        else handler.activity.maleRadio.setChecked(true);
    }
}
