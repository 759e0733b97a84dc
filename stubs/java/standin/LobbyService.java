// Stand-in for the game server's lobby part (none can be had): profile (555/1000 → 550, 604 → 605),
// ranks (536/538/540), gifts (1052/1050), sharing (518 → 519, 520) and the notices it pushes.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import richard.gamestudio.engine.Packet;
import standin.Accounts.Account;

public class LobbyService implements GameServer.Handler {
    /** Amounts and limits of our choosing (the real server's are unknown). */
    static final int DAILY_GOLD = 1000;
    static final long SUPPORT_GOLD = 5000;
    static final long SUPPORT_BELOW = 1000;
    static final long SHARE_GOLD = 2000;
    static final int LOGIN_GOLD = 500;
    static final int RANK_ROWS = 20;

    private final GameServer server;
    /** Gifts taken, as "kind:userId:day", so each is given once a day. */
    private final Set<String> taken = ConcurrentHashMap.newKeySet();

    public LobbyService(GameServer server) {
        this.server = server;
    }

    public static LobbyService of(GameServer server) {
        for (GameServer.Handler h : server.handlers) {
            if (h instanceof LobbyService) {
                return (LobbyService) h;
            }
        }
        return null;
    }

    @Override
    public boolean handle(GameServer.Client c, Packet p) {
        Account a = server.accounts.of(c);
        if (a == null) {
            return false;
        }
        switch (p.getCommand()) {
        case 555: // the lobby's "request status"
        case 1000: // the profile screen
            server.send(c, AccountService.profile(a));
            return true;
        case 604: { // name, status, gender, birthday, email, phone, CMND, address, nationality
            a.fullname = p.readString();
            a.status = p.readString();
            a.gender = p.readByte();
            a.birthday = p.readLong();
            a.email = p.readString();
            a.phone = p.readLong();
            a.idNumber = p.readLong();
            a.address = p.readString();
            a.nationality = p.readString();
            Packet r = new Packet((short) 605);
            r.writeBoolean(true);
            server.send(c, r);
            server.send(c, AccountService.profile(a));
            return true;
        }
        case 536:
            rank(c, (short) 537, Comparator.comparingLong((Account x) -> x.gold));
            return true;
        case 538:
            rank(c, (short) 539, Comparator.comparingLong((Account x) -> x.berries));
            return true;
        case 540:
            rank(c, (short) 541, Comparator.comparingLong((Account x) -> x.exp));
            return true;
        case 1052: { // the daily bonus
            boolean given = taken.add("daily:" + a.userId + ":" + today());
            gift(c, a, (short) 1053, given ? DAILY_GOLD : 0, given ? "Bạn nhận được " + DAILY_GOLD
                    + " gold thưởng hằng ngày!" : "Hôm nay bạn đã nhận thưởng rồi, hãy quay lại vào ngày mai!");
            return true;
        }
        case 1050: { // gold support, for a player who has almost none, once a day
            boolean given = a.gold < SUPPORT_BELOW && taken.add("support:" + a.userId + ":" + today());
            gift(c, a, (short) 1051, given ? SUPPORT_GOLD : 0, given ? "Bạn được hỗ trợ " + SUPPORT_GOLD
                    + " gold!" : "Chỉ hỗ trợ khi bạn còn dưới " + SUPPORT_BELOW + " gold, mỗi ngày một lần!");
            return true;
        }
        case 518: { // share: the story to post
            String type = p.readString();
            Packet r = new Packet((short) 519);
            r.writeString(type);
            r.writeString(a.fullname + " đang chơi game bài cùng bạn bè, vào chơi cùng nhé!");
            r.writeString(a.fullname);
            r.writeString("Chia sẻ để nhận " + SHARE_GOLD + " gold mỗi ngày");
            r.writeString("Cấp " + a.level + ", " + a.gold + " gold");
            r.writeString("");
            r.writeString("");
            server.send(c, r);
            return true;
        }
        case 520: // the story was posted: the share reward, once a day
            p.readString();
            p.readString();
            if (taken.add("share:" + a.userId + ":" + today())) {
                gold(c, SHARE_GOLD);
            }
            return true;
        default:
            return false;
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /** 537/539/541: the accounts with the most of one value, best first. */
    private void rank(GameServer.Client c, short command, Comparator<Account> by) {
        List<Account> all = new ArrayList<Account>(server.accounts.all());
        all.sort(by.reversed());
        int n = Math.min(RANK_ROWS, all.size());
        Packet r = new Packet(command);
        r.writeShort((short) n);
        for (int i = 0; i < n; i++) {
            Account x = all.get(i);
            r.writeInt(i + 1);
            r.writeShort(x.level);
            r.writeString(x.fullname);
            r.writeLong(x.gold);
            r.writeLong(x.berries);
            r.writeLong(x.exp);
            r.writeByte(x.gender);
        }
        server.send(c, r);
    }

    /** 1051/1053: the text and the gold, which the account gets now and the client adds too. */
    private void gift(GameServer.Client c, Account a, short command, long amount, String text) {
        a.addGold(amount);
        Packet r = new Packet(command);
        r.writeBoolean(amount > 0);
        r.writeString(text);
        r.writeLong(amount);
        server.send(c, r);
    }

    /** 47: the daily login gift, shown when the lobby next opens; its 550 brings the new total. */
    public void dailyGift(GameServer.Client c, int amount, String text) {
        server.accounts.of(c).addGold(amount);
        Packet r = new Packet((short) 47);
        r.writeInt(amount);
        r.writeString(text);
        server.send(c, r);
    }

    /** 5: a new version is out, with the text to show and the package to open in the market. */
    public void updateNotice(GameServer.Client c, String text, String packageName) {
        Packet r = new Packet((short) 5);
        r.writeString(text);
        r.writeString(packageName);
        server.send(c, r);
    }

    /** 21: the version check; any value but 1 tells the client to update. */
    public void versionCheck(GameServer.Client c, long value) {
        Packet r = new Packet((short) 21);
        r.writeLong(value);
        server.send(c, r);
    }

    /** 504 (notice) or -1 (error): a text the client shows as a long toast. */
    public void message(GameServer.Client c, short command, String text) {
        Packet r = new Packet(command);
        r.writeString(text);
        server.send(c, r);
    }

    /** 506: a payment's result; a paid amount goes to the account and is pushed (528). */
    public void payment(GameServer.Client c, boolean ok, int amount, String title) {
        Packet r = new Packet((short) 506);
        r.writeBoolean(ok);
        r.writeInt(amount);
        r.writeString(title);
        server.send(c, r);
        if (ok) {
            gold(c, amount);
        }
    }

    /** 521: a reward (its gold goes to the account and is pushed, 528) or, when not rewarded, an information. */
    public void reward(GameServer.Client c, boolean rewarded, int amount, String text) {
        if (rewarded) {
            gold(c, amount);
        }
        Packet r = new Packet((short) 521);
        r.writeBoolean(rewarded);
        r.writeInt(amount);
        r.writeString(text);
        server.send(c, r);
    }

    /** 544: a bonus the client adds to its gold: before, bonus, text, after. */
    public void bonus(GameServer.Client c, long amount, String text) {
        Account a = server.accounts.of(c);
        long before = a.gold;
        Packet r = new Packet((short) 544);
        r.writeLong(before);
        r.writeLong(amount);
        r.writeString(text);
        r.writeLong(a.addGold(amount));
        server.send(c, r);
    }

    /** 528: gold added to the account, with the new total the client takes. */
    public void gold(GameServer.Client c, long amount) {
        Packet r = new Packet((short) 528);
        r.writeLong(amount);
        r.writeLong(server.accounts.of(c).addGold(amount));
        server.send(c, r);
    }
}
