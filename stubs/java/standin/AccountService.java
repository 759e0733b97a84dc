// Stand-in for the game server's login and registration (none can be had): 93/96/98 → 94 and the
// account packets, 51/200/202/204 → 207/201/203/205, from the account table.
package standin;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import richard.gamestudio.engine.Packet;
import standin.Accounts.Account;

public class AccountService implements GameServer.Handler {
    /** Accounts one device may register (a small limit of our choosing; the real one is unknown). */
    static final int DEVICE_LIMIT = 3;
    static final String[] QUESTIONS = {"Tên con vật bạn yêu thích?", "Bạn sinh ra ở thành phố nào?",
            "Tên người bạn thân nhất của bạn?"};

    private final GameServer server;
    private final Random random = new Random();
    /** The security question shown to each registering connection. */
    private final Map<GameServer.Client, String> questions = new ConcurrentHashMap<GameServer.Client, String>();

    public AccountService(GameServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(GameServer.Client c, Packet p) {
        switch (p.getCommand()) {
        case 93: { // user, password: a new name makes an account
            String name = p.readString();
            String password = p.readString();
            Account a = server.accounts.byName(name);
            if (a == null) {
                a = server.accounts.create(name, password, c.device);
            }
            if (a == null || !password.equals(a.password)) {
                Packet r = new Packet((short) 94);
                r.writeBoolean(false);
                r.writeString("Sai mật khẩu!");
                server.send(c, r);
            } else {
                login(c, a);
            }
            return true;
        }
        case 96: { // guest: product, model, platform, device id
            p.readString();
            String model = p.readString();
            p.readString();
            login(c, server.accounts.guest(p.readString(), model));
            return true;
        }
        case 98: { // Facebook access token
            String token = p.readString();
            Account a = server.accounts.byName("fb:" + token);
            if (a == null) {
                a = server.accounts.create("fb:" + token, null, c.device);
                a.fullname = "Facebook " + a.userId;
            }
            login(c, a);
            return true;
        }
        case 51: // register screen opened: tell a device that has used up its accounts
            if (server.accounts.countByDevice(c.device) >= DEVICE_LIMIT) {
                server.send(c, new Packet((short) 207));
            }
            return true;
        case 200: { // security question
            String q = QUESTIONS[random.nextInt(QUESTIONS.length)];
            questions.put(c, q);
            Packet r = new Packet((short) 201);
            r.writeString(q);
            server.send(c, r);
            return true;
        }
        case 202: { // is the name free
            Packet r = new Packet((short) 203);
            r.writeBoolean(server.accounts.byName(p.readString()) == null);
            server.send(c, r);
            return true;
        }
        case 204: { // answer, user, password
            String answer = p.readString();
            String name = p.readString();
            String password = p.readString();
            if (server.accounts.countByDevice(c.device) >= DEVICE_LIMIT) {
                server.send(c, new Packet((short) 207));
                return true;
            }
            Account a = server.accounts.create(name, password, c.device);
            Packet r = new Packet((short) 205);
            r.writeBoolean(a != null);
            r.writeString(a != null ? "Đăng ký thành công!" : "Tài khoản đã tồn tại!");
            if (a != null) {
                a.question = questions.remove(c);
                a.answer = answer;
            }
            server.send(c, r);
            return true;
        }
        default:
            return false;
        }
    }

    /** What the login handler reads: 47 the gift of a later day's first login, 550 profile, 44 friends,
     *  45 offline messages, 524 records, then 94 accepted (last, so the lobby opens on a filled profile). */
    private void login(GameServer.Client c, Account a) {
        c.account = a.name;
        if (a.lastLogin != null && !a.lastLogin.equals(LobbyService.today())) {
            LobbyService.of(server).dailyGift(c, LobbyService.LOGIN_GOLD, "Quà đăng nhập");
        }
        a.lastLogin = LobbyService.today();
        server.send(c, profile(a));
        server.send(c, FriendService.friendList(server, a));
        Packet r = new Packet((short) 45);
        r.writeShort((short) a.offline.size());
        for (Accounts.Message m : a.offline) {
            r.writeInt(m.senderId);
            r.writeString(m.text);
            r.writeLong(m.time);
            a.offline.remove(m);
        }
        server.send(c, r);
        server.send(c, FriendService.records(a));
        r = new Packet((short) 94);
        r.writeBoolean(true);
        r.writeString("");
        r.writeInt(a.userId);
        r.writeShort(c.sessionId);
        server.send(c, r);
        FriendService.signedIn(server, a);
    }

    /** 550: the account as UserProfile.readFull reads it. */
    public static Packet profile(Account a) {
        Packet r = new Packet((short) 550);
        r.writeInt(a.userId);
        r.writeString(a.fullname);
        r.writeLong(a.gold);
        r.writeLong(a.berries);
        r.writeShort(a.level);
        r.writeLong(a.exp);
        r.writeByte(a.permission);
        r.writeString(a.status);
        r.writeShort(a.avatarId);
        r.writeByte(a.gender);
        r.writeLong(a.birthday);
        r.writeString(a.email);
        r.writeLong(a.registerTime);
        r.writeLong(a.phone);
        r.writeLong(a.idNumber);
        r.writeString(a.address);
        r.writeString(a.nationality);
        r.writeInt(a.items.size());
        for (long[] i : a.items) {
            r.writeInt((int) i[0]);
            r.writeInt((int) i[1]);
            r.writeLong(i[2]);
            r.writeInt((int) i[3]);
            r.writeLong(i[4]);
            r.writeLong(i[5]);
        }
        return r;
    }
}
