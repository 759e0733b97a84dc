// Stand-in for the game server's rooms and tables (none can be had): per game a few rooms of tables in
// memory; answers the game pick (1011..1026), rooms (804), table pages (800), joins (802), top players (542).
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import richard.gamestudio.engine.Packet;

public class RoomService implements GameServer.Handler {
    /** The game id each game-pick command stands for (as the lobby's room actions set it). */
    static final short[][] GAMES = {{1011, 10}, {1015, 14}, {1018, 1}, {1021, 25}, {1026, 24}, {1019, 19}};

    public static class Room {
        public final int id;
        public final String title;
        public final List<Table> tables = new ArrayList<Table>();

        Room(int id, String title) {
            this.id = id;
            this.title = title;
        }

        int players() {
            int n = 0;
            for (Table t : tables) {
                n += t.taken();
            }
            return n;
        }
    }

    public static class Table {
        public final short id;
        public final short game;
        public final String title;
        public final long bet;
        public final int capacity;
        /** "" for an open table. */
        public String password = "";
        /** Seats taken by the server's own players (names), besides the clients. */
        public final List<String> bots = new CopyOnWriteArrayList<String>();
        /** The clients at the table, in the order they joined. */
        public final List<GameServer.Client> players = new CopyOnWriteArrayList<GameServer.Client>();

        Table(short id, short game, long bet, int capacity) {
            this.id = id;
            this.game = game;
            this.title = "Bàn " + id;
            this.bet = bet;
            this.capacity = capacity;
        }

        public int taken() {
            return bots.size() + players.size();
        }
    }

    private final GameServer server;
    private final Map<Short, List<Room>> rooms = new ConcurrentHashMap<Short, List<Room>>();
    private final Map<Short, Table> tables = new ConcurrentHashMap<Short, Table>();
    /** The game each client picked last. */
    public final Map<GameServer.Client, Short> gameOf = new ConcurrentHashMap<GameServer.Client, Short>();
    private final Map<GameServer.Client, Room> roomOf = new ConcurrentHashMap<GameServer.Client, Room>();
    /** The table each client joined (802). */
    public final Map<GameServer.Client, Table> tableOf = new ConcurrentHashMap<GameServer.Client, Table>();

    public RoomService(GameServer server) {
        this.server = server;
    }

    public static RoomService of(GameServer server) {
        for (GameServer.Handler h : server.handlers) {
            if (h instanceof RoomService) {
                return (RoomService) h;
            }
        }
        return null;
    }

    public Table table(short id) {
        return tables.get(id);
    }

    /** The rooms of a game, made on first use: 3 rooms of 14, 8 and 8 tables; table 2 of each is
     *  locked with "1234" and table 3 is full. */
    public synchronized List<Room> rooms(short game) {
        List<Room> list = rooms.get(game);
        if (list == null) {
            list = new ArrayList<Room>();
            for (int r = 0; r < 3; r++) {
                Room room = new Room(r + 1, "Phòng " + (r + 1));
                for (int i = 0; i < (r == 0 ? 14 : 8); i++) {
                    Table t = new Table((short) (tables.size() + 1), game, (long) Math.pow(10, r + 2), game == 25 ? 2 : 4);
                    if (i == 1) {
                        t.password = "1234";
                    }
                    for (int b = 0; i == 2 && b < t.capacity; b++) {
                        t.bots.add("Khách " + (b + 1));
                    }
                    room.tables.add(t);
                    tables.put(t.id, t);
                }
                list.add(room);
            }
            rooms.put(game, list);
        }
        return list;
    }

    /** Takes the client off its table. */
    public void leave(GameServer.Client c) {
        Table t = tableOf.remove(c);
        if (t != null) {
            t.players.remove(c);
        }
    }

    /** 909: asks the client to join the table; the client sends the last string back as the password. */
    public void invite(GameServer.Client to, Table t, String inviter) {
        Packet p = new Packet((short) 909);
        p.writeShort(t.game);
        p.writeShort(t.id);
        p.writeLong(t.bet);
        p.writeShort((short) 0);
        p.writeString(inviter);
        p.writeString(t.password);
        server.send(to, p);
    }

    @Override
    public boolean handle(GameServer.Client c, Packet p) {
        for (short[] g : GAMES) {
            if (g[0] == p.getCommand()) {
                gameOf.put(c, g[1]);
                return false; // the table part keeps it too
            }
        }
        short game = gameOf.containsKey(c) ? gameOf.get(c) : 0;
        Packet r;
        switch (p.getCommand()) {
        case 804: // the rooms of the picked game
            r = new Packet((short) 805);
            r.writeShort(game);
            r.writeShort((short) rooms(game).size());
            for (Room room : rooms(game)) {
                r.writeString(room.title);
                r.writeInt(room.players());
                r.writeInt(room.id);
                r.writeInt(room.tables.get(0).capacity); // the most a table's bar shows
            }
            break;
        case 800: { // offset, page size, room id: a page of the room's tables
            short offset = p.readShort();
            short size = p.readShort();
            int roomId = p.readInt();
            Room room = rooms(game).get(0);
            for (Room each : rooms(game)) {
                if (each.id == roomId) {
                    room = each;
                }
            }
            roomOf.put(c, room);
            int end = Math.min(offset + size, room.tables.size());
            r = new Packet((short) 801);
            r.writeShort((short) end);
            for (int i = offset; i < end; i++) {
                Table t = room.tables.get(i);
                r.writeShort(t.id);
                r.writeString(t.password);
                r.writeString(t.title);
                r.writeLong(t.bet);
                r.writeShort((short) t.taken());
                r.writeShort((short) t.capacity);
            }
            r.writeByte((byte) ((room.tables.size() + size - 1) / size)); // pages
            r.writeShort((short) room.tables.size());
            break;
        }
        case 802: { // table id, password
            Table t = table(p.readShort());
            String password = p.readString();
            String error = t == null ? "Bàn không tồn tại"
                    : !t.password.isEmpty() && !t.password.equals(password) ? "Sai mật khẩu"
                    : t.taken() >= t.capacity ? "Bàn đã đầy" : null;
            r = new Packet((short) 803);
            r.writeBoolean(error == null);
            if (error == null) {
                leave(c);
                t.players.add(c);
                tableOf.put(c, t);
            } else {
                r.writeString(error);
            }
            break;
        }
        case 542: { // game id: best by points, and most games played
            short topGame = p.readShort();
            final List<Accounts.Account> played = new ArrayList<Accounts.Account>();
            for (Accounts.Account a : server.accounts.all()) {
                if (a.records.containsKey(topGame)) {
                    played.add(a);
                }
            }
            r = new Packet((short) 543);
            for (final int by : new int[] {3, -1}) { // points; win + draw + lose
                Collections.sort(played, new Comparator<Accounts.Account>() {
                    @Override
                    public int compare(Accounts.Account a, Accounts.Account b) {
                        return Long.compare(key(b), key(a));
                    }

                    long key(Accounts.Account a) {
                        long[] rec = a.records.get(topGame);
                        return by >= 0 ? rec[by] : rec[0] + rec[1] + rec[2];
                    }
                });
                int n = Math.min(10, played.size());
                r.writeShort((short) n);
                for (int i = 0; i < n; i++) {
                    Accounts.Account a = played.get(i);
                    long[] rec = a.records.get(topGame);
                    r.writeInt(i + 1);
                    r.writeShort(a.level);
                    r.writeString(a.fullname);
                    r.writeInt((int) rec[0]);
                    r.writeInt((int) rec[1]);
                    r.writeInt((int) rec[2]);
                    r.writeLong(rec[3]);
                    r.writeByte(a.gender);
                }
            }
            break;
        }
        default:
            return false;
        }
        server.send(c, r);
        return true;
    }
}
