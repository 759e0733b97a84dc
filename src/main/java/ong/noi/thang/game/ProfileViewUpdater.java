/*
 * Copies the shared user data into every field of the profile screen. The profile response handler
 * posts it to the UI thread after a full profile read, because views may only be changed on that
 * thread.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.GameUtils;

class ProfileViewUpdater implements Runnable {

    final ProfileResponseHandler handler;

    ProfileViewUpdater(ProfileResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Gold and berries go through GameUtils.formatScaled, while level, identity number, phone
        // and user id are plain decimal strings.
        handler.activity.goldText.setText(GameUtils.formatScaled(PersonalProfileActivity.userData.gold));
        handler.activity.berrisText.setText(GameUtils.formatScaled(PersonalProfileActivity.userData.berries));
        handler.activity.levelText.setText(Short.toString(PersonalProfileActivity.userData.level));
        handler.activity.fullNameInput.setText(PersonalProfileActivity.userData.fullname);
        handler.activity.birthdayText.setText(GameUtils.formatDate(PersonalProfileActivity.userData.birthday));
        // A stored identity or phone number of zero is shown as "0" rather than an empty field.
        handler.activity.cmndInput.setText(Long.toString(PersonalProfileActivity.userData.identityNumber));
        handler.activity.emailInput.setText(PersonalProfileActivity.userData.email);
        handler.activity.phoneInput.setText(Long.toString(PersonalProfileActivity.userData.phoneNumber));
        handler.activity.addressInput.setText(PersonalProfileActivity.userData.address);
        handler.activity.statusInput.setText(PersonalProfileActivity.userData.status);
        handler.activity.nationalityInput.setText(PersonalProfileActivity.userData.nationality);
        handler.activity.registerTimeText.setText(GameUtils.formatDate(PersonalProfileActivity.userData.registerTime));
        handler.activity.userIdText.setText(Integer.toString(PersonalProfileActivity.userData.userId));
        // Gender 0 checks the female button, and any other value checks male.
        if (PersonalProfileActivity.userData.gender == 0) handler.activity.femaleRadio.setChecked(true);
        else handler.activity.maleRadio.setChecked(true);
    }
}
