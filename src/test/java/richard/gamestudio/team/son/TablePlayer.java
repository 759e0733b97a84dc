package richard.gamestudio.team.son;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import richard.gamestudio.engine.Packet;

/** A second player at a table on a bare connection (the app keeps one live SocketClient per process). */
public class TablePlayer {
    private final Socket socket;
    private final DataOutputStream out;
    public final List<Packet> received = new CopyOnWriteArrayList<Packet>();
    public volatile short sessionId = -1;

    /** Signs in as name, picks the game (its lobby command), joins the table and enters it (906 → 907). */
    public TablePlayer(String name, int pick, short table) throws IOException {
        socket = new Socket("localhost", 99);
        out = new DataOutputStream(socket.getOutputStream());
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
        Packet login = new Packet((short) 93);
        login.writeString(name);
        login.writeString("pw");
        send(login);
        send(new Packet((short) pick));
        Packet join = new Packet((short) 802);
        join.writeShort(table);
        join.writeString("");
        send(join);
        send(new Packet((short) 906));
        Thread reader = new Thread(() -> {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] body = new byte[in.readInt()];
                    in.readFully(body);
                    Packet p = new Packet(body);
                    if (p.getCommand() == 1) {
                        sessionId = p.readShort();
                    }
                    received.add(p);
                }
            } catch (IOException e) {
                // closed
            }
        });
        reader.setDaemon(true);
        reader.start();
        for (int i = 0; i < 100 && last(907) == null; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
    }

    public void send(Packet p) throws IOException {
        synchronized (out) {
            out.write(p.toFramedBytes());
            out.flush();
        }
    }

    /** The last packet received with the command, or null. */
    public Packet last(int command) {
        Packet found = null;
        for (Packet p : received) {
            found = p.getCommand() == command ? p : found;
        }
        return found;
    }
}
