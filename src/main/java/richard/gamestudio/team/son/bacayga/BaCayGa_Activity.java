/*
 * Concrete table screen built on TableBaseActivity, where the base class does most of the work and
 * most hooks here are left empty. It supplies a ten-seat layout and handles owner changes by
 * flagging the matching seat. Quick-chat shows an emoticon bubble on the sender's seat, and plain
 * chat shows the text on the seat and queues it in ChatState.pendingMessages. A server removal
 * shows a notice and leaves the table.
 */
package richard.gamestudio.team.son.bacayga;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.R;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.TableRecord;
import richard.gamestudio.team.son.SonHelper;

import unnamed.UserProfile;

public class BaCayGa_Activity extends TableBaseActivity {

    private final byte roundLimit = 30;
    private final byte maxSeats = 6;
    private final byte cardsPerHand = 3;
    private final byte turnSeconds = 10;
    private final float bonusMultiplier = 5.0F;

    public BaCayGa_Activity() {}

    // ================================================================
    //  TableBaseActivity abstract implementations
    // ================================================================

    @Override
    public void initServices() {}

    /**
     * Twenty floats give ten x,y pairs in logical camera units, and pair i becomes seat i. The
     * divisions are integer, so with screenWidth 1333, seat 0 gets x = 133 * 3.5 = 465.5, and with
     * screenHeight 800 the side rows sit at y = 114 * 2 = 228, 399 and 570. The first four seats
     * share y 700, and the other six alternate between the left and right edges. Order matters
     * because joining players take the first free seat in this order.
     */
    @Override
    public float[] getSeatLayout() {
        return new float[]{
            screenWidth / 10 * 3.5F, 700.0F,
            screenWidth / 10 * 6.5F, 700.0F,
            screenWidth / 10 * 2, 700.0F,
            screenWidth / 10 * 8, 700.0F,
            screenWidth / 8 * 0.5F, screenHeight / 7 * 2,
            screenWidth / 8 * 7.5F, screenHeight / 7 * 2,
            screenWidth / 8 * 0.5F, screenHeight / 7 * 3.5F,
            screenWidth / 8 * 7.5F, screenHeight / 7 * 3.5F,
            screenWidth / 8 * 0.5F, screenHeight / 7 * 5,
            screenWidth / 8 * 7.5F, screenHeight / 7 * 5
        };
    }

    @Override
    public void onGameStart() {}

    @Override
    public void initTextures() {}

    @Override
    public void initAudio() {}

    @Override
    public void initHud() {}

    @Override
    public void initEntities() {}

    @Override
    public void initScene() {}

    /**
     * Command 907 carries only the shared table state here, so the base parser does all of it.
     */
    @Override
    public void applyRoomState(Packet packet) { super.applyRoomState(packet); }

    @Override
    public void onRoomInfo(TableRecord info) {}

    /**
     * Reached from command 522 through onRoomLeft. leaveTable then drops the queued chat lines and
     * posts LeaveToRoomTask to the UI thread.
     */
    @Override
    public void onLeaveRoom() { showNotice("B\u1ea1n b\u1ecb m\u1eddi ra kh\u1ecfi b\u00e0n"); leaveTable(); }

    @Override
    public void refreshRoomState() {}

    @Override
    public void onPlayerUpdated(UserProfile profile) {}

    @Override
    public void onPlayerChanged(UserProfile profile) {}

    /**
     * Driven by command 916. Each seat is compared against sessionId, including seats with no
     * current player, so every other seat has its owner flag cleared.
     */
    @Override
    public void onSeatChanged(short sessionId) {
        for (int index = 0; index < seats.size(); index++) {
            getSeat(index).setOwner(sessionId == getSeat(index).playerInfo.sessionId);
        }
    }

    @Override
    public void onSeatRemoved(short sessionId) {}

    /**
     * emoticonId is the index handleQuickChat matched in ChatState.emoticonNames. It is mapped
     * through ChatState.emoticonIds, loaded, and wrapped as a sprite for the seat's bubble.
     */
    @Override
    public void onQuickChat(short sessionId, int emoticonId) { findSeat(sessionId).showBubble(SonHelper.createBitmapSprite(this, ChatState.contentLoader.load(ChatState.emoticonIds[emoticonId]), getTextureManager())); }

    @Override
    public void onChatMessage(short sessionId, String text) {
        findSeat(sessionId).showMessage(text, 5.0F);
        // Queued as "fullname : text" into the same list that leaveTable clears.
        ChatState.pendingMessages.add(findSeat(sessionId).playerInfo.fullname + " : " + text);
    }

    @Override
    public void onRoundTime(long secondsLeft) {}

    @Override
    public void onSystemPacket(Packet packet) {}

    /**
     * Back and menu option 0 ask first; OK leaves the table for the lobby.
     */
    @Override
    public void onBackPressed() { showMessageWithCallback(getResources().getString(R.string.textExitGame), new LeaveCallback(this)); }

    @Override
    public void onPauseGame() {}

    @Override
    public void onResumeGame() {}
}
