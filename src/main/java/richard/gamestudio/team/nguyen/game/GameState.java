package richard.gamestudio.team.nguyen.game;

import java.util.ArrayList;

import unnamed.UserProfile;

public class GameState {
    public static short status;
    public static String roomName, userName;
    public static long lastTime;
    public static short level, userType;
    public static int coins, score;
    public static byte flag;
    public static ArrayList<UserProfile> pendingList = new ArrayList<>();
    public static ArrayList<PlayerEntity> activeDialogs = new ArrayList<>();
    public static ArrayList<IdValues> sprites = new ArrayList<>();

    public static ArrayList<ItemEntry> items = new ArrayList<>();


    /**
     * Empties only the three lists; items and all scalar fields keep their values.
     */
    public static void clear()
    {
        pendingList.clear();
        sprites.clear();
        activeDialogs.clear();
    }
}
