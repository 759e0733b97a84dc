// Stand-in for the game server's Xóc Đĩa rounds (none can be had): bets (902 → 903, 917 to the table)
// and a round clock that shakes four coins at random (968) and pays the bets by the guide's odds.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import richard.gamestudio.engine.Packet;
import standin.GameServer.Client;
import standin.TableService.Table;

public class XocdiaGame implements TableService.Game {
    /** Round length (the guide: 35 s) and how long before its end betting closes, in ms (none: the client's
     *  own close, 2 s before the end by a countdown that trails this clock by the delivery time, is the
     *  rule); tests shorten them. */
    public static int roundMillis = 35000, closeMillis = 0;
    /** The guide's odds per spot, "1 ăn n": chẵn, lẻ and the two corners even, bão 15, xám 3.5, song long 1.5. */
    static final double[] ODDS = {1, 1, 1, 1, 15, 3.5, 1.5, 3.5, 15};

    private final GameServer server;
    private final Random random = new Random();
    /** Each bettor's stakes on the nine spots this round. */
    public final Map<Client, long[]> bets = new LinkedHashMap<Client, long[]>();
    /** When the round ends (ms); tests may bring it forward. */
    public volatile long roundEnd;
    private byte last;

    XocdiaGame(GameServer server) {
        this.server = server;
    }

    /** Round length, time left, the last result and this round's stakes; a table's first player starts a round. */
    public void writeState(Table t, Packet p) {
        long now = System.currentTimeMillis();
        if (t.players.size() == 1) {
            roundEnd = now + roundMillis;
            bets.clear();
        }
        p.writeInt(roundMillis);
        p.writeInt((int) (roundEnd - now));
        p.writeByte(last);
        p.writeByte((byte) bets.size());
        for (Map.Entry<Client, long[]> e : bets.entrySet()) {
            p.writeShort(e.getKey().sessionId);
            for (long stake : e.getValue()) {
                p.writeInt((int) stake);
            }
        }
    }

    /** 902: nine stakes added; refused (903 false) after betting closed or beyond the player's gold. */
    public boolean handle(Table t, Client c, Packet p) {
        if (p.getCommand() != 902) {
            return false;
        }
        t.bet(c, p, bets, 9, false, true, System.currentTimeMillis() < roundEnd - closeMillis);
        return true;
    }

    /**
     * At the round's end: four coins (layout 0-15 with 0, 1, 2, 3 or 4 red coins), the winners paid
     * stake + stake × odds on each winning spot (968: result, staked, paid, then sessionId, paid,
     * balance, staked per winner), and a new round.
     */
    public void onTick(Table t) {
        long now = System.currentTimeMillis();
        if (now < roundEnd) {
            return;
        }
        roundEnd = now + roundMillis;
        last = (byte) random.nextInt(16);
        int reds = last == 0 ? 0 : last <= 4 ? 1 : last <= 10 ? 2 : last <= 14 ? 3 : 4;
        boolean[] wins = {reds % 2 == 0, reds % 2 == 1, reds <= 1, reds >= 3,
                reds == 0, reds == 1, reds == 2, reds == 3, reds == 4};
        List<long[]> winners = new ArrayList<long[]>();
        long staked = 0, paid = 0;
        for (Map.Entry<Client, long[]> e : bets.entrySet()) {
            long mine = 0, back = 0;
            for (int i = 0; i < wins.length; i++) {
                mine += e.getValue()[i];
                if (wins[i]) {
                    back += (long) (e.getValue()[i] * (1 + ODDS[i]));
                }
            }
            staked += mine;
            paid += back;
            server.accounts.of(e.getKey()).record(t.info.game, back - mine);
            if (back > 0) {
                long balance = server.accounts.of(e.getKey()).addGold(back);
                winners.add(new long[] {e.getKey().sessionId, back, balance, mine});
            }
        }
        bets.clear();
        Packet r = new Packet((short) 968);
        r.writeByte(last);
        r.writeLong(staked);
        r.writeLong(paid);
        r.writeByte((byte) winners.size());
        for (long[] w : winners) {
            r.writeShort((short) w[0]);
            r.writeLong(w[1]);
            r.writeLong(w[2]);
            r.writeLong(w[3]);
        }
        t.send(r, null);
    }
}
