// Stand-in for the game server (none can be had): speaks the client's framing on a TCP port and
// answers from its in-memory state. Framing: int length, short command, payload; the bare int
// 0x7FFFFFFE is the client's keep-alive.
package standin;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import richard.gamestudio.engine.Packet;

public class GameServer {
    static final int KEEP_ALIVE = 0x7FFFFFFE;

    /** One connection and what the server knows about it. */
    public static class Client {
        final Socket socket;
        final DataOutputStream out;
        public short sessionId = -1;
        public short codeValidate = -1;
        /** The signed-in account name, set by the login handlers. */
        public String account;
        /** The device id (IMEI) the client gave in its handshake. */
        public String device;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }
    }

    /** A part of the server: answers the requests it takes and returns false for the others. */
    public interface Handler {
        boolean handle(Client c, Packet p) throws IOException;
    }

    /** The parts, asked in order; each issue's jobs add theirs in the constructor. */
    public final List<Handler> handlers = new CopyOnWriteArrayList<Handler>();
    /** The accounts, shared by the parts. */
    public final Accounts accounts = new Accounts();
    /** Open connections. */
    public final List<Client> clients = new CopyOnWriteArrayList<Client>();
    /** Sessions by sessionId, kept after a broken connection so the client can reconnect to it. */
    private final Map<Short, Client> sessions = new ConcurrentHashMap<Short, Client>();
    private final ServerSocket server;
    private final Random random = new Random();
    private short lastSessionId;
    private Thread acceptThread;

    private GameServer(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(port));
        handlers.add(new AccountService(this));
        handlers.add(new FriendService(this));
        handlers.add(new RoomService(this));
        handlers.add(new TableService(this));
        handlers.add(new LobbyService(this));
    }

    public static GameServer start(int port) throws IOException {
        final GameServer gs = new GameServer(port);
        gs.acceptThread = daemon(new Runnable() {
            @Override
            public void run() {
                gs.acceptLoop();
            }
        });
        return gs;
    }

    /** Returns once the port is free again, so that the next server can bind it. */
    public void stop() throws InterruptedException {
        close(server);
        for (Client c : clients) {
            close(c);
        }
        acceptThread.join(2000);
    }

    public static void main(String[] args) throws Exception {
        start(99);
        Thread.currentThread().join();
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
        return t;
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                final Client c = new Client(server.accept());
                clients.add(c);
                daemon(new Runnable() {
                    @Override
                    public void run() {
                        readLoop(c);
                    }
                });
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void readLoop(Client c) {
        try {
            DataInputStream in = new DataInputStream(c.socket.getInputStream());
            while (!c.socket.isClosed()) {
                int length = in.readInt();
                if (length == KEEP_ALIVE) {
                    continue;
                }
                byte[] body = new byte[length];
                in.readFully(body);
                handle(c, new Packet(body));
            }
        } catch (IOException e) {
            // the client went away
        }
        close(c);
    }

    /** One case per request command; unknown commands are ignored. */
    void handle(Client c, Packet p) throws IOException {
        switch (p.getCommand()) {
        case 99:
            handshake(c, p);
            break;
        case 599: // the client stops
            sessions.remove(c.sessionId);
            close(c);
            break;
        default:
            for (Handler h : handlers) {
                if (h.handle(c, p)) {
                    break;
                }
            }
            break;
        }
    }

    private void handshake(Client c, Packet p) throws IOException {
        p.readBoolean(); // first connect
        String device = p.readString(); // user name (IMEI)
        p.readString(); // password (product)
        p.readString(); // device model
        p.readString(); // platform
        p.readInt(); // version
        p.readInt(); // buffer size
        boolean isReconnect = p.readBoolean();
        short sessionId = p.readShort();
        short codeValidate = p.readShort();
        if (isReconnect) {
            // A reconnect is answered with one raw byte: 1 takes over the session, 0 refuses it.
            Client old = sessions.get(sessionId);
            boolean ok = old != null && old.codeValidate == codeValidate;
            if (ok) {
                c.sessionId = old.sessionId;
                c.codeValidate = old.codeValidate;
                c.account = old.account;
                c.device = old.device;
                sessions.put(c.sessionId, c);
                close(old);
            }
            synchronized (c.out) {
                c.out.writeByte(ok ? 1 : 0);
                c.out.flush();
            }
            return;
        }
        synchronized (this) {
            c.sessionId = ++lastSessionId;
        }
        c.codeValidate = (short) random.nextInt(Short.MAX_VALUE);
        c.device = device;
        sessions.put(c.sessionId, c);
        Packet reply = new Packet((short) 1);
        reply.writeShort(c.sessionId);
        reply.writeShort(c.codeValidate);
        send(c, reply);
    }

    public Client find(short sessionId) {
        for (Client c : clients) {
            if (c.sessionId == sessionId) {
                return c;
            }
        }
        return null;
    }

    /** Sends one frame in one write, so the client reads it whole. */
    public void send(Client c, Packet p) {
        try {
            synchronized (c.out) {
                c.out.write(p.toFramedBytes());
                c.out.flush();
            }
        } catch (IOException e) {
            close(c);
        }
    }

    public void broadcast(Packet p) {
        for (Client c : clients) {
            send(c, p);
        }
    }

    /** Server-to-client 599: the client drops the connection and runs its onKicked action. */
    public void kick(Client c) {
        send(c, new Packet((short) 599));
    }

    private void close(Client c) {
        clients.remove(c);
        close(c.socket);
    }

    private static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
