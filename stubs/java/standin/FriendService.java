// Stand-in for the game server's friends and private chat part: friendships, requests, online state
// and messages of the accounts in Accounts, kept in memory.
package standin;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import richard.gamestudio.engine.Packet;

public class FriendService implements GameServer.Handler {
    private final GameServer server;
    /** Open friend requests: the asked userId → the userIds that asked. */
    private final Map<Integer, Set<Integer>> requests = new ConcurrentHashMap<Integer, Set<Integer>>();

    public FriendService(GameServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(GameServer.Client c, Packet p) {
        Accounts.Account me = server.accounts.of(c);
        if (me == null) {
            return false;
        }
        switch (p.getCommand()) {
        case 547: // find a player by id
            find(c, server.accounts.byId(p.readInt()));
            return true;
        case 568: // ask to be friends
            ask(c, me, server.accounts.byId(p.readShort()), p.readString());
            return true;
        case 571: // answer a request
            p.readShort(); // the asker's level, as the request gave it
            answer(c, me, p.readInt(), p.readBoolean());
            return true;
        case 574: { // remove a friend
            int userId = p.readInt();
            Accounts.Account other = server.accounts.byId(userId);
            me.friends.remove(userId);
            if (other != null) {
                other.friends.remove(me.userId);
            }
            Packet reply = new Packet((short) 575);
            reply.writeBoolean(true);
            reply.writeInt(userId);
            reply.writeString("Đã xóa " + (other == null ? userId : other.fullname) + " khỏi danh sách bạn bè");
            server.send(c, reply);
            return true;
        }
        case 551: // a profile by userId
            profile(c, me, (short) 552, server.accounts.byId(p.readInt()), null);
            return true;
        case 553: { // a profile by sessionId
            GameServer.Client other = server.find(p.readShort());
            profile(c, me, (short) 554, other == null ? null : server.accounts.of(other), other);
            return true;
        }
        case 523: { // a player's records
            server.send(c, records(server.accounts.byId(p.readInt())));
            return true;
        }
        case 592: // a message to a friend thought online
            p.readShort(); // the session the client holds, possibly stale: the account decides
            chat(c, me, (short) 593, p.readInt(), p.readString());
            return true;
        case 594: // a message to a friend thought offline
            chat(c, me, (short) 595, p.readInt(), p.readString());
            return true;
        default:
            return false;
        }
    }

    /** The connection an account is signed in on, or null when it is offline. */
    static GameServer.Client online(GameServer server, int userId) {
        for (GameServer.Client c : server.clients) {
            Accounts.Account a = server.accounts.of(c);
            if (a != null && a.userId == userId) {
                return c;
            }
        }
        return null;
    }

    /**
     * The friend list (44) the login sends. The short after each userId is the friend's session
     * (-1 offline): the client keeps it as FriendInfo.sessionId and uses it as the chat/profile session.
     */
    public static Packet friendList(GameServer server, Accounts.Account a) {
        Packet p = new Packet((short) 44);
        p.writeShort((short) a.friends.size());
        for (int id : a.friends) {
            Accounts.Account f = server.accounts.byId(id);
            GameServer.Client fc = online(server, id);
            p.writeInt(id);
            p.writeShort(fc == null ? -1 : fc.sessionId);
            p.writeShort(f.avatarId);
            p.writeBoolean(fc != null);
            p.writeString(f.fullname);
            p.writeString(f.status);
        }
        return p;
    }

    /** A player's records (524): whether there are any, then per game {win, draw, lose, points}. */
    public static Packet records(Accounts.Account a) {
        Packet r = new Packet((short) 524);
        r.writeBoolean(a != null && !a.records.isEmpty());
        if (a != null && !a.records.isEmpty()) {
            r.writeInt(a.userId);
            r.writeShort((short) a.records.size());
            for (Map.Entry<Short, long[]> e : a.records.entrySet()) {
                r.writeShort(e.getKey());
                r.writeInt((int) e.getValue()[0]);
                r.writeInt((int) e.getValue()[1]);
                r.writeInt((int) e.getValue()[2]);
                r.writeLong(e.getValue()[3]);
            }
        }
        return r;
    }

    /** Tells the online friends of an account that has just signed in (525); the login calls it. */
    public static void signedIn(GameServer server, Accounts.Account a) {
        for (int id : a.friends) {
            GameServer.Client f = online(server, id);
            if (f != null) {
                Packet p = new Packet((short) 525);
                p.writeInt(a.userId);
                server.send(f, p);
            }
        }
    }

    private void find(GameServer.Client c, Accounts.Account a) {
        Packet reply = new Packet((short) 548);
        reply.writeBoolean(a != null);
        if (a != null) {
            reply.writeBoolean(online(server, a.userId) != null);
            reply.writeShort((short) a.userId);
            reply.writeShort(a.avatarId);
            reply.writeString(a.fullname);
            reply.writeString(a.status);
        }
        server.send(c, reply);
    }

    private void ask(GameServer.Client c, Accounts.Account me, Accounts.Account to, String text) {
        GameServer.Client target = to == null ? null : online(server, to.userId);
        Packet reply = new Packet((short) 569);
        reply.writeBoolean(target != null);
        server.send(c, reply);
        if (target != null) {
            requests.computeIfAbsent(to.userId, k -> ConcurrentHashMap.newKeySet()).add(me.userId);
            Packet request = new Packet((short) 570);
            request.writeShort(c.sessionId); // kept as the new friend's FriendInfo.sessionId (a session)
            request.writeInt(me.userId);
            request.writeString(me.fullname);
            request.writeShort(me.avatarId);
            request.writeString(text);
            server.send(target, request);
        }
    }

    /** The answer goes to the asker (573) when online; the answerer learns whether it got there (572). */
    private void answer(GameServer.Client c, Accounts.Account me, int askerId, boolean accept) {
        Set<Integer> askers = requests.get(me.userId);
        Accounts.Account asker = server.accounts.byId(askerId);
        GameServer.Client target = online(server, askerId);
        boolean delivered = target != null && askers != null && askers.remove(askerId);
        if (delivered && accept) {
            me.friends.add(askerId);
            asker.friends.add(me.userId);
        }
        if (delivered) {
            Packet p = new Packet((short) 573);
            p.writeShort(c.sessionId); // read as FriendInfo.sessionId / targetSessionId: a session
            p.writeString(me.fullname);
            p.writeBoolean(accept);
            server.send(target, p);
        }
        Packet reply = new Packet((short) 572);
        reply.writeBoolean(delivered);
        reply.writeInt(askerId);
        server.send(c, reply);
    }

    private void profile(GameServer.Client c, Accounts.Account me, short cmd, Accounts.Account a, GameServer.Client session) {
        Packet p = new Packet(cmd);
        p.writeBoolean(a != null);
        if (a != null) {
            if (session != null) {
                p.writeShort(session.sessionId);
            } else {
                p.writeBoolean(me.friends.contains(a.userId));
            }
            byte[] body = AccountService.profile(a).toByteArray(); // as 550, after its command
            for (int i = 2; i < body.length; i++) {
                p.writeByte(body[i]);
            }
        }
        server.send(c, p);
    }

    /** Delivers (596) to the friend when online, else keeps it for the next login; the reply tells which. */
    private void chat(GameServer.Client c, Accounts.Account me, short cmd, int userId, String text) {
        Accounts.Account to = server.accounts.byId(userId);
        GameServer.Client target = online(server, userId);
        if (target != null) {
            Packet p = new Packet((short) 596);
            p.writeShort(me.avatarId);
            p.writeInt(me.userId);
            p.writeString(me.fullname);
            p.writeString(text);
            server.send(target, p);
        } else if (to != null) {
            to.offline.add(new Accounts.Message(me.userId, text, System.currentTimeMillis()));
        }
        Packet reply = new Packet(cmd);
        reply.writeBoolean(target != null);
        if (target != null) {
            if (cmd == 593) {
                reply.writeInt(userId);
            }
            reply.writeShort(target.sessionId);
        }
        server.send(c, reply);
    }
}
