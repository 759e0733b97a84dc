package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.Action;

import unnamed.ChatDialog;

class FriendRemovedRebindCallback implements Action {
    final PlayerInfoDialog parent;

    FriendRemovedRebindCallback(PlayerInfoDialog parent) {
        this.parent = parent;
    }

    @Override
    public void run2() {
        // Puts the dialog in the non-friend state by swapping delete for add, then rebinds the
        // current profile. This replaces FriendRemovedCallback in the same slot, so it also refreshes
        // the chat's friend list, if one was opened.
        parent.isFriend = false;
        parent.friendLayout.removeView(parent.deleteFriendButton);
        parent.friendLayout.addView(parent.addFriendButton);
        parent.bindPlayer(parent.playerData);
        try {
            ChatDialog.refreshFriendList();
        } catch (Exception e) {
        }
    }
}
