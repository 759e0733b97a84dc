package ong.noi.thang.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import richard.gamestudio.engine.Packet;

/** Another player on a bare connection (the app keeps one live SocketClient per process); keeps what it receives. */
public class Peer {
    private final DataOutputStream out;
    public final List<Packet> received = new CopyOnWriteArrayList<Packet>();
    public final short sessionId;

    /** Connects (99 → 1) and signs in as name (93 → 94; a new name makes an account). */
    public Peer(String name) throws Exception {
        Socket socket = new Socket(InetAddress.getLoopbackAddress(), 99);
        out = new DataOutputStream(socket.getOutputStream());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    byte[] body = new byte[in.readInt()];
                    in.readFully(body);
                    received.add(new Packet(body));
                }
            } catch (IOException e) {
                // closed with the server
            }
        });
        reader.setDaemon(true);
        reader.start();
        Packet hello = new Packet((short) 99);
        hello.writeBoolean(true);
        for (String s : new String[] {name, "", "", "ANDROID"}) {
            hello.writeString(s);
        }
        hello.writeInt(9999);
        hello.writeInt(10240);
        hello.writeBoolean(false);
        hello.writeShort((short) -1);
        hello.writeShort((short) -1);
        send(hello);
        sessionId = expect(1).readShort();
        Packet login = new Packet((short) 93);
        login.writeString(name);
        login.writeString("pw");
        send(login);
        expect(94);
    }

    /** Picks the game (its lobby command), joins the table (802) and enters it (906 → 907). */
    public void sit(int pick, short table) throws Exception {
        send(new Packet((short) pick));
        Packet join = new Packet((short) 802);
        join.writeShort(table);
        join.writeString("");
        send(join);
        send(new Packet((short) 906));
        expect(907);
    }

    /** Picks the game (its lobby command) and opens its room list (804 → 805). */
    public Peer browse(int pick) throws Exception {
        send(new Packet((short) pick));
        send(new Packet((short) 804));
        expect(805);
        return this;
    }

    /** Says the text at the table (926). */
    public void chat(String text) throws IOException {
        Packet p = new Packet((short) 926);
        p.writeString(text);
        send(p);
    }

    public void send(Packet p) throws IOException {
        out.write(p.toFramedBytes());
        out.flush();
    }

    /** The last packet received with the command, or null. */
    public Packet last(int command) {
        Packet found = null;
        for (Packet p : received) {
            found = p.getCommand() == command ? p : found;
        }
        return found;
    }

    /** Waits (at most 5 s) for a packet with the command and returns the last one. */
    public Packet expect(int command) throws Exception {
        ServerCase.await(() -> last(command) != null);
        return last(command);
    }
}
