// Stand-in for the game server's Đua Ngựa rounds (none can be had): bets on the 15 horse pairs (902 → 903,
// 917 to the table) and a round clock that draws the winning pair at random (968) and pays its multiplier.
package standin;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;

import richard.gamestudio.engine.Packet;
import standin.GameServer.Client;
import standin.TableService.Table;

public class DuanguaGame implements TableService.Game {
    /** Round length (the client counts down 60 s from a result) and how long before its end betting
     *  closes, in ms (none: the client's own close, 500 ms before the end by a countdown that trails this
     *  clock by the delivery time, is the rule); tests shorten them. */
    public static int roundMillis = 60000, closeMillis = 0;

    private final GameServer server;
    private final Random random = new Random();
    /** Each bettor's running totals on the 15 pairs this round. */
    public final Map<Client, long[]> bets = new LinkedHashMap<Client, long[]>();
    /** This round's multiplier per pair. */
    public final short[] multipliers = new short[15];
    /** The last 15 results as {pair, multiplier}, the latest first. */
    private final LinkedList<short[]> history = new LinkedList<short[]>();
    /** When the round ends (ms); tests may bring it forward. */
    public volatile long roundEnd;

    DuanguaGame(GameServer server) {
        this.server = server;
        newMultipliers();
        for (int i = 0; i < 15; i++) {
            history.add(new short[] {(short) random.nextInt(15), multipliers[i]});
        }
    }

    private void newMultipliers() {
        for (int i = 0; i < multipliers.length; i++) {
            multipliers[i] = (short) (2 + random.nextInt(19));
        }
    }

    /** Round length, time left, multipliers, history and this round's stakes; a table's first player starts a round. */
    public void writeState(Table t, Packet p) {
        long now = System.currentTimeMillis();
        if (t.players.size() == 1) {
            roundEnd = now + roundMillis;
            bets.clear();
        }
        p.writeInt(roundMillis);
        p.writeInt((int) Math.max(0, roundEnd - now));
        writeRound(p);
        p.writeByte((byte) bets.size());
        for (Map.Entry<Client, long[]> e : bets.entrySet()) {
            p.writeShort(e.getKey().sessionId);
            for (long stake : e.getValue()) {
                p.writeInt((int) stake);
            }
        }
    }

    private void writeRound(Packet p) {
        for (short m : multipliers) {
            p.writeShort(m);
        }
        for (short[] h : history) {
            p.writeByte((byte) h[0]);
            p.writeShort(h[1]);
        }
    }

    /** 902: the player's totals on the 15 pairs; refused (903 false) after betting closed or beyond the player's gold. */
    public boolean handle(Table t, Client c, Packet p) {
        if (p.getCommand() != 902) {
            return false;
        }
        t.bet(c, p, bets, 15, true, true, System.currentTimeMillis() < roundEnd - closeMillis);
        return true;
    }

    /**
     * At the round's end: a random winning pair; who staked on it gets stake × its multiplier (968:
     * pair, six path values whose two lowest the client gives the pair's horses, staked, paid, then
     * sessionId, paid, balance, staked per winner, the next round's multipliers and the history; then
     * 972 per winner), and a new round.
     */
    public void onTick(Table t) {
        long now = System.currentTimeMillis();
        if (now < roundEnd) {
            return;
        }
        roundEnd = now + roundMillis;
        int pair = random.nextInt(15);
        short multiplier = multipliers[pair];
        byte[] path = new byte[6];
        for (int i = 0; i < path.length; i++) {
            path[i] = (byte) (10 * i + random.nextInt(10));
        }
        int first = random.nextInt(5), second = (first + 1 + random.nextInt(4)) % 5;
        path[first] = (byte) -(20 + random.nextInt(10));
        path[second] = (byte) -(1 + random.nextInt(10));
        long staked = 0, paid = 0;
        Map<Client, long[]> winners = new LinkedHashMap<Client, long[]>();
        for (Map.Entry<Client, long[]> e : bets.entrySet()) {
            long mine = 0;
            for (long stake : e.getValue()) {
                mine += stake;
            }
            long back = e.getValue()[pair] * multiplier;
            staked += mine;
            paid += back;
            server.accounts.of(e.getKey()).record(t.info.game, back - mine);
            if (back > 0) {
                winners.put(e.getKey(), new long[] {back, server.accounts.of(e.getKey()).gold + back, mine});
            }
        }
        bets.clear();
        history.addFirst(new short[] {(short) pair, multiplier});
        history.removeLast();
        newMultipliers();
        Packet r = new Packet((short) 968);
        r.writeByte((byte) pair);
        for (byte b : path) {
            r.writeByte(b);
        }
        r.writeLong(staked);
        r.writeLong(paid);
        r.writeByte((byte) winners.size());
        for (Map.Entry<Client, long[]> w : winners.entrySet()) {
            r.writeShort(w.getKey().sessionId);
            r.writeLong(w.getValue()[0]);
            r.writeLong(w.getValue()[1]);
            r.writeLong(w.getValue()[2]);
        }
        writeRound(r);
        t.send(r, null);
        for (Map.Entry<Client, long[]> w : winners.entrySet()) {
            t.gold(w.getKey(), w.getValue()[0],
                    "Đua Ngựa: " + server.accounts.of(w.getKey()).fullname + " thắng " + w.getValue()[0] + " gold");
        }
    }
}
