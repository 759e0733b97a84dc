package richard.gamestudio.engine;

import java.io.IOException;

class WriterTask implements Runnable {
	final SocketClient gs;

	WriterTask(SocketClient gs) {
		this.gs = gs;
	}

	@Override
	public void run() {
		while (this.gs.isConnected()) {
			if (this.gs.outbox.size() > 0 && this.gs.sendNow((Packet) this.gs.outbox.elementAt(0))) {
				this.gs.outbox.remove(0);
			}
			if (System.currentTimeMillis() - this.gs.lastActivityTime > 1000) {
				this.gs.sendBurstCount = 0;
			}
			if (this.gs.sendBurstCount > 89) {
				try {
					Thread.sleep(1000);
					this.gs.sendBurstCount = 0;
				} catch (final InterruptedException e2) {
				}
			}
			if (System.currentTimeMillis() - this.gs.lastActivityTime > SocketClient.checkInterval) {
				try {
					// keep-alive marker
					this.gs.output.writeInt(2147483646);
					this.gs.lastActivityTime = System.currentTimeMillis();
					this.gs.flush(this.gs.output);
				} catch (IOException ioException) {
					this.gs.reconnect();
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
			this.gs.output.writeInt(p.toByteArray().length);
			this.gs.output.write(p.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
