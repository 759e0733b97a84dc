/*
 * Writer loop for one SocketClient, run on its own thread while the client reports connected. It
 * sends the head of outbox and removes it only after sendNow succeeds, so a failed packet is
 * retried on the next pass; it shares outbox, output and the activity counters with the receiving
 * thread.
 */
package richard.gamestudio.engine;

import java.io.IOException;

class WriterTask implements Runnable {
	final SocketClient client;

	WriterTask(SocketClient client) {
		this.client = client;
	}

	@Override
	public void run() {
		while (this.client.isConnected()) {
			if (this.client.outbox.size() > 0 && this.client.sendNow(this.client.outbox.elementAt(0))) {
				this.client.outbox.remove(0);
			}
			if (System.currentTimeMillis() - this.client.lastActivityTime > 1000) {
				this.client.sendBurstCount = 0;
			}
			// More than 89 quick sends pause writing for a second.
			if (this.client.sendBurstCount > 89) {
				try {
					Thread.sleep(1000);
					this.client.sendBurstCount = 0;
				} catch (final InterruptedException e2) {
				}
			}
			// After checkInterval ms idle it writes the int 2147483646 with no body; a failed
			// write starts reconnect.
			if (System.currentTimeMillis() - this.client.lastActivityTime > SocketClient.checkInterval) {
				try {
					// keep-alive marker
					this.client.output.writeInt(2147483646);
					this.client.lastActivityTime = System.currentTimeMillis();
					this.client.flush(this.client.output);
				} catch (IOException ioException) {
					this.client.reconnect();
				}
			} else {
				try {
					Thread.sleep(10);
				} catch (final InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		Packet p = new Packet((short) 599);
		try {
			this.client.output.writeInt(p.toByteArray().length);
			this.client.output.write(p.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
