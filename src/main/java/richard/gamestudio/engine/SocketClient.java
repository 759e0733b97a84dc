/*
 * Keeps one TCP session to a game server on its own thread. run opens a socket through openSocket,
 * starts a WriterTask that drains outbox, then polls receivePacket every 10 ms until isConnected
 * turns false, after which it flushes a command 599 packet and closes everything. Each message on
 * the wire is a 4-byte length followed by a Packet body. A command 1 reply stores sessionId and
 * codeValidate, which reconnect sends back when it logs in on a new socket. Static fields such as
 * instanceCount, autoReconnect and the hosts are shared, so building a new client makes older ones
 * report disconnected.
 */
package richard.gamestudio.engine;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Vector;

public class SocketClient extends Thread {
	private Socket socket;
	private DataInputStream input;
	DataOutputStream output;
	/**
	 * Counts sends made less than a second after the previous activity; WriterTask pauses for a
	 * second once it passes 89.
	 */
	int sendBurstCount;
	private boolean connected;
	/**
	 * Refreshed by successful sends and keep-alive writes, not by receiving; isConnected and
	 * reconnect measure idleness from it.
	 */
	long lastActivityTime;
	public int pingLimit = 99;
	public static long connectTimeout = 30000;
	/**
	 * Both are set to 10 KiB by the constructor; receiveBufferSize decides whether sendPacket
	 * writes in 1024-byte slices, and sendBufferSize goes into the login packet.
	 */
	public static int receiveBufferSize;
	public static int sendBufferSize;
	public static long lastConnectTime;
	public static long checkInterval = 1000;
	/**
	 * Static and written into the login packet by the constructor, so set them before creating a
	 * client; null is sent as an empty string.
	 */
	public static String deviceId;
	public static String product;
	public static String model;
	public MessageListener listener1 = null;
	public MessageListener listener2 = null;
	public MessageListener listener3 = null;
	public MessageListener listener4 = null;
	public static String defaultValue = "default";

	/**
	 * Fallback hosts; openSocket tries host, host2, host5, host3, host6, host4 and host7 in that
	 * order, skipping null ones.
	 */
	public static String host2 = null, host3 = null, host4 = null, host5 = null,
			host6 = null, host7 = null;
	public Action onStart = null, onFail = null, onDisconnect = null,
			onReconnect = null, onReconnectFail = null, onServerFull = null,
			onKicked = null, onSendFail = null;

	public String host = null;
	public static boolean autoReconnect = true;
	/**
	 * Bumped by each constructor; only the client whose instanceId equals it can stay connected.
	 */
	public static int instanceCount = 0;
	public int instanceId;
	public static long lastReconnectTime = 0;
	public static int reconnectCount = 0;
	/**
	 * Stays -1 until a command 1 reply with exactly four bytes arrives.
	 */
	public short sessionId = -1;
	private short codeValidate = -1;
	/**
	 * Filled by send and the constructor and drained from the front by WriterTask; a packet leaves
	 * only after it has been sent.
	 */
	Vector<Packet> outbox;
	private CommandDispatcher dispatcher;
	int packetLength;

	/**
	 * The login packet is queued first, so WriterTask sends it before anything else. Setting
	 * connected here lets send queue packets before run has opened the socket.
	 */
	public SocketClient() {
		lastConnectTime = System.currentTimeMillis();
		lastActivityTime = System.currentTimeMillis();
		sendBufferSize = 10*1024;
		receiveBufferSize = 10*1024;
		sessionId = -1;
		codeValidate = -1;
		instanceCount++;
		instanceId = SocketClient.instanceCount;

		outbox = new Vector<Packet>();
		// Layout: true, device id, product, model, "ANDROID", 9999, sendBufferSize, false, then
		// sessionId and codeValidate, both -1 at this point.
		Packet loginPkg = new Packet((short) 99);
		loginPkg.writeBoolean(true);
		loginPkg.writeString(deviceId);
		loginPkg.writeString(product);
		loginPkg.writeString(model);
		loginPkg.writeString("ANDROID");
		loginPkg.writeInt(9999);
		loginPkg.writeInt(sendBufferSize);
		loginPkg.writeBoolean(false);
		loginPkg.writeShort(sessionId);
		loginPkg.writeShort(codeValidate);
		
		outbox.add(loginPkg);

		// Sự kiện
		listener1 = null;
		listener2 = null;
		listener3 = null;
		listener4 = null;
		onStart = null;
		onDisconnect = null;
		onFail = null;
		onReconnect = null;
		onReconnectFail = null;
		onServerFull = null;
		onKicked = null;
		onSendFail = null;
		host = null;
		dispatcher = new CommandDispatcher();
		dispatcher.client = this;
		connected = true;
		autoReconnect = true;
	}

	final void flush(DataOutputStream out) {
		if (out != null) {
			try {
				out.flush();
			} catch (IOException ioException) {
				ioException.printStackTrace();
			}
		}
	}

	private void log(String str) {
		Log.v("RichardNetwork", str);
	}

	/**
	 * Used by reconnect for the login on a new socket. Writes the length, then the body: under
	 * receiveBufferSize in one write retried every 10 ms while connected, otherwise in 1024-byte
	 * slices retried the same way. If the length cannot be written, it returns without sending.
	 */
	private final void sendPacket(Packet packetSend, DataOutputStream out) {
			
		// ghi kích thước gói tin
		byte[] temp = packetSend.toByteArray();
		int packetSize = temp.length;
		boolean ok = false;
		try {
			out.writeInt(packetSize);
			flush(out);
		} catch (IOException ioException) {
			return;
		}
		// ghi dữ liệu
		if (packetSize < receiveBufferSize) {
			ok = false;
			while (!ok && isConnected()) {
				try {
					out.write(packetSend.toByteArray());
					flush(out);
					ok = true;
				} catch (final IOException e) {
					try {
						Thread.sleep(10);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
				}
			}
		} else {
			// Example: a 2500-byte body goes out as slices at offsets 0, 1024 and 2048, of sizes
			// 1024, 1024 and 452.
			int packetCount = 0;
			int size = 1024;
			while (packetCount < packetSize) {
				ok = false;
				while (!ok && isConnected()) {
					try {
						if (packetCount + size < packetSize) {
							out.write(packetSend.toByteArray(), packetCount,
									size);
						} else {
							out.write(packetSend.toByteArray(), packetCount,
									packetSize - packetCount);
						}
						flush(out);
						ok = true;
					} catch (IOException ioException) {
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
						}
					}
				}
				packetCount += size;
			}
		}
	}

	/**
	 * Writes the framed packet on the current output. A failure starts reconnect unless the
	 * command is 99, the command of both login packets built here, and returns false so WriterTask
	 * keeps the packet at the head of outbox.
	 */
	final boolean sendNow(Packet packet) {
		byte[] temp = packet.toByteArray();
		int packetSize = temp.length;
		try {
			output.write(packet.toFramedBytes());
			flush(output);
		} catch (IOException e) {
			if (packet.getCommand() != 99) {
				reconnect();
			}
			return false;
		}
		if (System.currentTimeMillis() - lastActivityTime < 1000)
			sendBurstCount++;
		lastActivityTime = System.currentTimeMillis();
		log("Send_CMD:" + packet.getCommand() + " " + "(" + packetSize + " byte)");
		return isConnected();
	}

	/**
	 * Returns at once when no bytes are waiting, so the run loop never blocks here. Otherwise it
	 * reads the 4-byte length, waits in 5 ms steps until the whole body or at least 1024 bytes are
	 * buffered, reads the body and routes it.
	 */
	private final void receivePacket() {
		if (input == null)
			return;

		// thu
		byte[] arrayOfbyte;
		try {
			if (input.available() <= 0)
				return;
		} catch (final IOException e) {
			e.printStackTrace();
			return;
		}
		try {
			packetLength = input.readInt();
		} catch (final IOException ioException) {
			reconnect();
			return;
		}
		// A read error or negative length is treated as a broken stream and handed to reconnect.
		if (packetLength < 0) {
			reconnect();
			return;
		}
		try {
			while (isConnected() &&
			input.available() < packetLength && input.available() < 1024) {
				try {
					Thread.sleep(5);
				} catch (final InterruptedException e) {
					e.printStackTrace();
				}
			}
		} catch (final IOException e2) {
			e2.printStackTrace();
		}
		arrayOfbyte = new byte[packetLength];
		boolean ok = false;
		int dataCount;

		// Bodies under 1024 bytes are read in one call; larger ones in 1024-byte pieces, each
		// waiting until that piece or 1024 bytes are available.
		if (packetLength < 1024) {
			ok = false;
			while (!ok && isConnected()) {
				try {
					input.read(arrayOfbyte);
					ok = true;
				} catch (IOException e) {
					reconnect();
					try {
						Thread.sleep(10);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
				}
			}
		} else {
			dataCount = 0;
			while (dataCount < packetLength) {
				ok = false;
				while (!ok && isConnected()) {
					try {
						while (isConnected() && input.available() < packetLength - dataCount &&
								input.available() < 1024) {
							Thread.sleep(5);
						}
					} catch (final Exception e2) {
						e2.printStackTrace();
					}
					try {
						if (dataCount + 1024 < packetLength) {
							input.read(arrayOfbyte, dataCount, 1024);
						} else {
							input.read(arrayOfbyte, dataCount, packetLength - dataCount);
						}
						ok = true;
					} catch (IOException e) {
						e.printStackTrace();
						reconnect();
					}
				}
				dataCount += 1024;
			}
		}
		final Packet nextPacket = new Packet(arrayOfbyte);
		switch (nextPacket.getCommand()) {
		// Exactly four remaining bytes hold sessionId and codeValidate; any other size is logged
		// as a full server and triggers onServerFull.
		case 1: {
			try {
				if (nextPacket.input.available() == 4) {
					this.sessionId = nextPacket.readShort();
					this.codeValidate = nextPacket.readShort();
					log("sessionID=" + this.sessionId + "  codeValidate="
							+ this.codeValidate);
					break;
				}
				log("Server full");
				if (this.onServerFull != null) {
					this.onServerFull.run2();
				}
			} catch (final IOException e) {
				e.printStackTrace();
			}
			break;
		}

		// Clearing connected ends both the receive loop in run and the WriterTask loop.
		case 599: {
			connected = false;
			if (onKicked != null) {
				onKicked.run2();
			}
			break;
		}
		// The dispatcher gets the packet first; listeners see it only when dispatch returns false.
		default: {
			if (!this.dispatcher.dispatch(nextPacket)) {
				this.dispatchPacket(nextPacket);
			}
			break;
		}
		}
		log("-----> Receive CMD : " + nextPacket.getCommand() + " " + "(" + arrayOfbyte.length
				+ " byte)" + " ---> d\u01b0 : " + nextPacket.available());
	}

	/**
	 * Tries each configured host on port 99 with a 5-second connect timeout and a 100 ms pause
	 * after a failure, then the fixed address twice, and returns null when every attempt fails, so
	 * a full miss can take over 45 seconds. A socket whose connect failed is closed, hence each
	 * retry builds a new one.
	 */
	private final Socket openSocket() {

		Socket newSocket = new Socket();

		if (this.host != null) {
			log(this.host);
			try {
				newSocket.connect(new InetSocketAddress(this.host, 99), 5000);
				return newSocket;
			} catch (final UnknownHostException e) {
				e.printStackTrace();
			} catch (final IOException e) {
				e.printStackTrace();
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		if (host2 != null) {
			try {
				newSocket = new Socket();
				newSocket.connect(new InetSocketAddress(host2, 99), 5000);
				return newSocket;
			} catch (final UnknownHostException e) {
				e.printStackTrace();
			} catch (final IOException e) {
				e.printStackTrace();
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (host5 != null) {
			try {
				newSocket = new Socket();
				newSocket.connect(new InetSocketAddress(host5, 99), 5000);
				return newSocket;
			} catch (UnknownHostException e) {
			} catch (IOException e) {
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (host3 != null) {
			try {
				newSocket = new Socket();
				newSocket.connect(new InetSocketAddress(host3, 99), 5000);
				return newSocket;
			} catch (final UnknownHostException e) {
				e.printStackTrace();
			} catch (final IOException e) {
				e.printStackTrace();
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		if (host6 != null) {
			try {
				newSocket = new Socket();
				newSocket.connect(new InetSocketAddress(host6, 99), 5000);
				return newSocket;
			} catch (final UnknownHostException e) {
			} catch (final IOException e) {
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (host4 != null) {
			try {
				newSocket = new Socket();
				newSocket.connect(new InetSocketAddress(host4, 99), 5000);
				return newSocket;
			} catch (final UnknownHostException e) {
				e.printStackTrace();
			} catch (final IOException e) {
				e.printStackTrace();
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		if (host7 != null) {
			try {
				newSocket = new Socket();
				newSocket.connect(new InetSocketAddress(host7, 99), 5000);
				return newSocket;
			} catch (final UnknownHostException e) {
			} catch (final IOException e) {
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		try {
			newSocket = new Socket();
			newSocket.connect(new InetSocketAddress("203.0.113.10", 99), 5000);

			return newSocket;
		} catch (final UnknownHostException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			newSocket = new Socket();
			newSocket.connect(new InetSocketAddress("203.0.113.10", 99), 5000);

			return newSocket;
		} catch (final UnknownHostException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * onFail runs on every call, even one that returns early. The attempt goes ahead only if the
	 * last call that got past the one-second check was at least a second ago, the client still
	 * counts as connected, autoReconnect is on and nothing has been written for over 5 seconds. It
	 * then logs in on a new socket with the saved session and swaps streams only when the server
	 * answers 1.
	 */
	final void reconnect() {
		if (onFail != null) {
			onFail.run2();
		}
		if (System.currentTimeMillis() - lastReconnectTime < 1000
				|| !this.isConnected()) {
			return;
		}
		lastReconnectTime = System.currentTimeMillis();
		if (autoReconnect && System.currentTimeMillis() - lastActivityTime > 5000) {
			log("Bắt đầu tự động kết nối lại");
			long tcp = System.currentTimeMillis();
			final Socket newSocket = openSocket();
			if (newSocket != null) {
				DataInputStream newInput = null;
				DataOutputStream newOutput = null;
				try {

					newSocket.setKeepAlive(true);
					// The 2-second read timeout bounds the wait for the single reply byte and is
					// cleared once it arrives.
					newSocket.setSoTimeout(2000);
					newInput = new DataInputStream(newSocket.getInputStream());
					newOutput = new DataOutputStream(newSocket.getOutputStream());
					if (newInput == null || newOutput == null) {
						return;
					}
				} catch (IOException ioException) {
					ioException.printStackTrace();
					try {
						newSocket.close();
					} catch (IOException e) {
					}
					return;
				}
				
				// Unlike the constructor's login, this one starts with false, sends fixed device
				// strings and 999, sets the next flag to true and carries the saved sessionId and
				// codeValidate.
				Packet loginPkg = new Packet((short) 99);
				loginPkg.writeBoolean(false);
				loginPkg.writeString("imei");
				loginPkg.writeString("nokia");
				loginPkg.writeString("1100i");
				loginPkg.writeString("ANDROID");
				loginPkg.writeInt(999);
				loginPkg.writeInt(sendBufferSize);
				loginPkg.writeBoolean(true);
				loginPkg.writeShort(sessionId);
				loginPkg.writeShort(codeValidate);

				sendPacket(loginPkg, newOutput);
				try {
					while ((newInput.available() == 0)) {
						if ( !(isConnected() && System.currentTimeMillis() - tcp < 2000) )break;
						Thread.sleep(50);
					}
				} catch (IOException e) {
					e.printStackTrace();
				} catch (final InterruptedException e) {
					e.printStackTrace();
				}
				byte connectReturnCode = 0;

				try {
					connectReturnCode = newInput.readByte();
					newSocket.setSoTimeout(0);
				} catch (IOException e) {
					e.printStackTrace();
					try {
						newInput.close();
						newOutput.close();
						newSocket.close();
					} catch (IOException e1) {
					}
					if (this.onReconnectFail != null) {
						this.onReconnectFail.run2();
					}
					return;
				}
				// Reply 1: the old streams are closed and replaced; run and WriterTask read these
				// fields on each pass, so both carry on over the new socket.
				if (connectReturnCode == 1) {
					try {
						input.close();
						output.close();
						socket.close();
					} catch (final IOException e) {
						e.printStackTrace();
					}
					input = newInput;
					output = newOutput;
					socket = newSocket;
					lastConnectTime = System.currentTimeMillis();

					SocketClient.reconnectCount++;
					log("Kết nối lại thành công (" + SocketClient.reconnectCount
							+ ")");
					if (onReconnect != null)
						onReconnect.run2();
				} else if (connectReturnCode == 0) {
					// Reply 0 ends the session, since connected false stops run and WriterTask.
					connected = false;
					log("Kết nối lại thất bại --> lỗi CMD không nằm trong màn hình hoặc sai dữ liệu");
					try {
						newInput.close();
						newOutput.close();
						newSocket.close();
					} catch (final IOException e) {
					}
				} else {
					if (onReconnectFail != null) {
						onReconnectFail.run2();
					}
					try {
						newInput.close();
						newOutput.close();
						newSocket.close();
					} catch (final IOException e) {
					}
				}
			}
		}
	}

	/**
	 * Only queues the packet; WriterTask does the writing. While disconnected, the packet is
	 * dropped and onSendFail fires.
	 */
	public void send(Packet packet) {
		if (packet == null || outbox == null)
			return;

		if (isConnected()) {
			outbox.addElement(packet);
		} else {
			// Mất kết nối, không gởi được dữ liệu
			if (onSendFail != null) {
				onSendFail.run2();
			}
			log("Kết nối không còn,không gởi được dữ liệu");
		}
	}

	/**
	 * False once connectTimeout ms have passed since lastActivityTime or a newer client exists,
	 * and it then clears connected too. Example: after a second client is built, instanceCount is
	 * 2, so the first client, with instanceId 1, returns false.
	 */
	public final boolean isConnected() {
		boolean value;
		if (System.currentTimeMillis() - lastActivityTime < SocketClient.connectTimeout &&
				instanceId == instanceCount) {
			value = connected;
		} else {
			connected = false;
			value = connected;
		}
		return value;
	}

	/**
	 * Listeners are called in order 1 to 4, and each is skipped once anything, such as the
	 * dispatcher or an earlier listener, has read from the packet, so the first reader claims it.
	 */
	public final void dispatchPacket(Packet packet) {
		if (listener1 != null && !packet.reading)
			listener1.onMessage(packet);
		if (listener2 != null && !packet.reading)
			listener2.onMessage(packet);
		if (listener3 != null && !packet.reading)
			listener3.onMessage(packet);
		if (listener4 != null && !packet.reading)
			listener4.onMessage(packet);
	}

	public final boolean isCurrentInstance() {
		return this.instanceId == SocketClient.instanceCount;
	}

	/**
	 * Also turns off the static autoReconnect, which affects every instance.
	 */
	public final void clearListeners() {
		listener1 = null;
		listener2 = null;
		listener3 = null;
		listener4 = null;
		onStart = null;
		onDisconnect = null;
		onFail = null;
		onReconnect = null;
		onReconnectFail = null;
		onServerFull = null;
		onKicked = null;
		autoReconnect = false;
	}

	public final void disconnect() {
		this.connected = false;
		SocketClient.autoReconnect = false;
	}

	/**
	 * Runs onStart before connecting; a failure to open the socket or its streams ends in onFail
	 * instead of onDisconnect.
	 */
	@Override
	public void run() {

		if (onStart != null) {
			onStart.run2();
		}
		socket = null;
		input = null;
		output = null;

		socket = openSocket();
		if (socket != null) {
			log("" + socket.getRemoteSocketAddress());
			try {
				socket.setKeepAlive(true);
				input = new DataInputStream(socket.getInputStream());
				output = new DataOutputStream(socket.getOutputStream());
			} catch (final IOException e) {
				e.printStackTrace();
				try {
					socket.close();
				} catch (IOException e1) {
				}
				if (onFail != null) {
					onFail.run2();
				}
				return;
			}
			if (socket != null) {

				if (input != null) {

					if (output != null) {
						connected = true;

						new Thread(new WriterTask(this)).start();

						while (this.isConnected()) {
							this.receivePacket();
							try {
								Thread.sleep(10);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						// WriterTask's loop has ended too, so leftover packets plus a closing 599
						// are written directly, length first, with errors ignored.
						outbox.add(new Packet((short)599));
						while (outbox.size() > 0) {
							Packet outPkt = outbox.remove(0);
							byte[] temp = outPkt.toByteArray();
							try {
								output.writeInt(temp.length);
								output.write(temp);
								output.flush();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}

						if (input != null) {
							try {
								input.close();
							} catch (final IOException e) {
								e.printStackTrace();
							}
						}
						if (this.output != null) {
							try {
								this.output.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						if (this.socket != null) {
							try {
								this.socket.close();
							} catch (final IOException e) {
								e.printStackTrace();
							}
						}
						// onDisconnect runs before clearListeners wipes the callbacks.
						if (onDisconnect != null) {
							onDisconnect.run2();
						}
						clearListeners();
						super.run();

					} else if (onFail != null) {
						onFail.run2();
					}
				} else if (onFail != null) {
					onFail.run2();
				}
			} else {
				if (onFail != null) {
					onFail.run2();
				}
			}
		}else if (onFail != null) {
			onFail.run2();
		}
	}
}
