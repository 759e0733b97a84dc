// Stand-in for the game server's Tiến Lên table (none can be had): no cards are dealt; a player at the
// table takes another free seat (954 → 955 to the table), a taken seat is refused (955 false).
package standin;

import java.util.Arrays;

import richard.gamestudio.engine.Packet;
import standin.GameServer.Client;
import standin.TableService.Table;

public class TienLenGame implements TableService.Game {
    private final GameServer server;

    TienLenGame(GameServer server) {
        this.server = server;
    }

    /** The round numbers, none without cards. */
    public void writeState(Table t, Packet p) {
        p.writeInt(0);
        p.writeInt(0);
    }

    /** 954 seat: true, sessionId, seat to the table when the seat is free; else false to the player. */
    public boolean handle(Table t, Client c, Packet p) {
        if (p.getCommand() != 954) {
            return false;
        }
        byte seat = p.readByte();
        Packet r = new Packet((short) 955);
        if (seat >= 0 && seat < t.seats.length && t.seats[seat] == null) {
            t.seats[Arrays.asList(t.seats).indexOf(c)] = null;
            t.seats[seat] = c;
            r.writeBoolean(true);
            r.writeShort(c.sessionId);
            r.writeByte(seat);
            t.send(r, null);
        } else {
            r.writeBoolean(false);
            server.send(c, r);
        }
        return true;
    }

    public void onTick(Table t) {
    }
}
