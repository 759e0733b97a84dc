/*
 * Handles profile packets, but only those whose reading flag is false. Command 550 fills the
 * shared user data from the packet and posts a ProfileViewUpdater to the profile screen's UI
 * thread. Command 605 answers a profile save: it closes the progress indicator and, on success,
 * copies the values the activity kept from its form into the shared user data. The local copy
 * therefore changes only after the server accepts the save.
 */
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
                    PersonalProfileActivity.userData.readFull(message);
                    // instanceof is false for a null instance, so nothing is posted when no
                    // profile screen exists, though the data is still read.
                    if (PersonalProfileActivity.instance instanceof PersonalProfileActivity)
                        PersonalProfileActivity.instance.runOnUiThread(new ProfileViewUpdater(this));
                    break;
                }
                case 605: {
                    activity.dismissProgress();
                    // A false reply leaves the shared user data untouched and shows a failure
                    // toast. The activity's pending values are not cleared either way.
                    boolean updated = message.readBoolean();
                    if (updated) {
                        PersonalProfileActivity.userData.fullname = activity.fullName;
                        PersonalProfileActivity.userData.birthday = activity.birthday;
                        PersonalProfileActivity.userData.identityNumber = activity.cmnd;
                        PersonalProfileActivity.userData.email = activity.email;
                        PersonalProfileActivity.userData.phoneNumber = activity.phone;
                        PersonalProfileActivity.userData.address = activity.address;
                        PersonalProfileActivity.userData.status = activity.status;
                        PersonalProfileActivity.userData.nationality = activity.nationality;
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
