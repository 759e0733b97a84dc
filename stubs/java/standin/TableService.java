// Stand-in for the game server's table part (none can be had): the table jobs every game shares at the
// room part's tables (906/907, 900/901, 916, 926/927, 910/911, 908, 920, 928, 972); each game's rounds
// plug in as a TableService.Game.
package standin;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import richard.gamestudio.engine.Packet;
import standin.Accounts.Account;
import standin.GameServer.Client;

public class TableService implements GameServer.Handler {
    /** How often the tables' games tick, in ms. */
    static final int TICK = 50;

    /** One game's part of a table. Every call comes under the TableService lock. */
    public interface Game {
        /** What follows the seat list in 907: the two times and the game's tail. */
        void writeState(Table t, Packet p);

        /** A request from a player at the table that the table part does not take; true if taken. */
        boolean handle(Table t, Client c, Packet p);

        /** Runs every TICK ms while someone is at the table. */
        void onTick(Table t);

        /** The flag 907 gives each player after its sessionId: the owner's, unless the game marks others. */
        default boolean flag(Table t, Client c) {
            return c == t.owner;
        }
    }

    /** Makes a game's part for a new table. */
    public interface GameMaker {
        Game make(GameServer server);
    }

    /** Game parts by game id (24 Xóc Đĩa, 10 Bầu Cua, ...); each game adds its line below. */
    static final Map<Short, GameMaker> GAMES = new ConcurrentHashMap<Short, GameMaker>();

    static {
        GAMES.put((short) 24, new GameMaker() {
            public Game make(GameServer server) {
                return new XocdiaGame(server);
            }
        });
        GAMES.put((short) 10, new GameMaker() {
            public Game make(GameServer server) {
                return new BaucuaGame(server);
            }
        });
        GAMES.put((short) 1, new GameMaker() {
            public Game make(GameServer server) {
                return new TienLenGame(server);
            }
        });
        GAMES.put((short) 19, new GameMaker() {
            public Game make(GameServer server) {
                return new DuanguaGame(server);
            }
        });
        GAMES.put((short) 25, new GameMaker() {
            public Game make(GameServer server) {
                return new XephinhGame(server);
            }
        });
    }

    /** A room part's table as the players inside it see it. */
    public class Table {
        public final RoomService.Table info;
        /** The players who entered (906), in order. */
        public final List<Client> players = new CopyOnWriteArrayList<Client>();
        public Client owner;
        public short state;
        public final Game game;
        /** Who sits on each seat (907's seat list); a newcomer takes the first free one. */
        public final Client[] seats;

        Table(RoomService.Table info) {
            this.info = info;
            GameMaker maker = GAMES.get(info.game);
            this.game = maker == null ? null : maker.make(server);
            this.seats = new Client[info.capacity];
        }

        /** Sends the packet to everyone at the table but the one given (null for all). */
        public void send(Packet p, Client except) {
            for (Client c : players) {
                if (c != except) {
                    server.send(c, p);
                }
            }
        }

        /** Changes a player's gold and tells the table (972): seat, userId, reason, delta, balance. */
        public void gold(Client c, long delta, String reason) {
            Account a = server.accounts.of(c);
            Packet p = new Packet((short) 972);
            p.writeShort(c.sessionId);
            p.writeInt(a.userId);
            p.writeString(reason);
            p.writeLong(delta);
            p.writeLong(a.addGold(delta));
            p.writeLong(0);
            p.writeLong(0);
            p.writeShort((short) 0);
            send(p, null);
        }

        /** A round game's bet (902): the spots' stakes sent, added to the player's or, with totals, replacing
         *  them; taken (903) while open and within the gold needed (the stakes, or when payNow the rise, taken
         *  at once), the new stakes kept in bets and told to the others (917). */
        public void bet(Client c, Packet p, Map<Client, long[]> bets, int spots, boolean totals, boolean payNow,
                boolean open) {
            long[] old = bets.containsKey(c) ? bets.get(c) : new long[spots];
            long[] stakes = new long[spots];
            long cost = 0;
            for (int i = 0; i < spots; i++) {
                stakes[i] = p.readLong() + (totals ? 0 : old[i]);
                cost += stakes[i] - (payNow ? old[i] : 0);
            }
            Account a = server.accounts.of(c);
            boolean ok = open && a.gold >= cost;
            Packet r = new Packet((short) 903);
            r.writeBoolean(ok);
            server.send(c, r);
            if (ok) {
                if (payNow) {
                    a.addGold(-cost);
                }
                bets.put(c, stakes);
                Packet total = new Packet((short) 917);
                total.writeShort(c.sessionId);
                for (long s : stakes) {
                    total.writeLong(s);
                }
                send(total, c);
            }
        }
    }

    private final GameServer server;
    private final Map<RoomService.Table, Table> tables = new ConcurrentHashMap<RoomService.Table, Table>();
    private final Map<Client, Table> entered = new ConcurrentHashMap<Client, Table>();
    private Thread clock;

    public TableService(GameServer server) {
        this.server = server;
    }

    public static TableService of(GameServer server) {
        for (GameServer.Handler h : server.handlers) {
            if (h instanceof TableService) {
                return (TableService) h;
            }
        }
        return null;
    }

    /** The table a client entered, or null. */
    public Table tableOf(Client c) {
        return entered.get(c);
    }

    @Override
    public synchronized boolean handle(Client c, Packet p) {
        Table t = entered.get(c);
        switch (p.getCommand()) {
        case 906:
            enter(c);
            return true;
        case 928:
            leave(c);
            return true;
        case 926: { // table chat: sender and text to everyone there
            Packet r = new Packet((short) 927);
            r.writeShort(c.sessionId);
            r.writeString(p.readString());
            if (t != null) {
                t.send(r, null);
            }
            return true;
        }
        case 910:
            invitable(c, t);
            return true;
        case 908: { // invite: the target's sessionId and the inviter's text
            Client target = server.find(p.readShort());
            String text = p.readString();
            if (t != null && target != null) {
                RoomService.of(server).invite(target, t.info, text);
            }
            return true;
        }
        case 920: { // kick: by the owner only, of someone at the same table
            Client target = server.find(p.readShort());
            boolean ok = t != null && t.owner == c && target != c && target != null && entered.get(target) == t;
            Packet r = new Packet((short) 921);
            r.writeBoolean(ok);
            server.send(c, r);
            if (ok) {
                Packet k = new Packet((short) 522);
                k.writeShort(target.sessionId);
                server.send(target, k);
                leave(target);
            }
            return true;
        }
        default:
            return t != null && t.game != null && t.game.handle(t, c, p);
        }
    }

    /** 906 at the table the client joined (802): 907 with the client among the players, 900 to the others. */
    private void enter(Client c) {
        RoomService.Table info = RoomService.of(server).tableOf.get(c);
        if (info == null) {
            return;
        }
        Table t = tables.get(info);
        if (t == null) {
            tables.put(info, t = new Table(info));
        }
        vacate(c);
        entered.put(c, t);
        t.players.add(c);
        t.seats[Arrays.asList(t.seats).indexOf(null)] = c;
        if (t.owner == null) {
            t.owner = c;
        }
        Packet r = new Packet((short) 907);
        r.writeShort(info.id);
        r.writeString(info.title);
        r.writeString(server.accounts.of(t.owner).fullname);
        r.writeLong(info.bet);
        r.writeShort(t.state);
        r.writeShort((short) t.players.size());
        for (Client s : t.players) {
            r.writeShort(s.sessionId);
            r.writeBoolean(t.game != null ? t.game.flag(t, s) : s == t.owner);
            r.writeBoolean(true);
            writeBasic(r, server.accounts.of(s));
        }
        r.writeShort(t.owner.sessionId);
        r.writeShort((short) info.capacity);
        for (int i = 0; i < info.capacity; i++) {
            r.writeShort(t.seats[i] != null ? t.seats[i].sessionId : (short) -1);
        }
        if (t.game != null) {
            t.game.writeState(t, r);
        } else {
            r.writeInt(0);
            r.writeInt(0);
        }
        server.send(c, r);
        Packet j = new Packet((short) 900);
        j.writeShort(c.sessionId);
        writeBasic(j, server.accounts.of(c));
        t.send(j, c);
        startClock();
    }

    private void leave(Client c) {
        RoomService.of(server).leave(c);
        vacate(c);
    }

    /** Takes the client off the table it entered: 901 to the others, 916 when the owner changes. */
    private void vacate(Client c) {
        Table t = entered.remove(c);
        if (t == null) {
            return;
        }
        t.players.remove(c);
        t.seats[Arrays.asList(t.seats).indexOf(c)] = null;
        Packet r = new Packet((short) 901);
        r.writeShort(c.sessionId);
        t.send(r, null);
        if (t.owner == c) {
            t.owner = t.players.isEmpty() ? null : t.players.get(0);
            if (t.owner != null) {
                Packet o = new Packet((short) 916);
                o.writeShort(t.owner.sessionId);
                t.send(o, null);
            }
        }
    }

    /** 911: the signed-in players at no table who picked the game of the inviter's table last (so an
     *  invitation opens its screen), each after a true, then false. */
    private void invitable(Client c, Table t) {
        Packet r = new Packet((short) 911);
        for (Client o : server.clients) {
            Account a = server.accounts.of(o);
            if (o != c && a != null && !RoomService.of(server).tableOf.containsKey(o)
                    && t != null && Objects.equals(RoomService.of(server).gameOf.get(o), t.info.game)) {
                r.writeBoolean(true);
                r.writeShort(o.sessionId);
                r.writeInt(a.level);
                r.writeString(a.fullname);
                r.writeLong(a.gold);
                r.writeLong(a.exp);
                r.writeShort((short) 0);
                r.writeLong(a.registerTime);
                r.writeShort((short) 0);
                r.writeInt(0);
            }
        }
        r.writeBoolean(false);
        server.send(c, r);
    }

    static void writeBasic(Packet p, Account a) {
        p.writeInt(a.userId);
        p.writeString(a.fullname);
        p.writeLong(a.gold);
        p.writeLong(a.berries);
        p.writeShort(a.level);
        p.writeLong(a.exp);
        p.writeShort(a.avatarId);
        p.writeInt(0);
    }

    /** Ticks the games while anyone is at a table; a broken connection leaves its table. */
    private synchronized void startClock() {
        if (clock != null) {
            return;
        }
        clock = new Thread(new Runnable() {
            public void run() {
                while (tick()) {
                    try {
                        Thread.sleep(TICK);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        clock.setDaemon(true);
        clock.start();
    }

    private synchronized boolean tick() {
        for (Client c : entered.keySet()) {
            if (!server.clients.contains(c)) {
                leave(c);
            }
        }
        for (Table t : tables.values()) {
            if (!t.players.isEmpty() && t.game != null) {
                t.game.onTick(t);
            }
        }
        if (entered.isEmpty()) {
            clock = null;
        }
        return clock != null;
    }
}
