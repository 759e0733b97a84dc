/*
 * Static table state shared across the game classes: room and table identity, bet, timing and
 * owner session, plus lists of pending users, seats, stakes and winners. ExitConfirmCallback calls
 * clear on leaving, and PlayerEntity compares ownerSessionId with each new player.
 */
package richard.gamestudio.team.nguyen.game;

import java.util.ArrayList;

import unnamed.UserProfile;

public class GameState {
    public static short tableId;
    public static String roomName, ownerName;
    public static long tableBet;
    public static short tableState, ownerSessionId;
    public static int timeLeft, roundLength;
    public static byte lastResult;
    public static ArrayList<UserProfile> pendingList = new ArrayList<>();
    public static ArrayList<PlayerEntity> seats = new ArrayList<>();
    public static ArrayList<PlayerStakes> playerStakes = new ArrayList<>();

    public static ArrayList<RewardEntry> winners = new ArrayList<>();


    /**
     * Empties only the three lists; winners and all scalar fields keep their values.
     */
    public static void clear()
    {
        pendingList.clear();
        playerStakes.clear();
        seats.clear();
    }
}
