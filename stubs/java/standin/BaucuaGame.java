// Stand-in for the game server's Bầu Cua rounds (none can be had): bets (902 → 903, 917 to the table)
// and a round clock that rolls three dice (968) and pays each face its stake once per die showing it (972).
package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import richard.gamestudio.engine.Packet;
import standin.Accounts.Account;
import standin.GameServer.Client;
import standin.TableService.Table;

public class BaucuaGame implements TableService.Game {
    /** Round length, and how long after a roll the dice show with betting closed, in ms (the table's gauge: 35 s,
     *  the client's shake and show: 5 s); tests shorten them. */
    public static int roundMillis = 35000, settleMillis = 5000;
    /** The dice; tests may seed it. */
    public static Random random = new Random();

    private final GameServer server;
    /** Each bettor's stakes on the six faces this round; the gold is taken when the dice roll. */
    public final Map<Client, long[]> bets = new LinkedHashMap<Client, long[]>();
    /** The last roll, faces 0-5. */
    public final byte[] dice = new byte[3];
    /** When this round's dice roll (ms); tests may bring it forward. */
    public long roundEnd;
    private long openAt;

    BaucuaGame(GameServer server) {
        this.server = server;
    }

    /** Round length, time to the roll, the last dice and the stakes of those still at the table; a table's
     *  first player starts a round. */
    public void writeState(Table t, Packet p) {
        long now = System.currentTimeMillis();
        if (t.players.size() == 1) {
            roundEnd = now + roundMillis;
            openAt = now;
            bets.clear();
        }
        p.writeInt(roundMillis);
        p.writeInt((int) (roundEnd - now));
        for (byte d : dice) {
            p.writeByte(d);
        }
        Map<Client, long[]> at = new LinkedHashMap<Client, long[]>(bets);
        at.keySet().retainAll(t.players);
        p.writeByte((byte) at.size());
        for (Map.Entry<Client, long[]> e : at.entrySet()) {
            p.writeShort(e.getKey().sessionId);
            for (long stake : e.getValue()) {
                p.writeLong(stake);
            }
        }
    }

    /** 902: six stakes added; refused (903 false) while betting is closed or beyond the player's gold. */
    public boolean handle(Table t, Client c, Packet p) {
        if (p.getCommand() != 902) {
            return false;
        }
        long now = System.currentTimeMillis();
        t.bet(c, p, bets, 6, false, false, now >= openAt && now < roundEnd);
        return true;
    }

    /** At the round's end: three dice to the table (968), each bettor's stakes taken and each face's stake
     *  paid back once, plus once per die showing it (972); betting reopens after settleMillis. */
    public void onTick(Table t) {
        long now = System.currentTimeMillis();
        if (now < roundEnd) {
            return;
        }
        roundEnd = now + roundMillis;
        openAt = now + settleMillis;
        Packet r = new Packet((short) 968);
        for (int i = 0; i < dice.length; i++) {
            r.writeByte(dice[i] = (byte) random.nextInt(6));
        }
        t.send(r, null);
        for (Map.Entry<Client, long[]> e : bets.entrySet()) {
            long staked = 0, back = 0;
            for (int face = 0; face < 6; face++) {
                int shown = 0;
                for (byte d : dice) {
                    shown += d == face ? 1 : 0;
                }
                staked += e.getValue()[face];
                back += shown > 0 ? e.getValue()[face] * (1 + shown) : 0;
            }
            Account a = server.accounts.of(e.getKey());
            a.addGold(-staked);
            a.record(t.info.game, back - staked);
            if (back > 0) {
                t.gold(e.getKey(), back, a.fullname + " nhận " + back);
            }
        }
        bets.clear();
    }
}
