package ong.noi.thang.game;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class ProfileResponseHandler implements MessageListener {

    final PersonalProfileActivity activity;

    ProfileResponseHandler(PersonalProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(Packet message) {
        if (!message.reading) {
            switch (message.getCommand()) {
                case 550: {
                    PersonalProfileActivity.userData.read(message);
                    if (PersonalProfileActivity.instance instanceof PersonalProfileActivity)
                        PersonalProfileActivity.instance.runOnUiThread(new ProfileViewUpdater(this));
                    break;
                }
                case 605: {
                    activity.hideLoading();
                    boolean loggedIn = message.readBoolean();
                    if (loggedIn) {
                        PersonalProfileActivity.userData.username = activity.username;
                        PersonalProfileActivity.userData.birthDate = activity.birthDate;
                        PersonalProfileActivity.userData.accountId = activity.accountId;
                        PersonalProfileActivity.userData.email = activity.email;
                        PersonalProfileActivity.userData.points = activity.points;
                        PersonalProfileActivity.userData.address = activity.address;
                        PersonalProfileActivity.userData.city = activity.city;
                        PersonalProfileActivity.userData.country = activity.country;
                        PersonalProfileActivity.userData.gender = activity.gender;
                        PersonalProfileActivity.showToastOnUi("Cập nhật thông tin thành công!");
                    } else PersonalProfileActivity.showToastOnUi("Cập nhật thông tin thất bại!");
                    break;
                }
                default:
                    break;
            }
        }
    }
}
