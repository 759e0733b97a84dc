// Stand-in for the game server's Xếp Hình Chiến Đấu battles (none can be had): the two sides of a table (sit
// 1500/1502, hero 1506, ready 929), then per side a 12×6 grid where a piece of three cells falls a row at a time;
// 3 or more equal cells side by side clear and cast their tile's skill. No hp left, or no room for the next
// piece, loses. A player alone at the table who gets ready gets the server's bot on the other side; it drops its
// pieces on the lowest column.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import richard.gamestudio.engine.Packet;
import standin.Accounts.Account;
import standin.GameServer.Client;
import standin.TableService.Table;

public class XephinhGame implements TableService.Game {
    /** How often the pieces fall a row, in ms; tests shorten it. */
    public static int fallMillis = 500;
    /** The tiles; tests may seed it. */
    public static Random random = new Random();
    static final int ROWS = 12, COLUMNS = 6, HP = 100, MANA = 50, ATTACK = 10;

    /** A side of the table: a player or the bot, the hero, ready, and the board with its falling piece (top cell
     *  at column x, row y; row 0 is the top). */
    public static class Side {
        public Client player;
        public boolean bot, ready;
        public short hero;
        public byte[][] grid = new byte[ROWS][COLUMNS];
        public byte[] piece, next;
        public int x, y, hp, attack, mana;
    }

    private final GameServer server;
    /** Left, right. */
    public final Side[] sides = {new Side(), new Side()};
    public boolean playing;
    private long nextFall;
    private boolean quiet;

    XephinhGame(GameServer server) {
        this.server = server;
        sides[1].hero = 1;
    }

    /** The times, then each side's sessionId (-1 empty) and hero; a table left empty is tidied first. */
    public void writeState(Table t, Packet p) {
        quiet = true;
        tidy(t);
        quiet = false;
        p.writeInt(fallMillis);
        p.writeInt(0);
        writeSides(t, p);
        p.writeLong(0);
        p.writeByte((byte) 0);
    }

    /** 907 marks the players who are ready. */
    public boolean flag(Table t, Client c) {
        return sideOf(c) != null && sideOf(c).ready;
    }

    public boolean handle(Table t, Client c, Packet p) {
        Side mine = sideOf(c);
        switch (p.getCommand()) {
        case 1500:
        case 1502:
            sit(t, c, p.getCommand() == 1500 ? 0 : 1);
            return true;
        case 1506:
            pick(t, c, mine, p.readShort());
            return true;
        case 929:
            if (mine != null && !playing) {
                ready(t, mine, p.readBoolean());
            }
            return true;
        case 1520:
        case 1521:
        case 1522:
        case 1525:
            if (mine != null && playing) {
                control(t, mine, p.getCommand());
            }
            return true;
        default:
            return false;
        }
    }

    public void onTick(Table t) {
        tidy(t);
        if (playing && System.currentTimeMillis() >= nextFall) {
            nextFall = System.currentTimeMillis() + fallMillis;
            for (int i = 0; i < 2 && playing; i++) {
                Side s = sides[i];
                if (s.bot) {
                    botMove(s);
                }
                if (fits(s, s.x, s.y + 1)) {
                    s.y++;
                } else {
                    land(t, i);
                }
            }
            if (playing) {
                positions(t);
            }
        }
    }

    private Side sideOf(Client c) {
        for (Side s : sides) {
            if (s.player == c) {
                return s;
            }
        }
        return null;
    }

    private Side other(Side s) {
        return s == sides[0] ? sides[1] : sides[0];
    }

    private short sid(Table t, Side s) {
        return s.bot ? (short) (30000 + t.info.id) : s.player != null ? s.player.sessionId : -1;
    }

    private Account account(Side s) {
        Account a = server.accounts.byName("bot:xephinh");
        if (s.bot && a == null) {
            a = server.accounts.create("bot:xephinh", null, null);
            a.fullname = "Máy";
        }
        return s.bot ? a : server.accounts.of(s.player);
    }

    private void send(Table t, Packet p) {
        if (!quiet) {
            t.send(p, null);
        }
    }

    private void writeSides(Table t, Packet p) {
        for (Side s : sides) {
            p.writeShort(sid(t, s));
            p.writeShort(s.hero);
        }
    }

    /** 1504 to the table, or to one player. */
    private void sendSides(Table t, Client to) {
        Packet p = new Packet((short) 1504);
        writeSides(t, p);
        if (to == null) {
            send(t, p);
        } else {
            server.send(to, p);
        }
    }

    /** Frees the sides of players who left the table (who loses if the game was on); the bot goes when nobody sits. */
    private void tidy(Table t) {
        boolean changed = false;
        for (int i = 0; i < 2; i++) {
            if (sides[i].player != null && !t.players.contains(sides[i].player)) {
                if (playing) {
                    end(t, i == 0 ? -1 : 1);
                }
                sides[i].player = null;
                sides[i].ready = false;
                changed = true;
            }
        }
        for (Side s : sides) {
            if (s.bot && other(s).player == null) {
                botLeaves(t, s);
            }
        }
        if (changed) {
            sendSides(t, null);
        }
    }

    private void botLeaves(Table t, Side s) {
        Packet p = new Packet((short) 901);
        p.writeShort(sid(t, s));
        send(t, p);
        t.info.bots.remove(account(s).fullname);
        s.bot = false;
        s.ready = false;
    }

    /** 1500 / 1502: the player takes the left / right side, or the bot's place, while no game is on (1501 / 1503). */
    private void sit(Table t, Client c, int i) {
        Side s = sides[i];
        boolean ok = !playing && (s.player == null || s.player == c);
        Packet r = new Packet((short) (i == 0 ? 1501 : 1503));
        r.writeBoolean(ok);
        server.send(c, r);
        if (ok && s.player != c) {
            if (sideOf(c) != null) {
                sideOf(c).ready = false;
                sideOf(c).player = null;
            }
            if (s.bot) {
                botLeaves(t, s);
            }
            s.player = c;
            s.ready = false;
            sendSides(t, null);
        }
    }

    /** 1506: a hero the other side holds can't be picked (1507 false); a free side gives its hero up. */
    private void pick(Table t, Client c, Side s, short hero) {
        boolean ok = s != null && !playing && !s.ready && (other(s).hero != hero || other(s).player == null && !other(s).bot);
        if (ok && other(s).hero == hero) {
            other(s).hero = s.hero;
        }
        if (ok) {
            s.hero = hero;
        }
        Packet r = new Packet((short) 1507);
        r.writeBoolean(ok);
        server.send(c, r);
        sendSides(t, ok ? null : c);
    }

    /**
     * 929 → 930 to the table. A player alone at the table who gets ready with the other side free gets the bot
     * there (900, 1504), which then fills the table; the bot gets ready with its opponent. Both ready start the game.
     */
    private void ready(Table t, Side s, boolean ready) {
        s.ready = ready;
        Packet r = new Packet((short) 930);
        r.writeShort(sid(t, s));
        r.writeBoolean(ready);
        send(t, r);
        if (ready && other(s).player == null && !other(s).bot && t.players.size() == 1) {
            Side b = other(s);
            b.bot = true;
            t.info.bots.add(account(b).fullname);
            Packet p = new Packet((short) 900);
            p.writeShort(sid(t, b));
            TableService.writeBasic(p, account(b));
            send(t, p);
            sendSides(t, null);
        }
        if (ready && other(s).bot && !other(s).ready) {
            ready(t, other(s), true);
        }
        if (sides[0].ready && sides[1].ready && !playing) {
            start(t);
        }
    }

    /** 932, the settings (1510), both boards (1519) and the first turn (1509). */
    private void start(Table t) {
        playing = true;
        t.state = 8;
        for (Side s : sides) {
            s.grid = new byte[ROWS][COLUMNS];
            s.piece = piece();
            s.next = piece();
            s.x = COLUMNS / 2;
            s.y = 0;
            s.hp = HP;
            s.attack = ATTACK;
            s.mana = 0;
        }
        send(t, new Packet((short) 932));
        Packet settings = new Packet((short) 1510);
        for (int v : new int[] {ROWS, COLUMNS, 3, HP}) {
            settings.writeByte((byte) v);
        }
        send(t, settings);
        boards(t);
        send(t, new Packet((short) 1509));
        nextFall = System.currentTimeMillis() + fallMillis;
    }

    private static byte[] piece() {
        byte[] p = new byte[3];
        for (int k = 0; k < p.length; k++) {
            p[k] = (byte) (1 + random.nextInt(6));
        }
        return p;
    }

    /** 1519: per side its sessionId, hero, grid, next piece, piece, its place, hp, attack, defense and mana. */
    private void boards(Table t) {
        Packet p = new Packet((short) 1519);
        for (Side s : sides) {
            p.writeShort(sid(t, s));
            p.writeShort(s.hero);
            for (byte[] row : s.grid) {
                for (byte cell : row) {
                    p.writeByte(cell);
                }
            }
            for (byte[] list : new byte[][] {s.next, s.piece}) {
                p.writeByte((byte) list.length);
                for (byte id : list) {
                    p.writeByte(id);
                }
            }
            for (int v : new int[] {s.x, s.y, s.hp, s.attack, 0, s.mana}) {
                p.writeByte((byte) v);
            }
        }
        send(t, p);
    }

    /** 1523: where both pieces are. */
    private void positions(Table t) {
        Packet p = new Packet((short) 1523);
        for (Side s : sides) {
            p.writeByte((byte) s.x);
            p.writeByte((byte) s.y);
        }
        send(t, p);
    }

    private boolean fits(Side s, int x, int y) {
        if (x < 0 || x >= COLUMNS || y < 0 || y + s.piece.length > ROWS) {
            return false;
        }
        for (int k = 0; k < s.piece.length; k++) {
            if (s.grid[y + k][x] != 0) {
                return false;
            }
        }
        return true;
    }

    /** 1520 left, 1521 right, 1522 drop, 1525 rotate (the cells move down one, the bottom one to the top). */
    private void control(Table t, Side s, short command) {
        int dx = command == 1520 ? -1 : command == 1521 ? 1 : 0;
        if (dx != 0 && fits(s, s.x + dx, s.y)) {
            s.x += dx;
            positions(t);
        } else if (command == 1522) {
            while (fits(s, s.x, s.y + 1)) {
                s.y++;
            }
            positions(t);
            land(t, s == sides[0] ? 0 : 1);
        } else if (command == 1525) {
            s.piece = new byte[] {s.piece[2], s.piece[0], s.piece[1]};
            boards(t);
        }
    }

    /** The bot heads for the column with the most room. */
    private void botMove(Side s) {
        int best = s.x;
        for (int x = 0; x < COLUMNS; x++) {
            if (room(s, x) > room(s, best)) {
                best = x;
            }
        }
        int dx = Integer.signum(best - s.x);
        if (dx != 0 && fits(s, s.x + dx, s.y)) {
            s.x += dx;
        }
    }

    private static int room(Side s, int x) {
        int y = 0;
        while (y < ROWS && s.grid[y][x] == 0) {
            y++;
        }
        return y;
    }

    /**
     * The piece lands: hidden (1526) and written into the grid (1532); each group of 3 or more equal cells side
     * by side clears and casts (1529), the cells above fall (1528), again while groups form; then the next piece
     * comes (1527), or the side loses when it has no room.
     */
    private void land(Table t, int i) {
        Side s = sides[i];
        boolean left = i == 0;
        for (int k = 0; k < s.piece.length; k++) {
            s.grid[s.y + k][s.x] = s.piece[k];
        }
        Packet hide = new Packet((short) 1526);
        hide.writeBoolean(true);
        hide.writeBoolean(left);
        send(t, hide);
        Packet cells = new Packet((short) 1532);
        cells.writeBoolean(left);
        for (byte[] row : s.grid) {
            for (byte cell : row) {
                cells.writeByte(cell);
            }
        }
        send(t, cells);
        for (List<List<int[]>> groups = groups(s); playing && !groups.isEmpty(); groups = groups(s)) {
            for (List<int[]> g : groups) {
                cast(t, i, g);
            }
            fall(t, s, left);
        }
        if (!playing) {
            return;
        }
        s.piece = s.next;
        s.next = piece();
        s.x = COLUMNS / 2;
        s.y = 0;
        if (!fits(s, s.x, s.y)) {
            end(t, left ? -1 : 1);
            return;
        }
        Packet next = new Packet((short) 1527);
        next.writeBoolean(left);
        next.writeByte((byte) s.next.length);
        for (byte id : s.next) {
            next.writeByte(id);
        }
        send(t, next);
    }

    /** The groups of 3 or more equal cells joined side by side, as {x, y} cells. */
    private static List<List<int[]>> groups(Side s) {
        List<List<int[]>> groups = new ArrayList<List<int[]>>();
        boolean[][] seen = new boolean[ROWS][COLUMNS];
        for (int y = 0; y < ROWS; y++) {
            for (int x = 0; x < COLUMNS; x++) {
                if (s.grid[y][x] == 0 || seen[y][x]) {
                    continue;
                }
                List<int[]> g = new ArrayList<int[]>();
                g.add(new int[] {x, y});
                seen[y][x] = true;
                for (int n = 0; n < g.size(); n++) {
                    int[] c = g.get(n);
                    for (int[] d : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
                        int nx = c[0] + d[0], ny = c[1] + d[1];
                        if (nx >= 0 && nx < COLUMNS && ny >= 0 && ny < ROWS && !seen[ny][nx] && s.grid[ny][nx] == s.grid[y][x]) {
                            seen[ny][nx] = true;
                            g.add(new int[] {nx, ny});
                        }
                    }
                }
                if (g.size() >= 3) {
                    groups.add(g);
                }
            }
        }
        return groups;
    }

    /**
     * A group clears and casts its tile's skill (1529): 1 attack (the opponent's mana takes it first, then hp),
     * 2 mana, 3 attack up, 4 heal, 5 a strike past the mana, 6 a strike on the opponent's hp, attack and mana
     * alike. Strikes hit with attack + the cells beyond three; gains are 5 (attack 1) per cell beyond two.
     */
    private void cast(Table t, int i, List<int[]> g) {
        Side s = sides[i], o = sides[1 - i];
        int type = s.grid[g.get(0)[1]][g.get(0)[0]];
        int hit = s.attack + g.size() - 3, gain = g.size() - 2;
        Packet r = new Packet((short) 1529);
        r.writeBoolean(i == 0);
        r.writeByte((byte) g.size());
        r.writeByte((byte) type);
        for (int[] c : g) {
            s.grid[c[1]][c[0]] = 0;
            r.writeByte((byte) c[0]);
            r.writeByte((byte) c[1]);
        }
        int[] values;
        if (type == 1) {
            int shield = Math.min(o.mana, hit);
            o.mana -= shield;
            o.hp = Math.max(0, o.hp - hit + shield);
            values = new int[] {hit, o.mana, o.hp};
        } else if (type == 2) {
            s.mana = Math.min(MANA, s.mana + 5 * gain);
            values = new int[] {5 * gain, s.mana};
        } else if (type == 3) {
            s.attack += gain;
            values = new int[] {gain, s.attack};
        } else if (type == 4) {
            s.hp = Math.min(HP, s.hp + 5 * gain);
            values = new int[] {5 * gain, s.hp};
        } else if (type == 5) {
            o.hp = Math.max(0, o.hp - hit);
            values = new int[] {hit, o.hp};
        } else {
            o.mana = Math.max(0, o.mana - hit);
            o.hp = Math.max(0, o.hp - hit);
            o.attack = Math.max(0, o.attack - hit);
            values = new int[] {hit, o.mana, o.hp, o.attack};
        }
        for (int v : values) {
            r.writeByte((byte) v);
        }
        send(t, r);
        if (o.hp == 0 && playing) {
            end(t, i == 0 ? 1 : -1);
        }
    }

    /** The cells above cleared ones fall (1528: id, x, y for each cell that changed). */
    private void fall(Table t, Side s, boolean left) {
        byte[][] before = new byte[ROWS][];
        for (int y = 0; y < ROWS; y++) {
            before[y] = s.grid[y].clone();
        }
        for (int x = 0; x < COLUMNS; x++) {
            int to = ROWS - 1;
            for (int y = ROWS - 1; y >= 0; y--) {
                if (s.grid[y][x] != 0) {
                    byte id = s.grid[y][x];
                    s.grid[y][x] = 0;
                    s.grid[to--][x] = id;
                }
            }
        }
        Packet r = new Packet((short) 1528);
        r.writeBoolean(left);
        List<int[]> moved = new ArrayList<int[]>();
        for (int y = 0; y < ROWS; y++) {
            for (int x = 0; x < COLUMNS; x++) {
                if (s.grid[y][x] != before[y][x]) {
                    moved.add(new int[] {s.grid[y][x], x, y});
                }
            }
        }
        r.writeByte((byte) moved.size());
        for (int[] m : moved) {
            for (int v : m) {
                r.writeByte((byte) v);
            }
        }
        send(t, r);
    }

    /** 947: the winner (1 left, -1 right), what the right side lost and the left won, what the left lost and the
     *  right won; the loser pays the table's bet to the winner. Both sides stand up not ready. */
    private void end(Table t, int winner) {
        playing = false;
        t.state = 0;
        long bet = t.info.bet;
        Packet r = new Packet((short) 947);
        r.writeByte((byte) winner);
        for (int w : new int[] {1, 1, -1, -1}) {
            r.writeLong(w == winner ? bet : 0);
        }
        Side won = sides[winner == 1 ? 0 : 1];
        account(won).addGold(bet);
        account(other(won)).addGold(-bet);
        for (Side s : sides) {
            s.ready = false;
            account(s).record(t.info.game, s == won ? bet : -bet);
        }
        send(t, r);
    }
}
