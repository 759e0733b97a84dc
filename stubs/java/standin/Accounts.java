// Stand-in for the game server's account store (none can be had): the accounts in memory, with what
// the login reply (94), the profile (550), friends (44), offline messages (45) and records (524) carry.
package standin;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Accounts {
    /** Gold a new account starts with (a fixed small amount; the real server's is unknown). */
    public static final long START_GOLD = 10000;

    public static class Account {
        public final String name;
        public final int userId;
        public final long registerTime = System.currentTimeMillis();
        public String password;
        public String fullname;
        public long gold = START_GOLD;
        public long berries;
        public short level = 1;
        public long exp;
        public byte permission;
        public String status = "";
        public short avatarId;
        public byte gender;
        public long birthday;
        public String email = "";
        public long phone;
        public long idNumber;
        public String address = "";
        public String nationality = "";
        /** The device that created the account (handshake IMEI, or the guest packet's). */
        public String device;
        public String question;
        public String answer;
        /** The day (yyyyMMdd) of the last login; null before the first, which gets no daily login gift. */
        public String lastLogin;
        /** Items as {id, itemId, value, count, timeOut, endTime}. */
        public final List<long[]> items = new CopyOnWriteArrayList<long[]>();
        /** Friends' userIds. */
        public final Set<Integer> friends = ConcurrentHashMap.newKeySet();
        /** Messages kept while offline, handed over (45) at the next login. */
        public final List<Message> offline = new CopyOnWriteArrayList<Message>();
        /** Records per game id as {win, draw, lose, points}. */
        public final Map<Short, long[]> records = new ConcurrentHashMap<Short, long[]>();

        Account(String name, int userId) {
            this.name = name;
            this.userId = userId;
            this.fullname = name;
        }

        /** Adds (or with a negative amount takes) gold and returns the new balance. */
        public synchronized long addGold(long amount) {
            return gold += amount;
        }

        /** Counts a settled round of the game as a win, draw or lose by the gold it brought; that gold adds to
         *  the points. */
        public synchronized void record(short game, long won) {
            long[] record = records.computeIfAbsent(game, g -> new long[4]);
            record[won > 0 ? 0 : won == 0 ? 1 : 2]++;
            record[3] += won;
        }
    }

    public static class Message {
        public final int senderId;
        public final String text;
        public final long time;

        public Message(int senderId, String text, long time) {
            this.senderId = senderId;
            this.text = text;
            this.time = time;
        }
    }

    private final Map<String, Account> byName = new ConcurrentHashMap<String, Account>();
    private final Map<Integer, Account> byId = new ConcurrentHashMap<Integer, Account>();
    private int lastUserId = 1000;

    public Account byName(String name) {
        return name == null ? null : byName.get(name);
    }

    public Account byId(int userId) {
        return byId.get(userId);
    }

    public java.util.Collection<Account> all() {
        return byId.values();
    }

    /** The account a connection is signed in with, or null. */
    public Account of(GameServer.Client c) {
        return byName(c.account);
    }

    /** Creates the account, or returns null if the name is taken. */
    public synchronized Account create(String name, String password, String device) {
        if (byName.containsKey(name)) {
            return null;
        }
        Account a = new Account(name, ++lastUserId);
        a.password = password;
        a.device = device;
        byName.put(name, a);
        byId.put(a.userId, a);
        return a;
    }

    /** The one guest account of a device, made on its first use. */
    public synchronized Account guest(String device, String fullname) {
        Account a = byName("guest:" + device);
        if (a == null) {
            a = create("guest:" + device, null, device);
            a.fullname = fullname;
        }
        return a;
    }

    /** How many accounts with a password (registered, or made by a first login) the device made. */
    public int countByDevice(String device) {
        int n = 0;
        for (Account a : byName.values()) {
            if (a.password != null && a.device != null && a.device.equals(device)) {
                n++;
            }
        }
        return n;
    }
}
